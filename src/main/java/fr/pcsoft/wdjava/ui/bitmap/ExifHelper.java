package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.ui.graphics.BitmapUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ExifHelper
{
    private static final String[] strings = {
            "",
            "",
            "",
            "",
            "",
    };

    private static final String decodeString(char[] chars)
    {
        int base;
        int count = chars.length;
        for (int i = 0; count > i; ++i)
        {
            switch (i % 5)
            {
                case 0:
                    base = 111;
                    break;
                case 1:
                    base = 109;
                    break;
                case 2:
                    base = 119;
                    break;
                case 3:
                    base = 71;
                    break;
                default:
                    base = 24;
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
            chars[0] = (char) (chars[0] ^ 24);
        }
        return chars;
    }

    static
    {
        for (int i = 0; i < strings.length; i++)
        {
            strings[i] = decodeString(toChars(strings[i]));
        }
    }

    /**
     * Obtient l'information EXIF sur l'orientation.
     *
     * @param pData Les données de l'image.
     * @return L'information sur l'orientation ou
     * {@link android.media.ExifInterface.ORIENTATION_UNDEFINED ExifInterface.ORIENTATION_UNDEFINED} si non
     * trouvée.
     */
    private static final int readOrientation(InputStream pData) throws IOException
    {
        File file = FileManager.createTempFile("", strings[0]);
        try
        {
            StreamUtils.copyToFile(pData, file);
            return getOrientation(file.getPath());
        }
        finally
        {
            if (file != null && file.exists())
            {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    /**
     * Obtient l'information EXIF sur l'orientation.
     *
     * @param pPath Le chemin pour lire le fichier d'image.
     * @return L'information sur l'orientation ou
     * {@link android.media.ExifInterface.ORIENTATION_UNDEFINED ExifInterface.ORIENTATION_UNDEFINED} si non
     * trouvée.
     */
    public static final int getOrientation(String pPath)
    {
        int orientation = 0;
        try
        {
            InputStream is = ResourceLoader.openRawStream(pPath);
            // On est dans le cas d'un flux d'un fichier.
            if (is != null)
            {
                orientation = readOrientation(new BufferedInputStream(is));
            }
            else
            {
                // On récupere le mime type du fichier
                String mimeType = BitmapUtils.getMimeType(pPath);
                if (mimeType != null && (mimeType.equalsIgnoreCase(strings[2]) || mimeType.equalsIgnoreCase(strings[4])))
                {
                    ExifInterface exif = new ExifInterface(FileManager.getFile(pPath).getPath());
                    orientation = exif.getAttributeInt(strings[3], 0);
                }
            }
        } catch (IOException e)
        {
            DebugLog.logError(strings[1], e);
        }
        return orientation;
    }

    /**
     * Obtient l'information EXIF sur l'orientation.
     *
     * @param pData Les données de l'image.
     * @return L'information sur l'orientation ou
     * {@link android.media.ExifInterface.ORIENTATION_UNDEFINED ExifInterface.ORIENTATION_UNDEFINED} si non
     * trouvée.
     */
    public static final int getOrientation(byte[] pData)
    {
        int orientation = 0;
        try
        {
            orientation = readOrientation(new BufferedInputStream(new ByteArrayInputStream(pData)));
        } catch (IOException e)
        {
            DebugLog.logError(strings[1], e);
        }
        return orientation;
    }

    /**
     * Applique la transformations correspondant à l'orientation spécifiée.
     *
     * @param pSrcBitmap  Le bitmap source.
     * @param pOrientation L'orientation suivant EXIF.
     * @return Le bitmap reorienté ou le bitmap passé en paramètre si aucune transformation appliqué.
     * @see android.media.ExifInterface.TAG_ORIENTATION Exif Orientation Tag
     */
    public static final Bitmap applyOrientation(Bitmap pSrcBitmap, int pOrientation)
    {
        Bitmap res = pSrcBitmap;
        switch (pOrientation)
        {
            case 2: // ExifInterface.ORIENTATION_FLIP_HORIZONTAL: // left right reversed mirror
                res = BitmapUtils.flipHorizontal(pSrcBitmap);
                break;
            case 3: // ExifInterface.ORIENTATION_ROTATE_180: // 180
                res = BitmapUtils.rotateBitmap(pSrcBitmap, 180D);
                break;
            case 4: // ExifInterface.ORIENTATION_FLIP_VERTICAL: // upside down mirror
                res = BitmapUtils.flipVertical(pSrcBitmap);
                break;
            case 5: // ExifInterface.ORIENTATION_TRANSPOSE
                res = BitmapUtils.flipVerticalAndRotate(pSrcBitmap, 270D);
                break;
            case 6: // ExifInterface.ORIENTATION_ROTATE_90: // 90
                res = BitmapUtils.rotateBitmap(pSrcBitmap, 90D);
                break;
            case 7: // ExifInterface.ORIENTATION_TRANSVERSE
                res = BitmapUtils.flipVerticalAndRotate(pSrcBitmap, 90D);
                break;
            case 8: // ExifInterface.ORIENTATION_ROTATE_270: // 270
                res = BitmapUtils.rotateBitmap(pSrcBitmap, 270D);
                break;
        }
        return res;
    }
}
