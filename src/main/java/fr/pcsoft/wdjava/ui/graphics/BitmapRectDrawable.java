package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

/**
 * Class permettant de forcer le dessin d'une partie d'un bitmap (Rect) sur un objet Draw.
 */
public class BitmapRectDrawable extends BitmapDrawable {

    public Rect m_sourceRect = null; // Le rectangle spécifiant la portion du bitmap à dessiner.

    /**
     * Constructeur de la classe {@link BitmapRectDrawable}.
     *
     * @param bitmap
     * le bitmap à dessiner.
     */
    public BitmapRectDrawable(final Bitmap bitmap) {
        super(bitmap);
        // On initialise le rectangle de sorte à dessiner le bitmap en entièreté.
        m_sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.BitmapDrawable#draw(android.graphics.Canvas)
     */
    @Override
    public void draw(final Canvas canvas) {
        canvas.drawBitmap(getBitmap(), m_sourceRect, getBounds(), null);
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.BitmapDrawable#getIntrinsicHeight()
     */
    @Override
    public int getIntrinsicHeight() {
        return m_sourceRect.bottom - m_sourceRect.top;
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.BitmapDrawable#getIntrinsicWidth()
     */
    @Override
    public int getIntrinsicWidth() {
        return m_sourceRect.right - m_sourceRect.left;
    }

}
