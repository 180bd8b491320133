package fr.pcsoft.wdjava.database.hf;

/**
 * Connexion décrite dans le contexte des données : serveur, port et identifiants.
 */
public final class WDHF_Connexion
{
	/**
	 * Name and port are fixed at construction; host and credentials are null until set.
	 */
	public final String nom;
	public final int port;
	public String host = null;
	public String login = null;
	public String user = null;
	public String password = null;

	public WDHF_Connexion(String nom, int port)
	{
		this.nom = nom;
		this.port = port;
	}
}
