/*
 * A group node that adds only a transform matrix to what AbstractNode holds; reset clears the
 * matrix together with the inherited state.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

/**
 * Represents a &lt;g&gt; or &lt;a&gt; element.
 */
final class GroupNode extends AbstractNode implements MatrixSetter
{
	Matrix matrix;

	@Override
	public final void reset()
	{
		super.reset();
		matrix = null;
	}

	@Override
	public final void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}
}
