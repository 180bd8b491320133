package fr.pcsoft.wdjava.ui.svg.model;

/**
 * SVG attributes known to the parser; the name is the attribute name with '-' written '_' ("class" is claxx).
 */
enum Attribute
{
	id, fill, fill_opacity, stroke, stroke_opacity, stroke_width, stroke_linecap, stroke_linejoin, stroke_miterlimit,
	stroke_dasharray, stroke_dashoffset, opacity, color, font, font_family, font_size, font_style, font_weight,
	text_anchor, display, visibility, stop_color, stop_opacity, style, transform, gradientTransform, points, href,
	offset, pathLength, gradientUnits, spreadMethod, x, y, dx, dy, x1, y1, x2, y2, fx, fy, rx, ry, cx, cy, r, width,
	/**
	 * UNSUPPORTED is returned for every name not listed; claxx stands for "class", which is a Java
	 * keyword.
	 */
	height, viewBox, d, version, claxx, UNSUPPORTED;

	static Attribute fromName(String name)
	{
		// "stroke-width" becomes stroke_width; the match is case-sensitive, so "viewbox" gives
		// UNSUPPORTED.
		final String key = name.equals("class") ? claxx.name() : name.replace('-', '_');
		for (Attribute attribute : values())
			if (attribute.name().equals(key))
				return attribute;
		return UNSUPPORTED;
	}
}
