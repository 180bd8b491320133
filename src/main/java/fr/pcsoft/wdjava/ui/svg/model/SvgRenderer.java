/*
 * Draws a parsed SVG tree onto a Canvas. render fixes the view size, maps the view box onto the
 * target area, builds a root paint state and walks the tree from the root. renderNode walks each
 * element depth-first: it clones the inherited PaintState, applies the element, pushes the
 * element's matrix, then draws text, recurses into children, or builds and paints a Path. The
 * state and view-size fields are shared by every helper, so render must run before any length
 * conversion, and each step restores the parent state and canvas so that siblings inherit the same
 * values.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws a parsed SVG document on a {@link Canvas}, element by element, with the inherited paint state.
 */
final class SvgRenderer
{
	final Canvas canvas;
	/**
	 * Null until render runs. Each element swaps in its own clone and puts the parent back
	 * afterwards, so this always holds the state of the element being drawn.
	 */
	PaintState state = null;
	private final float dpi;
	/**
	 * Set by render from the view box; they are the bases for horizontal and vertical percentages.
	 */
	private float viewWidth = 0f, viewHeight = 0f;

	SvgRenderer(Canvas canvas, float dpi)
	{
		this.canvas = canvas;
		this.dpi = dpi;
	}

	/** ARGB colour from an RGB colour and an opacity (0 to 1). */
	static int resolveColor(int rgb, float opacity)
	{
		// Opacity is clamped to 0..1 and the top byte of rgb is dropped; for example rgb 0xFF0000
		// with opacity 0.5 gives alpha round(127.5)=128, so the result is 0x80FF0000.
		return Math.round(Math.max(0f, Math.min(1f, opacity)) * 255f) << 24 | rgb & 0xFFFFFF;
	}

	float toPixels(Length length)
	{
		// Percentages of non-directional lengths use sqrt((w²+h²)/2); for a 300x400 view that is
		// about 353.55, so 10% gives about 35.36.
		return toPixelsRelative(length, (float) Math.sqrt((viewWidth * viewWidth + viewHeight * viewHeight) / 2f));
	}

	/** Pixels of a length; a percentage is taken of the given base, an em of the current font size. */
	float toPixelsRelative(Length length, float base)
	{
		// An absent attribute therefore reads as 0.
		if (length == null)
			return 0f;
		if (length.unit == Unit.percent)
			return length.value * base / 100f;
		// An em length reads the current fill paint, so state must already be set.
		return length.unit == Unit.em ? length.value * state.fillPaint.getTextSize() : length.toPixels(dpi);
	}

	/** Draws the document so that its bounds fill width x height (aspect ratio kept, centred). */
	void render(SvgRoot root, RectF bounds, float width, float height)
	{
		// Without a viewBox, the given bounds define the user space.
		final RectF box = root.viewBox != null ? root.viewBox : bounds;
		viewWidth = box.width();
		viewHeight = box.height();
		state = new PaintState(this);
		state.applyStyle(state.style);
		canvas.save();
		final Matrix matrix = new Matrix();
		// CENTER scales uniformly and centres the result; a 100x50 box drawn into 200x200 is
		// scaled by 2 to 200x100 and shifted down by 50.
		matrix.setRectToRect(box, new RectF(0f, 0f, width, height), Matrix.ScaleToFit.CENTER);
		canvas.concat(matrix);
		renderNode(root);
		canvas.restore();
	}

	private void renderNode(Node node)
	{
		// Gradients and stops are never drawn here; they take effect only when setReference looks
		// them up through a url() paint.
		if (!(node instanceof AbstractShape) || node instanceof SvgPresentation)
			return;
		final AbstractShape shape = (AbstractShape) node;
		final PaintState parent = state;
		// The clone keeps this element's styles away from its parent and siblings; the parent
		// state is put back at the end.
		state = (PaintState) parent.clone();
		state.applyElement(shape);
		canvas.save();
		final Matrix matrix = shape instanceof GroupNode ? ((GroupNode) shape).matrix
				: shape instanceof AbstractMatrixNode ? ((AbstractMatrixNode) shape).matrix
				: shape instanceof TextNode ? ((TextNode) shape).matrix : null;
		if (matrix != null)
			canvas.concat(matrix);
		// Text is tested before containers, so a text element's children are drawn only by
		// drawText.
		if (shape instanceof TextNode)
			drawText((TextNode) shape);
		else if (shape instanceof ChildContainer)
		{
			for (final Node child : ((ChildContainer) shape).getChildren())
				renderNode(child);
		}
		else
		{
			final Path path = buildPath(shape);
			if (path != null && state.style.visible)
			{
				final RectF bounds = new RectF();
				path.computeBounds(bounds, true);
				// A line has no inside: only its stroke is drawn
				if (state.hasFill && !(shape instanceof LineNode) && setReference(state.fillPaint, state.style.fill, state.style.fillOpacity, shape, bounds))
					canvas.drawPath(path, state.fillPaint);
				// The stroke is drawn after the fill, so it lies on top of it.
				if (state.hasStroke && setReference(state.strokePaint, state.style.stroke, state.style.strokeOpacity, shape, bounds))
					canvas.drawPath(path, state.strokePaint);
			}
		}
		canvas.restore();
		state = parent;
	}

