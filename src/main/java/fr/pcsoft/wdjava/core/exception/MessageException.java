package fr.pcsoft.wdjava.core.exception;

/**
 * Cette classe doit-être utilisée pour déclencher une exception avec un message
 * d'erreur personnalisé.
 * <p>
 * Aucune analyse n'est fait par cette exception.
 * 
 */
public final class MessageException extends WDException {

	/**
	 * Constructeur.
	 * <p>
	 * 
	 * @param ppMessage
	 *            Message associé à l'exception.
	 */
	public MessageException(String ppMessage) {
		super(ppMessage);
	}

	
}
