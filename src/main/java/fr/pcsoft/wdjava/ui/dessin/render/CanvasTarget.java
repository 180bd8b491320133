/*
 * Wraps the Canvas given at construction as a DrawTarget; BitmapCanvasTarget builds on it.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Canvas;

public class CanvasTarget implements DrawTarget
{
    public CanvasTarget(Canvas canvas)
    {
        this.canvas = canvas;
    }

    private Canvas canvas = null;
}
