/*
 * Contract for objects that encode a held image into bytes in a named format, report whether it
 * has alpha and expose the underlying bitmap.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import fr.pcsoft.wdjava.ui.ImageException;

public interface ImageEncoder
{
    byte[] encode(String format) throws ImageException;

    boolean hasAlpha();

    Object getBitmap();
}
