package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.database.hf.ElementHF;

/**
 * Alias déclaré dans le code SQL d'une requête.
 */
public final class AliasRequete extends ElementHF
{
	public AliasRequete(String nom, RequeteHF requete)
	{
		super(nom);
	}

	public final AliasRequete cloner(RequeteHF autre)
	{
		// The copy keeps only the name.
		return new AliasRequete(nom, autre);
	}
}
