package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Description d'une requête : son nom logique et son code SQL d'origine.
 */
public class DescRequete
{
	private final String nomLogique;
	private final String codeSQL;

	public DescRequete(String nomLogique, String codeSQL)
	{
		this.nomLogique = nomLogique;
		// The SQL code is kept as given and returned unchanged by getCodeSQLOriginal.
		this.codeSQL = codeSQL;
	}

	public final String getNomLogique()
	{
		return nomLogique;
	}

	public final String getCodeSQLOriginal()
	{
		return codeSQL;
	}
}
