/*
 * Holds the six rect lengths given through setLength and leaves null any that were not given;
 * other attributes go on to AbstractMatrixNode, and reset clears all six.
 */
package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Represents a &lt;rect&gt; element.
 */
final class RectNode extends AbstractMatrixNode
{
	Length x, y, width, height, rx, ry;

	@Override
	public final void reset()
	{
		super.reset();
		x = y = width = height = rx = ry = null;
	}

	@Override
	public final void setLength(Attribute attribute, Length length) throws SvgException
	{
		switch (attribute)
		{
			case x: x = length; break;
			case y: y = length; break;
			case width: width = length; break;
			case height: height = length; break;
			case rx: rx = length; break;
			case ry: ry = length; break;
			default: super.setLength(attribute, length);
		}
	}
}
