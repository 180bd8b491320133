package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

/**
 * Exception associée à une cible, avec un message par défaut lorsque aucun
 * message n'est fourni.
 * 
 */
public final class ObjectException extends WDException {
	private static final String messageKey;
	private AndroidVersion target;


	/**
	 * Constructeur.
	 * 
	 * @param ppTarget
	 *            cible associée l'exception.
	 */
	public ObjectException(AndroidVersion ppTarget) {
		this("", ppTarget);
	}

	/**
	 * Constructeur.
	 * 
	 * @param ppMessage
	 *            message associé à l'exception.
	 * @param ppTarget
	 *            cible associée à l'exception.
	 */
	private ObjectException(String ppMessage, AndroidVersion ppTarget) {
		super(StringUtils.isEmpty(ppMessage)?LocalizedMessages.getMessageNoArgs(messageKey):ppMessage);
		target = ppTarget;
	}

	static {
		char[] buffer = "".toCharArray();
		if( buffer.length==1 ) {
			buffer[0] ^= 0x72;
		}
	
		for( int i=0, len=buffer.length; len>i ; i++ ){
			buffer[i]^=(char)(i%5==0?0x6A:(i%5==1?0x74:(i%5==2?0x62:(i%5==3?0x22:114))));
		}
		messageKey = new String(buffer).intern();
	}
	
}
