package fr.pcsoft.wdjava.core.exception;

/**
 * Cette classe doit-être utilisée pour déclencher à une exception avec un code
 * erreur.
 * <p>
 * Aucune analyse n'est fait par cette exception.
 * 
 */
public final class CodedException extends WDException {
	private int code;

	/**
	 * Constructeur.
	 * <p>
	 * 
	 * @param ppMessage
	 *            message associé à l'exception.
	 */
	public CodedException(String ppMessage) {
		super(ppMessage);
		code = 0;
	}

	/**
	 * Constructeur.
	 */
	public CodedException() {
		super("");
		code = 0;
	}

	@Override
	public final int getErrorCode() {
		return code;
	}
}
