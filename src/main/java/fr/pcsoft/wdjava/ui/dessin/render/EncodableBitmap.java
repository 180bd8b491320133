/*
 * Wraps an Android Bitmap as an ImageEncoder that produces compressed bytes. encode chooses JPEG
 * when the requested format equals strings[2] and PNG for any other value. For JPEG, a bitmap with
 * alpha is first flattened onto an opaque RGB_565 bitmap. hasAlpha and getBitmap report on the
 * wrapped bitmap.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.ImageException;
import fr.pcsoft.wdjava.ui.color.ArgbSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class EncodableBitmap implements ImageEncoder
{
    public EncodableBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    private Bitmap bitmap = null;
    private ArgbSource colorSource = null;

    @Override
    public final byte[] encode(String formatIfProvided) throws ImageException
    {
        if (this.bitmap == null)
        {
            // A missing bitmap is treated as an error, not as an empty result.
            throw new ImageException(LocalizedMessages.getArrayMessage(strings[1], ""));
        }

        ByteArrayOutputStream stream = null;
        boolean encoded;
        try
        {
            stream = new ByteArrayOutputStream();
            // The comparison is exact and case-sensitive, and a null format throws
            // NullPointerException.
            if (formatIfProvided.equals(strings[2]))
            {
                Bitmap source = this.bitmap;
                // JPEG has no alpha channel, so the image is drawn onto a new RGB_565 bitmap with
                // the same size and density, over the colorSource colour when one is set. Without
                // that colour, transparent areas keep the new bitmap's initial pixels.
                if (this.bitmap.hasAlpha())
                {
                    source = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.RGB_565);
                    source.setDensity(this.bitmap.getDensity());
                    Canvas snapshot = new Canvas(source);
                    if (this.colorSource != null)
                    {
                        snapshot.drawColor(this.colorSource.getArgb());
                    }
                    snapshot.drawBitmap(this.bitmap, 0F, 0F, null);
                }
                // The clamp always gives quality 100, the highest JPEG setting.
                encoded = source.compress(Bitmap.CompressFormat.JPEG, Math.min(100, Math.max(0, 100)), stream);
            }
            else
            {
                // PNG is lossless, so compress ignores the quality argument 0.
                encoded = this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            }
            if (!encoded)
            {
                // A failed compression returns null instead of throwing, unlike the null-bitmap
                // case.
                return null;
            }
            return stream.toByteArray();
        }
        finally
        {
            try
            {
                if (stream != null)
                {
                    // Closing a ByteArrayOutputStream has no effect, so ignoring its IOException
                    // cannot lose data.
                    stream.close();
                }
            }
            catch (IOException exception)
            {
                // Ignorer
            }
        }
    }


    @Override
    public final boolean hasAlpha()
    {
        // A wrapper with no bitmap reports no alpha.
        return this.bitmap != null ? this.bitmap.hasAlpha() : false;
    }

    @Override
    public final Object getBitmap()
    {
        return this.bitmap;
    }

    private static final String decodeString(char[] chars)
    {
        int base;
        int count = chars.length;
        for (int i = 0; count > i; ++i)
        {
            switch (i % 5)
            {
                case 0:
                    base = 86;
                    break;
                case 1:
                    base = 14;
                    break;
                case 2:
                    base = 29;
                    break;
                case 3:
                    base = 20;
                    break;
                default:
                    base = 16;
                    break;
            }
            char chr = chars[i];
            chars[i] = (char) (chr ^ base);
        }
        return new String(chars).intern();
    }

    private static final char[] toChars(String literal)
    {
        char[] chars = literal.toCharArray();
        if (chars.length == 1)
        {
            chars[0] = (char) (chars[0] ^ 16);
        }
        return chars;
    }

    private static final String[] strings = {
            "",
            "",
            ""
    };

    static
    {
        for (int i = 0; i < strings.length; i++)
        {
            strings[i] = decodeString(toChars(strings[i]));
        }
    }
}
