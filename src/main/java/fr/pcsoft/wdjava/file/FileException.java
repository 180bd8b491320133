package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Erreur d'accès à un fichier.
 */
public class FileException extends WDException
{
	public FileException(String message)
	{
		super(message);
	}

	public FileException(String message, String detail)
	{
		super(message, detail);
	}

	// le second paramètre ne sert qu'à choisir ce constructeur
	public FileException(String message, byte flag)
	{
		super(message);
	}
}
