/*
 * Draw target that pairs a Canvas with the Bitmap it draws into. createImage passes
 * BitmapUtils.copyBitmap's result when isReadOnly is set; otherwise it passes the live bitmap,
 * which later drawing keeps changing.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.graphics.BitmapUtils;

public final class BitmapCanvasTarget extends CanvasTarget
{
    public BitmapCanvasTarget(Canvas canvas, Bitmap bitmap)
    {
        super(canvas);
        this.bitmap = bitmap;
    }

    public Bitmap bitmap = null;

    public final ImageEncoder createImage(boolean isReadOnly)
    {
        return new EncodableBitmap(isReadOnly ? BitmapUtils.copyBitmap(this.bitmap) : this.bitmap);
    }

}
