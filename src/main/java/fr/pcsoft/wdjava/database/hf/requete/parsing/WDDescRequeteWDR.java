package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Description d'une requête avec l'arbre de son code SQL.
 */
public final class WDDescRequeteWDR extends DescRequete
{
	private final Requete racine;

	public WDDescRequeteWDR(String nomLogique, String codeSQL, Requete racine)
	{
		super(nomLogique, codeSQL);
		this.racine = racine;
	}

	public final Requete getRacineArbreSQL()
	{
		return racine;
	}

	/**
	 * Racine de l'arbre : les clauses de la requête.
	 */
	public static final class Requete
	{
		private final Object[] clauses;

		public Requete(Object... clauses)
		{
			this.clauses = clauses;
		}

		public final <T> T getClause(Class<T> classe)
		{
			// Returns the first clause in constructor order, and an instance of a subclass
			// matches. Null when none matches.
			for (Object c : clauses)
			{
				if (classe.isInstance(c))
				{
					return classe.cast(c);
				}
			}
			return null;
		}
	}

	/**
	 * Ligne de tri : sa place dans le code SQL et ses éléments ("fichier.rubrique" ou alias).
	 */
	public static final class OrderBy
	{
		private final int debut;
		private final int fin;
		private final String[] elements;

		public OrderBy(int debut, int fin, String... elements)
		{
			this.debut = debut;
			this.fin = fin;
			this.elements = elements;
		}

		public final int getPositionDebut()
		{
			return debut;
		}

		public final int getPositionFin()
		{
			return fin;
		}

		public final int getNbElement()
		{
			return elements.length;
		}

		// Fichier (ou alias) du premier élément, vide s'il n'en nomme pas
		public final String getNomOuAliasPremierFichier()
		{
			// "Client.Nom" gives "Client". Both "Nom" and ".Nom" give "", since the dot must
			// follow at least one character. No elements also gives "".
			int p = elements.length > 0 ? elements[0].indexOf('.') : -1;
			return p > 0 ? elements[0].substring(0, p).trim() : "";
		}
	}
}
