/*
 * Launcher activity that, when created, registers itself as the app context and current activity.
 * It then shows a splash screen built from a WDSplashScreenGen class in its own package, calls the
 * subclass's init() and run(), and finishes. The splash is optional: if that class cannot be
 * loaded, nothing is shown and startup continues.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Activité de lancement : affiche l'écran de lancement décrit par la classe WDSplashScreenGen
 * placée à côté du lanceur, initialise le projet (init) puis le lance (run).
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Context and current activity are set first so that code called from init() and run()
		// finds them.
		WDAppManager.setContext(this);
		ActivityProvider.setCurrentActivity(this);
		afficherSplash();
		init();
		run();
		// The launcher closes itself once run() returns.
		finish();
	}

	private void afficherSplash()
	{
		IWDSplashScreen splash;
		try
		{
			splash = (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").newInstance();
		}
		catch (Exception e)
		{
			return;
		}
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(ColorUtils.resolveArgb(splash.getCouleurFond()));
		if (splash.getIdImageFond() != 0)
		{
			// A background image replaces the solid colour set just above.
			layout.setBackgroundResource(splash.getIdImageFond());
		}
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			layout.addView(logo);
		}
		int couleurLibelle = ColorUtils.resolveArgb(splash.getCouleurLibelle());
		for (int id : new int[]{splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()})
		{
			// Id 0 means no text resource, so that line is skipped.
			if (id == 0)
			{
				continue;
			}
			TextView texte = new TextView(this);
			texte.setText(id);
			texte.setTextColor(couleurLibelle);
			texte.setGravity(Gravity.CENTER);
			layout.addView(texte);
		}
		if (splash.isAvecAnimationChargement())
		{
			layout.addView(new ProgressBar(this));
		}
		setContentView(layout);
	}
}
