/*
 * Drives the app inside a Robolectric test. It runs the launcher activity and then either follows
 * the intent the launcher started or builds one for a window class looked up by key. That
 * activity's decor view is printed recursively by dump, then drawn into a bitmap at its laid-out
 * size. When a content type is given, the scan helper of the window test is reused and the side
 * effects it leaves on the application shadows are printed.
 */
package com.welbevex.cica;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbevex.cica.wdgen.GWDFFEN_scanTest;
import com.welbevex.cica.wdgen.GWDP_23cica;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric: the launcher, then the window it opens (or, with
 * -Dfenetre=KEY, the window registered under KEY). Prints the window's title and views, writes
 * target/screenshot.png. Run with: mvn -B test -Dtest=RunApp [-Dfenetre=FEN_scan]
 * With -Dtypecontenu=N -Dcontenu=TEXT, FEN_scan is shown and its ActionSelonCodeBarre procedure gets that
 * code as from a scanner; then prints what the branch left (started intent, clipboard, toast, dialog).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // setup takes the launcher through create, start and resume. Without a window key, the
        // launcher must start an activity, or the later class lookup fails on a null intent.
        Activity lanceur = Robolectric.buildActivity(GWDP_23cica.WDLanceur.class).setup().get();
        Intent intent = shadowOf(lanceur).getNextStartedActivity();
        String type = System.getProperty("typecontenu");
        // Giving a content type with no window key selects FEN_scan; with neither, the key is
        // empty and the launcher's intent is used.
        String cle = System.getProperty("fenetre", type != null ? "FEN_scan" : "");
        if (!cle.isEmpty()) {
            Class<?> classe = WDProjet.getInstance().getFenetre(cle, true).getClass();
            // The activity is the nested class of the window class: a window class X gives
            // X$WDActiviteFenetre.
            intent = new Intent(lanceur, Class.forName(classe.getName() + "$WDActiviteFenetre"));
        }
        // asSubclass throws if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Window " + activity.getComponentName().getShortClassName() + " title=" + activity.getTitle());
        dump(root, 0);

        // createBitmap rejects a zero width or height, so the decor view must have been laid out
        // with a non-empty size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist for the stream to open.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + png.getAbsolutePath());
        if (type != null) {
            // A non-numeric content type throws NumberFormatException here.
            scan(Integer.parseInt(type), System.getProperty("contenu", ""));
        }
    }

    private static void scan(int type, String contenu) {
        GWDFFEN_scanTest.scan(type, contenu);
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent it returns; a scan that starts nothing prints
        // only the label.
        Intent started = shadowOf(app).getNextStartedActivity();
        StringBuilder s = new StringBuilder("Scan " + type + ": intent=");
        if (started != null) {
            s.append(started.getAction()).append(' ').append(started.getDataString());
            Bundle extras = started.getExtras();
            // Null extras are read as an empty key set.
            for (String k : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
                Object v = extras.get(k);
                // String arrays are expanded so that array extras print their contents.
                s.append(' ').append(k).append('=').append(v instanceof String[] ? Arrays.toString((String[]) v) : v);
            }
        }
        s.append("\n  clipboard=").append(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText());
        s.append("\n  toast=").append(ShadowToast.getTextOfLatestToast());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // With no dialog shown, "null" is printed.
        s.append("\n  dialog=").append(d == null ? null : shadowOf(d).getMessage());
        System.out.println(s);
    }

    private static void dump(View v, int depth) {
        // Line breaks are escaped so each view stays on one output line.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText().toString().replace("\n", "\\n") + "\"" : "";
        if (v instanceof ImageView) {
            text = ((ImageView) v).getDrawable() == null ? " (no image)" : " image";
        } else if (v instanceof WebView) {
            // For a WebView only the length of the last loaded data is printed, not the HTML
            // itself.
            text = " html=" + shadowOf((WebView) v).getLastLoadData().data.length() + " chars";
        }
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + (v.getTag() != null ? " [" + v.getTag() + "]" : "")
                + " " + v.getWidth() + "x" + v.getHeight() + text);
        // A WebView's internal children are not walked.
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
