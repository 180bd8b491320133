/*
 * Root text element: the coordinate lists of AbstractCoordinateNode plus a transform Matrix set by
 * setMatrix and cleared on reset.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

final class TextNode extends AbstractCoordinateNode implements MatrixSetter {
    Matrix matrix;

    @Override
    public final void reset() {
        super.reset();
        this.matrix = null;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
