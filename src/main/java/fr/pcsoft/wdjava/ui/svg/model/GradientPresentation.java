/*
 * Gradient geometry arrives as floats through setPresentationValue, stop elements arrive as
 * children through addChild, and gradientTransform arrives through setMatrix. applyPresentation
 * lets a gradient with no stops of its own reuse the stop list of the gradient its href points to.
 * createShader builds a LinearGradient or RadialGradient from the stops and sets a local matrix
 * that stretches the unit box over the shape's bounds, unless user-space units were requested.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a &lt;linearGradient&gt; or &lt;radialGradient&gt; element. Coordinates are fractions of the
 * bounding box of the painted shape, or user units with gradientUnits="userSpaceOnUse".
 */
final class GradientPresentation extends SvgPresentation implements ChildContainer, MatrixSetter
{
	/**
	 * Indexed by spread, whose values 0, 1 and 2 are the ones SvgParser gives for pad, reflect and
	 * repeat.
	 */
	private static final Shader.TileMode[] SPREAD = {Shader.TileMode.CLAMP, Shader.TileMode.MIRROR, Shader.TileMode.REPEAT};

	final boolean radial;
	/**
	 * Defaults in unit-box terms: a linear gradient runs left to right across the box, and a
	 * radial one is centred with a radius of half the box.
	 */
	float x1 = 0f, y1 = 0f, x2 = 1f, y2 = 0f, cx = 0.5f, cy = 0.5f, r = 0.5f;
	boolean userSpace = false;
	int spread = 0;
	Matrix matrix = null;
	List<Node> stops = new LinkedList<Node>();

	GradientPresentation(boolean radial)
	{
		this.radial = radial;
	}

	@Override
	public final void setPresentationValue(Attribute attribute, float value) throws SvgException
	{
		switch (attribute)
		{
			case x1: x1 = value; break;
			case y1: y1 = value; break;
			case x2: x2 = value; break;
			case y2: y2 = value; break;
			case cx: cx = value; break;
			case cy: cy = value; break;
			case r: r = value; break;
			// SvgParser passes 1 for userSpaceOnUse and 0 for anything else.
			case gradientUnits: userSpace = value != 0f; break;
			case spreadMethod: spread = (int) value; break;
		}
	}

	@Override
	public final void applyPresentation(Node node) throws SvgException
	{
		// The referenced gradient's list object is taken over as-is, so both gradients then hold
		// the same stop list.
		if (stops.isEmpty() && node instanceof GradientPresentation)
			stops = ((GradientPresentation) node).stops;
	}

	@Override
	public final void addChild(Node node) throws SvgException
	{
		stops.add(node);
	}

	@Override
	public final List<Node> getChildren()
	{
		return stops;
	}

	@Override
	public final void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}

	@Override
	public final void reset()
	{
		super.reset();
		stops = null;
		matrix = null;
	}

	/** Shader of the gradient for a shape with the given bounds; null without stops. */
	final Shader createShader(SvgPaint currentColor, RectF bounds)
	{
		final int count = stops.size();
		if (count == 0)
			return null;
		// A gradient shader needs at least two colours, so a single stop fills both slots: with
		// count 1, index 1 reads stop 0 again and the positions become 0 and 1.
		final int[] colors = new int[Math.max(2, count)];
		final float[] positions = new float[colors.length];
		float last = 0f;
		for (int i = 0; i < colors.length; i++)
		{
			// Offsets are clamped to at most 1 and never go below the previous one; for example,
			// offsets 0.2, 0.1, 1.5 give positions 0.2, 0.2, 1.0.
			final AbstractShape stop = (AbstractShape) stops.get(Math.min(i, count - 1));
			final Style style = stop.style;
			// 524288 is the stop-color bit that SvgParser.setStyle sets; without that bit, or
			// without a style, the stop is black.
			SvgPaint color = style != null && style.hasFlags(524288L) ? style.stopColor : SvgPaint.BLACK;
			if (color == SvgPaint.CURRENT_COLOR)
				color = currentColor;
			final float opacity = style != null && style.hasFlags(1048576L) ? style.stopOpacity : 1f;
			// Only an IntValue carries RGB; any other paint is treated as RGB 0, with the stop's
			// opacity still applied.
			colors[i] = SvgRenderer.resolveColor(color instanceof IntValue ? ((IntValue) color).value : 0, opacity);
			// Offsets never go back
			positions[i] = last = count == 1 ? i : Math.max(last, Math.min(1f, ((OffsetPresentation) stop).offsetValue));
		}
		// Radial gradients use cx, cy and r; linear ones use the two end points. Both use the
		// spread mode looked up in SPREAD.
		final Shader shader = radial ? new RadialGradient(cx, cy, r, colors, positions, SPREAD[spread])
				: new LinearGradient(x1, y1, x2, y2, colors, positions, SPREAD[spread]);
		final Matrix local = new Matrix();
		if (!userSpace)
		{
			// Scaling first and then translating maps the unit box onto the bounds; for example,
			// bounds left 10, top 20, width 100, height 50 send (1, 0) to (110, 20).
			local.setScale(bounds.width(), bounds.height());
			local.postTranslate(bounds.left, bounds.top);
		}
		// preConcat applies gradientTransform in gradient space, before the mapping onto the
		// bounds.
		if (matrix != null)
			local.preConcat(matrix);
		shader.setLocalMatrix(local);
		return shader;
	}
}
