package fr.pcsoft.wdjava.ui.activite;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.theme.ThemeHelper;

/**
 * Activité d'une fenêtre : elle initialise la fenêtre (une fois), affiche ses champs à l'échelle de
 * l'écran, sa barre d'action, ses menus et ses volets glissants.
 */
public abstract class WDActivite extends Activity
{
	private GestureDetector m_gestes = null;

	/**
	 * Fenêtre affichée par l'activité (l'instance tenue par le projet).
	 */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The context is set before the window is initialised, so code run during initialisation
		// sees this activity.
		WDAppManager.setContext(this);
		WDFenetre fenetre = getFenetre();
		// This does nothing once the window is marked initialised, so an instance held by the
		// project keeps its fields.
		fenetre.initialiser();
		// le thème se choisit avant la création de l'activité
		ThemeHelper.applyWindowTheme(this, fenetre);
		super.onCreate(savedInstanceState);
		setTitle(fenetre.getTitre());
		// The window's design width is stretched to the screen width. A 360-wide design on a 1080
		// px screen is drawn at scale 3.0.
		int largeur = getResources().getDisplayMetrics().widthPixels;
		FrameLayout racine = new FrameLayout(this);
		racine.addView(fenetre.creerVueContenu(this, largeur));
		// Panels are added after the content so the FrameLayout draws them on top of it.
		for (WDSlidingMenu volet : fenetre.getSlidingMenus())
		{
			racine.addView(volet.construireVue(this, largeur));
		}
		setContentView(racine);
		ActionBar barre = getActionBar();
		WDActionBar actionBar = fenetre.getActionBar();
		// getActionBar() is null when the theme has no action bar. isAvecActionBarExt() is false
		// when the window has no WDActionBar, so actionBar is non-null in the first branch.
		if (barre != null)
		{
			if (fenetre.isAvecActionBarExt() && fenetre.isAvecBarreDeTitre())
			{
				actionBar.appliquer(barre);
			}
			else
			{
				barre.hide();
			}
		}
		m_gestes = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vitesseX, float vitesseY)
			{
				// Only a mostly horizontal fling counts. A positive X velocity means a swipe to
				// the right.
				return Math.abs(vitesseX) > Math.abs(vitesseY) && glisser(vitesseX > 0);
			}
		});
		// This pairs with onFermetureFenetre in onDestroy.
		WDProjet.getInstance().onOuvertureFenetre();
	}

	/**
	 * Un glissement vers la droite ferme le volet droit ouvert, sinon ouvre le volet gauche (et
	 * inversement).
	 */
	public boolean glisser(boolean versLaDroite)
	{
		// Closing takes priority over opening, and at most one panel changes per gesture.
		for (WDSlidingMenu volet : getFenetre().getSlidingMenus())
		{
			if (volet.isOuvert() && volet.isGauche() != versLaDroite)
			{
				volet.fermer();
				return true;
			}
		}
		for (WDSlidingMenu volet : getFenetre().getSlidingMenus())
		{
			if (!volet.isOuvert() && volet.isGauche() == versLaDroite)
			{
				volet.ouvrir();
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// The detector sees every event before the child views do.
		if (m_gestes != null && m_gestes.onTouchEvent(event))
		{
			// les vues filles ont reçu le début du geste : elles doivent en voir la fin
			MotionEvent annulation = MotionEvent.obtain(event);
			annulation.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(annulation);
			// The copy comes from the MotionEvent pool and is returned to it. The original event
			// belongs to the caller.
			annulation.recycle();
			return true;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// This runs on every resume, so coming back to this activity makes its window current
		// again.
		WDAppelContexte.getContexte().setFenetreCourante(getFenetre());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getFenetre().remplirMenu(menu);
		// Returning false when the window has no option keeps Android from showing an empty menu.
		return menu.size() > 0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDActionBar actionBar = getFenetre().getActionBar();
		// The home button closes the activity only when the action bar has a left button.
		// Otherwise the item goes to the window's menus.
		if (item.getItemId() == android.R.id.home && actionBar != null && actionBar.isBoutonGauche())
		{
			finish();
			return true;
		}
		return getFenetre().selectionner(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// This runs at every pause, because after onPause the process can end without further
		// callbacks.
		getFenetre().sauverPersistance();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		WDProjet.getInstance().onFermetureFenetre();
	}
}
