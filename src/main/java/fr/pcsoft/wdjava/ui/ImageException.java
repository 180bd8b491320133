package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Erreur levée lors de l'encodage d'une image.
 */
public class ImageException extends WDException
{
	public ImageException(String message)
	{
		// The message goes unchanged to WDException.
		super(message);
	}
}
