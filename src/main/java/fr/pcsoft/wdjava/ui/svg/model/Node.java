package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Base class of the elements of a parsed SVG document.
 */
abstract class Node implements Base
{
	/** Document the element belongs to. */
	SvgDocument document = null;

	/** Called with the parent element once the element is placed in it. */
	public void setParent(ChildContainer parent) throws SvgException
	{
	}

	/**
	 * Detaches the element from its document; getDocument returns null afterwards.
	 */
	public void reset()
	{
		document = null;
	}

	final SvgDocument getDocument()
	{
		return document;
	}
}
