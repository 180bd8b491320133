package fr.pcsoft.wdjava.ui.svg.model;

import java.util.List;

/**
 * Presentation attributes of an element. Each value that was given sets its bit in {@link #flags}
 * (the bits read by {@link PaintState#applyStyle}).
 */
final class Style implements Cloneable
{
	static final Style SHARED = new Style();

	enum LineCap { Butt, Round, Square }

	enum LineJoin { Miter, Round, Bevel }

	/**
	 * Zero means no value was given. Each setter in SvgParser ORs its own bit in here.
	 */
	long flags = 0;

	SvgPaint fill, stroke, color, stopColor;
	float fillOpacity, strokeOpacity, strokeMiterLimit, opacity, stopOpacity;
	Length strokeWidth, strokeDashOffset, fontSize;
	Length[] strokeDashArray;
	LineCap strokeLineCap;
	LineJoin strokeLineJoin;
	List<String> fontFamily;
	int fontWeight, fontStyle, textDecoration, textAnchor;
	boolean visible;

	/** True if at least one of the bits of the mask was given. */
	final boolean hasFlags(long mask)
	{
		return (flags & mask) != 0;
	}

	/** Initial values of SVG, all given. */
	static Style createDefault()
	{
		final Style style = new Style();
		// All bits are set, so hasFlags is true for any mask and every value counts as given.
		style.flags = -1L;
		style.fill = SvgPaint.BLACK;
		style.color = SvgPaint.BLACK;
		style.stopColor = SvgPaint.BLACK;
		// Opacities run from 0 to 1, and 1 is fully opaque.
		style.fillOpacity = style.strokeOpacity = style.opacity = style.stopOpacity = 1f;
		style.strokeMiterLimit = 4f;
		style.strokeWidth = new Length(1f);
		style.strokeDashOffset = new Length(0f);
		style.fontSize = new Length(12f);
		style.strokeLineCap = LineCap.Butt;
		style.strokeLineJoin = LineJoin.Miter;
		style.fontWeight = 400;
		style.visible = true;
		return style;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
