/*
 * Runs a DrawableLoader on an AsyncTask worker thread and can show a progress bar while it works.
 * onPreExecute, on the UI thread, adds the bar through addProgress when it has no parent and then
 * calls attachProgress. doInBackground runs the loader and reads its result. onPostExecute or
 * onCancelled calls reset, which drops the loader and removes the bar from its parent. cancelLoad
 * removes the bar at once and requests cancellation with interruption; subclasses decide where the
 * bar goes.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public abstract class LoadTask extends AsyncTask<Void, Void, Drawable>
{
    public LoadTask(DrawableLoader loader)
    {
        this.loader = loader;
    }

    public ProgressBar progressBar = null;
    public DrawableLoader loader = null;

    private Drawable loadDrawable()
    {
        Drawable resultat = null;
        // A task that was reset before running has no loader and yields null.
        if (loader == null)
        {
            return null;
        }
        this.loader.run();
        try
        {
            resultat = this.loader.get();
        }
        catch (Exception e)
        {
            // A failure while reading the result is logged and gives a null drawable.
            DebugLog.logError(strings, e);
        }
        return resultat;
    }

    abstract public void addProgress(ProgressBar progressBar);

    @Override
    public void onPostExecute(Drawable result)
    {
        // The drawable is not used here; only the loader and the progress bar are released.
        reset();
    }

    abstract public void attachProgress(ProgressBar progressBar);

    public final void cancelLoad()
    {
        detachProgress();
        // cancel(true) may interrupt the worker thread; onCancelled then calls reset for the rest
        // of the cleanup.
        cancel(true);
    }

    private void detachProgress()
    {
        if (progressBar != null && progressBar.getParent() != null)
        {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
        }
        // Cleared even when the bar had no parent, so later calls do nothing.
        progressBar = null;
    }

    public final String getKey()
    {
        // Null once reset has dropped the loader.
        return loader == null ? null : loader.getKey();
    }

    @Override
    protected void onCancelled()
    {
        reset();
    }

    @Override
    protected void onPreExecute()
    {
        if (progressBar != null)
        {
            // A bar that is already in a view hierarchy is attached but not added again.
            if (progressBar.getParent() == null)
            {
                addProgress(progressBar);
            }
            attachProgress(progressBar);
        }
    }

    public void reset()
    {
        loader = null;
        detachProgress();
    }

    private static final String strings;
    static {
        char[] cs = "".toCharArray();
        if (cs.length == 1)
        {
            cs[0] = (char) (cs[0] ^ 5);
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
                    mask = 23;
                    break;
                case 1:
                    mask = 101;
                    break;
                case 2:
                    mask = 79;
                    break;
                case 3:
                    mask = 56;
                    break;
                default:
                    mask = 5;
                    break;
            }
            cs[i] = (char) (c ^ mask);
            ++i;
        }
        strings = new String(cs).intern();
    }

    @Override
    protected Drawable doInBackground(Void... params)
    {
        return loadDrawable();
    }
}