	/**
	 * For a url() paint, sets the gradient it names (or its fallback colour) on the paint; false when there is
	 * nothing to paint.
	 */
	private boolean setReference(Paint paint, SvgPaint spec, float opacity, AbstractShape shape, RectF bounds)
	{
		// A shader left on this paint by an earlier shape is cleared first. Any other kind of
		// paint draws with the colour the paint already holds.
		paint.setShader(null);
		if (!(spec instanceof PaintReference))
			return true;
		final PaintReference reference = (PaintReference) spec;
		// The id is the part after '#': a name "#g1" looks up "g1". A name without '#' gives
		// indexOf -1, so the whole name is used.
		final Node target = shape.document.ids.get(reference.name.substring(reference.name.indexOf('#') + 1));
		if (target instanceof GradientPresentation)
		{
			paint.setShader(((GradientPresentation) target).createShader(state.style.color, bounds));
			// With a shader, the opacity is applied as the paint's alpha rather than being folded
			// into a colour.
			paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, opacity)) * 255f));
			return paint.getShader() != null;
		}
		if (reference.fallback instanceof IntValue)
			paint.setColor(resolveColor(((IntValue) reference.fallback).value, opacity));
		// A reference to a missing or non-gradient id draws only when an integer fallback colour
		// exists.
		return reference.fallback instanceof IntValue;
	}

	private Path buildPath(AbstractShape shape)
	{
		if (shape instanceof PathNode)
			return ((PathNode) shape).path;
		final Path path = new Path();
		if (shape instanceof RectNode)
		{
			final RectNode r = (RectNode) shape;
			final float x = toPixelsRelative(r.x, viewWidth), y = toPixelsRelative(r.y, viewHeight);
			final float w = toPixelsRelative(r.width, viewWidth), h = toPixelsRelative(r.height, viewHeight);
			// A missing corner radius takes the other one. Each radius is capped at half the side,
			// so rx 8 on a width of 10 becomes 5.
			final float rx = toPixelsRelative(r.rx != null ? r.rx : r.ry, viewWidth), ry = toPixelsRelative(r.ry != null ? r.ry : r.rx, viewHeight);
			if (rx > 0f || ry > 0f)
				path.addRoundRect(new RectF(x, y, x + w, y + h), Math.min(rx, w / 2f), Math.min(ry, h / 2f), Path.Direction.CW);
			else
				path.addRect(x, y, x + w, y + h, Path.Direction.CW);
		}
		else if (shape instanceof CircleNode)
		{
			final CircleNode c = (CircleNode) shape;
			path.addCircle(toPixelsRelative(c.cx, viewWidth), toPixelsRelative(c.cy, viewHeight), toPixels(c.r), Path.Direction.CW);
		}
		else if (shape instanceof EllipseNode)
		{
			final EllipseNode e = (EllipseNode) shape;
			final float cx = toPixelsRelative(e.cx, viewWidth), cy = toPixelsRelative(e.cy, viewHeight);
			final float rx = toPixelsRelative(e.rx, viewWidth), ry = toPixelsRelative(e.ry, viewHeight);
			path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
		}
		else if (shape instanceof LineNode)
		{
			final LineNode l = (LineNode) shape;
			path.moveTo(toPixelsRelative(l.x1, viewWidth), toPixelsRelative(l.y1, viewHeight));
			path.lineTo(toPixelsRelative(l.x2, viewWidth), toPixelsRelative(l.y2, viewHeight));
		}
		else if (shape instanceof PointsNode)
		{
			final PointsNode p = (PointsNode) shape;
			// Points are flat x,y pairs used as given. An odd last value is ignored, so 5 values
			// make two vertices.
			for (int i = 0; i + 1 < p.points.size(); i += 2)
			{
				if (i == 0)
					path.moveTo(p.points.get(i), p.points.get(i + 1));
				else
					path.lineTo(p.points.get(i), p.points.get(i + 1));
			}
			// Only a polygon is closed; other point lists stay open.
			if (shape instanceof PolygonNode)
				path.close();
		}
		return path;
	}

	private void drawText(TextNode text)
	{
		// Only the first entry of each x, y, dx and dy list is used.
		final TextDrawer drawer = new TextDrawer(this, first(text.x, viewWidth) + first(text.dx, viewWidth),
				first(text.y, viewHeight) + first(text.dy, viewHeight));
		if (text.text != null)
		{
			// text-anchor: 0 start, 1 middle, 2 end
			drawer.x -= state.fillPaint.measureText(text.text) * state.style.textAnchor / 2f;
			drawer.onText(text.text);
		}
		for (final Node child : text.getChildren())
		{
			// Every child must be a TSpanNode; any other type fails this cast.
			final TSpanNode span = (TSpanNode) child;
			final PaintState parent = state;
			state = (PaintState) parent.clone();
			state.applyElement(span);
			// An absolute position replaces the drawer's; otherwise the span continues from the
			// drawer's current position, and dx/dy are added in both cases.
			if (span.x != null)
				drawer.x = first(span.x, viewWidth);
			if (span.y != null)
				drawer.y = first(span.y, viewHeight);
			drawer.x += first(span.dx, viewWidth);
			drawer.y += first(span.dy, viewHeight);
			if (span.text != null)
				drawer.onText(span.text);
			// Span state is restored per span, but no canvas save is made, since spans carry no
			// matrix here.
			state = parent;
		}
	}

	private float first(List<Length> lengths, float base)
	{
		// A null or empty list counts as 0.
		return lengths == null || lengths.isEmpty() ? 0f : toPixelsRelative(lengths.get(0), base);
	}
}
