package fr.pcsoft.wdjava.core.exception;

/**
 * Cette classe fournit une exception générique (i.e. héritable pour une exception
 * spécifique) et le cas échéant les informations associées.
 * 
 */
public abstract class WDException extends Exception {
	private String detail = null;

	/**
	 * Constructeur.
	 * 
	 * @param ppMessage
	 *            Le message associé à l'exception.
	 */
	public WDException(String ppMessage) {
		super(ppMessage==null?"":ppMessage);
	}
	
	/**
	 * Constructeur.
	 * 
	 * @param ppMessage
	 *            Le message associé à l'exception.
	 */
	public WDException(String ppMessage, String ppDetail) {
		super(ppMessage);
		detail = ppDetail;
	}


	public String getDetail() {
		return (detail==null?"":detail);
	}

	/**
	 * Accesseur sur le status
	 * 
	 * @return Le status,
	 */
	public int getStatus() {
		return 0;
	}

	/**
	 * Accesseur sur le code d'erreur
	 * 
	 * @return Le code d'erreur
	 */
	public int getErrorCode() {
		return 0;
	}

	/**
	 * Accesseur sur la valeur numérique associée à l'exception
	 * 
	 * @return La valeur numérique associée à l'exception.
	 */
	public double getNumericValue() {
		return 0;
	}

	/**
	 * Accesseur sur la valeur entière associée à l'exception
	 * 
	 * @return La valeur entière associée à l'exception.
	 */
	public long getLongValue() {
		return 0;
	}

	/**
	 * Fonction retournant le detail supplementaire de l'exeption
	 * 
	 * @return Une chaine vide. Les classes filles peuvent redéfinir cet accesseur
	 *         pour ce faire.
	 */
	public String getExtra() {
		return "";
	}

	/**
	 * Fonction retournant le titre associé à l'exception
	 * 
	 * @return Un message vide. Les classes filles peuvent redéfinir cet accesseur
	 *         pour ce faire.
	 */
	public String getTitle() {
		return "";
	}

	/**
	 * Fonction retournant si l'exception doit-être affichée.
	 * 
	 * @return <b>false</b> par défaut. Les classes filles peuvent redéfinir cet
	 *         accesseur pour ce faire.
	 */
	public boolean isSilent() {
		return false;
	}

	/**
	 * Fonction retournant si l'exception doit-être considérée comme fatale pour la
	 * tache. Signifie qu'il faut arrêter la tache en cours.
	 * 
	 * @return <b>false</b> par défaut. Les classes filles peuvent redéfinir cet
	 *         accesseur pour ce faire.
	 */
	public boolean isFatal() {
		return false;
	}
}
