package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Erreur de l'application (permission refusée...).
 */
public class AppException extends WDException
{
	/**
	 * Thrown by WDAppManager.checkPermissions, with the refused permission in the message.
	 */
	public AppException(String message)
	{
		super(message);
	}
}
