package fr.pcsoft.wdjava.ui.svg.model;

/**
 * SVG elements known to the parser; the constant names are the tag names.
 */
enum SvgElementType
{
	/**
	 * Names match tags case-sensitively; the ordinal indexes SvgIndexMap.elementTypeIndex, so the
	 * order matters.
	 */
	svg, g, a, defs, path, rect, circle, ellipse, line, polyline, polygon, text, tspan, linearGradient, radialGradient, stop, image, UNSUPPORTED;

	static SvgElementType fromName(String name)
	{
		for (SvgElementType type : values())
			if (type.name().equals(name))
				return type;
		return UNSUPPORTED;
	}
}
