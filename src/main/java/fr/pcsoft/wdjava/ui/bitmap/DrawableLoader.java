/*
 * Base for drawable loaders built on AsyncResult. Each instance carries its own DecodeOptions and
 * turns bounds on before running; subclasses supply the loading work and a cache key. loadDrawable
 * runs the load on the calling thread and turns any failure into a null result.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.AsyncResult;

public abstract class DrawableLoader extends AsyncResult<Drawable>
{
    /**
     * Each loader gets its options from ImageLoader.copyDefaultOptions when it is built;
     * subclasses such as ByteArrayLoader may replace the field.
     */
    protected DecodeOptions options = ImageLoader.copyDefaultOptions();

    @Override
    public final void runUnsafe()
    {
        // Setting hasBounds first lets hasExplicitSize in DecodeOptions return true once positive
        // limits are set.
        this.options.hasBounds = true;
        super.runUnsafe();
    }

    final public Drawable loadDrawable() {
        Drawable res = null;
        try
        {
            this.run();
            res = this.get();
        }
        catch (Exception e)
        {
            // The exception is logged and null is returned instead of thrown, so callers must test
            // the result.
            DebugLog.logError(strings, e);
        }
        return res;
    }

    abstract public String getKey();

    private static final String strings;
    static {
        char[] cs = "".toCharArray();
        if (cs.length == 1)
        {
            cs[0] = (char) (cs[0] ^ 1);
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
                    mask = 120;
                    break;
                case 1:
                    mask = 56;
                    break;
                case 2:
                    mask = 76;
                    break;
                case 3:
                    mask = 50;
                    break;
                default:
                    mask = 1;
                    break;
            }
            cs[i] = (char) (c ^ mask);
            ++i;
        }
        strings = new String(cs).intern();
    }
}
