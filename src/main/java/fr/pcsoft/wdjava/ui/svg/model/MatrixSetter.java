/*
 * Contract for nodes that receive a transform Matrix through setMatrix.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Matrix;

interface MatrixSetter extends Base {
    void setMatrix(Matrix matrix);
}
