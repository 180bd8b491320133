package fr.pcsoft.wdjava.database.hf.connexion;

import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Connexion ouverte : sa description et l'accès qui la sert.
 */
public final class Connexion
{
	public final WDHF_Connexion description;
	public final DatabaseAccess acces;

	/**
	 * Both fields are final, so a Connexion always pairs the same description and access.
	 */
	public Connexion(WDHF_Connexion description, DatabaseAccess acces)
	{
		this.description = description;
		this.acces = acces;
	}
}
