/*
 * Adds a transform Matrix to a shape node, stored by setMatrix and set back to null on reset after
 * the parent reset runs.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

abstract class AbstractMatrixNode extends AbstractShape implements MatrixSetter {
    Matrix matrix;

    @Override
    public void reset() {
        super.reset();
        this.matrix = null;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
