/*
 * Extends BitmapFactory.Options with decoding settings for bounds, scale, orientation, EXIF and
 * frames, plus a private set of flag bits. A caller fills outWidth/outHeight, calls
 * computeSampleSize to choose inSampleSize against maxWidth and maxHeight, decodes, and then
 * passes the result through applyTransforms. copy lets each user change its own instance.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.graphics.BitmapUtils;

public final class DecodeOptions extends BitmapFactory.Options implements Cloneable
{
    public boolean enabled = true;
    public boolean keepSource = false;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public boolean hasBounds = false;
    public int scaleFactor = 1;
    public int orientation = 0;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean mutableRequired = false;
    public boolean exifEnabled = false;
    public int exifOrientation = 0;
    public int frameDuration = -1;
    public int frameColumns = 1;
    public int frameRows = 1;
    private int flags = 0;


    public DecodeOptions()
    {
        // Turns off BitmapFactory's density scaling by default. The density test in
        // applyTransforms also requires inScaled, so it only counts once a caller sets inScaled
        // back to true.
        inScaled = false;
    }

    public final Bitmap applyTransforms(Bitmap bitmap)
    {
        // When none of these conditions holds, the bitmap is returned unchanged. Otherwise the
        // steps run in a fixed order (scale, requested orientation, mutable copy, EXIF rotation),
        // each working on the previous step's result.
        if (bitmap != null && (scaleFactor != 1 || orientation != 0 || hasExplicitSize() || mutableRequired || exifEnabled || (inDensity != 0 && inDensity != inTargetDensity && inScaled)))
        {
            // On met à l'échelle si besoin.
            if (scaleFactor != 1)
            {
                bitmap = BitmapUtils.passThrough(bitmap, scaleFactor);
            }
            // On remet l'image en fonction de l'orientation demandées.
            if (orientation != 0)
            {
                bitmap = BitmapUtils.applyOrientation(bitmap, orientation);
            }
            if (mutableRequired && !bitmap.isMutable())
            {
                bitmap = BitmapUtils.makeMutableCopy(bitmap);
            }
            // On fait une rotation en fonction de l'orientation trouvée par EXIF.
            if (exifEnabled && exifOrientation > 0)
            {
                bitmap = ExifHelper.applyOrientation(bitmap, exifOrientation);
            }
        }

        return bitmap;
    }

    boolean hasExplicitSize()
    {
        // All three conditions must hold, so the -1 defaults of maxWidth and maxHeight keep this
        // false even when hasBounds is set.
        return hasBounds && maxWidth > 0 && maxHeight > 0;
    }

    public final void setFlag(int pFlag, boolean pValue)
    {
        if (pValue)
        {
            this.flags |= pFlag;
        }
        else
        {
            this.flags &= ~pFlag;
        }
    }

    public final boolean hasFlag(int pFlag)
    {
        // True only when every bit of pFlag is set, so a zero flag always gives true.
        return (this.flags & pFlag) == pFlag;
    }

    /**
     * Object.clone makes a field-by-field copy, so object fields of BitmapFactory.Options such as
     * inBitmap are shared with the original. On failure the error is logged and null is returned.
     */
    public final DecodeOptions copy()
    {
        DecodeOptions res = null;
        try
        {
            res = (DecodeOptions) this.clone();
        }
        catch (CloneNotSupportedException e)
        {
            DebugLog.logError(strings, e);
        }
        return res;
    }

    /**
     * Expects outWidth/outHeight to be filled and the maximums to be positive. Example: 4000×3000
     * against 1000×1000 gives ratios 4 and 3, so inSampleSize becomes 4. Ratios round to nearest,
     * so 1400×900 gives 1 and decodes at full size. When neither dimension exceeds its limit,
     * inSampleSize keeps its earlier value.
     */
    public final void computeSampleSize()
    {
        if (this.outHeight > this.maxHeight || this.outWidth > this.maxWidth)
        {
            int heightRatio = Math.round((float) this.outHeight / (float) this.maxHeight);
            int widthRatio = Math.round((float) this.outWidth / (float) this.maxWidth);
            this.inSampleSize = Math.max(heightRatio, widthRatio);
        }

    }

    private static final String strings;
    static {
        char[] cs = "".toCharArray();
        if (cs.length == 1)
        {
            cs[0] = (char) (cs[0] ^ 96);
        }
        int length = cs.length;
        int i = 0;
        while (i < length)
        {
            char c = cs[i];
            int mask;
            switch (i % 5)
            {
                case 0:
                    mask = 103;
                    break;
                case 1:
                    mask = 56;
                    break;
                case 2:
                    mask = 28;
                    break;
                case 3:
                    mask = 104;
                    break;
                default:
                    mask = 96;
                    break;
            }
            cs[i] = (char) (c ^ mask);
            ++i;
        }
        strings = new String(cs).intern();
    }
}
