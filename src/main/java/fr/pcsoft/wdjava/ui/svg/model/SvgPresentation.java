package fr.pcsoft.wdjava.ui.svg.model;

import java.util.List;

/**
 * Element that only carries presentation values: a gradient or a gradient stop.
 */
abstract class SvgPresentation extends AbstractShape
{
	/**
	 * Never drawn directly: TextRenderer.renderNode returns early for every SvgPresentation.
	 */
	public abstract void setPresentationValue(Attribute attribute, float value) throws SvgException;

	/** Takes what this element lacks from the element it refers to (href). */
	public abstract void applyPresentation(Node node) throws SvgException;

	public abstract List<Node> getChildren();
}
