package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Error in the content of an SVG document.
 */
public class SvgException extends Exception
{
	public SvgException(String message)
	{
		// SvgParser passes the name of the offending element as the message.
		super(message);
	}
}
