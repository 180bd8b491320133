package fr.pcsoft.wdjava.ui.svg.model;

import java.util.List;

/**
 * Element that only carries presentation values (gradient stop).
 */
abstract class SvgPresentation extends Node
{
	public abstract void setPresentationValue(Attribute attribute, float value) throws SvgException;

	public abstract void applyPresentation(Node node) throws SvgException;

	public abstract List<Node> getChildren();
}
