package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Base class of the elements of a parsed SVG document.
 */
abstract class Node implements Base
{
	/** Document the element belongs to. */
	StreamProbe probe = null;

	/** Parent element (null for the root). */
	ChildContainer source = null;

	public void setSource(ChildContainer source) throws SvgException
	{
		this.source = source;
	}

	public void reset()
	{
		probe = null;
		source = null;
	}

	final StreamProbe getStreamProbe()
	{
		return probe;
	}
}
