/*
 * Keeps one shared, non-cancelable progress dialog. getInstance builds it lazily on the current
 * activity. onCreate lays out an indeterminate spinner beside a message label and counts the
 * opening. setMessage changes the label only while that count is positive. close dismisses the
 * dialog and resets every field, including the shared instance, so the next getInstance builds a
 * fresh dialog. dismissIfOwner lets an activity close the dialog only when it is the activity the
 * dialog was built on.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.util.Stack;

public final class ProgressDialog extends Dialog
{
    /**
     * Null until getInstance runs, and null again after clearState.
     */
    private static ProgressDialog instance     = null;
    private ProgressBar           progressBar  = null;
    private TextView              messageView  = null;
    public Stack<String>         messageStack = new Stack<String>();
    /**
     * Raised in onCreate, which the platform runs when the dialog is shown; isOpen treats zero as
     * not open.
     */
    public int                    openCount    = 0;
    /**
     * Set only when the constructor's context is an Activity, and compared by reference in
     * dismissIfOwner.
     */
    public Activity ownerActivity = null;

    private ProgressDialog(final Context context)
    {
        super(context);
        if ( context instanceof Activity )
        {
            this.ownerActivity = (Activity) context;
        }
    }


    /**
     * Does nothing when no dialog is open or another activity owns it; a null argument matches
     * only a dialog whose context was not an Activity.
     */
    public static void dismissIfOwner(final Activity ownerActivity) {
        if (isOpen() && instance.ownerActivity == ownerActivity) {
            instance.close();
        }
    }

    // Vrai si l'instance existe et a au moins une ouverture en cours
    private static boolean isOpen()
    {
        return instance != null && instance.openCount > 0;
    }

    public static ProgressDialog getInstance()
    {
        if ( instance == null )
        {
            // Built on whichever activity ActivityProvider reports at this moment, and reused by
            // later calls until clearState drops it.
            instance = new ProgressDialog(ActivityProvider.getCurrentActivity());
        }
        return instance;
    }

    public final void setMessage( final String message, final boolean animate )
    {
        if(ProgressDialog.isOpen())
        {
            // The label is hidden and blanked, so no earlier text stays behind when it is shown
            // again.
            if ( StringUtils.isEmpty( message ) )
            {
                this.messageView.setVisibility(View.GONE);
                this.messageView.setText("");
            }
            else
            {
                this.messageView.setText( message );
                this.messageView.setVisibility(View.VISIBLE);
            }
            if ( animate )
            {
                ProgressUpdater.update(-50);
            }
        }
    }

    public final void clearState()
    {
        this.ownerActivity = null;
        this.progressBar = null;
        this.messageView = null;
        if ( this.messageStack != null )
        {
            this.messageStack.clear();
        }
        // Dropping the shared reference makes the next getInstance create a new dialog, and the
        // views and activity are released first.
        instance = null;
    }

    public final void close()
    {
        // The window is dismissed before the state is cleared, because clearState detaches the
        // shared instance.
        super.dismiss();
        clearState();
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // The platform requires requestFeature before setContentView below, otherwise it throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout( getContext() );
        layout.setOrientation(LinearLayout.HORIZONTAL);

        this.progressBar = new ProgressBar( getContext() );
        this.progressBar.setIndeterminate(true);
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
        layout.addView(this.progressBar, params);

        this.messageView = new TextView( getContext() );
        // System density converts dp to pixels; at a density of 2.0 the label padding is
        // floor(10*2)=20 px and the layout padding is floor(15*2)=30 px.
        float scale = Resources.getSystem().getDisplayMetrics().density;

        this.messageView.setPadding( (int) Math.floor(10 * scale), 0, 0, 0);
        this.messageView.setGravity(Gravity.CENTER);

        params = new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT );
        layout.addView(this.messageView, params);

        int padding = (int) Math.floor(15 * scale);
        layout.setPadding(padding, padding, padding, padding);

        // The back key cannot dismiss it, so it stays until close is called.
        this.setCancelable(false);

        this.setContentView(layout);
        // Marks the dialog as open for isOpen, which setMessage and dismissIfOwner check.
        this.openCount++;
    }
}
