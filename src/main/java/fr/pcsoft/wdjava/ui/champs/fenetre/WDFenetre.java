package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.FocusableField;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.graphics.ViewHelper;
import fr.pcsoft.wdjava.ui.menu.WDMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.scroll.ObservableVerticalScrollView;
import fr.pcsoft.wdjava.ui.text.FontStyle;
import fr.pcsoft.wdjava.ui.text.FontStyleCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fenêtre (ou fenêtre interne) : ses champs, sa barre d'action, ses menus et volets. Le code
 * généré crée les champs (creerChamps) puis les initialise (initialiserObjet) une seule fois ;
 * l'activité de la fenêtre affiche ensuite leurs vues à l'échelle de l'écran.
 */
public abstract class WDFenetre extends Champ implements NavigableWindow
{
	/**
	 * Insertion order is both the drawing order and the tie order for tab navigation. Adding an
	 * existing name replaces the field but keeps its original place.
	 */
	private final LinkedHashMap<String, Champ> m_champs = new LinkedHashMap<String, Champ>();
	private final List<WDMenu> m_menus = new ArrayList<WDMenu>();
	private final List<WDSlidingMenu> m_slidingMenus = new ArrayList<WDSlidingMenu>();
	private WDActionBar m_actionBar = null;
	private String m_titre = "";
	/**
	 * -1 means no background colour, and creerVueContenu then skips it.
	 */
	private int m_couleurFond = -1;
	private String m_imageFond = "";
	private boolean m_initialisee = false;
	private boolean m_bloqueTouch = false;

	protected abstract void creerChamps();

	public abstract int getModeActionBar();

	public abstract boolean isMaximisee();

	public abstract boolean isAvecBarreDeTitre();

	public abstract int getModeBarreSysteme();

	public abstract boolean isAvecAscenseurAuto();

	public abstract boolean isThemeDark();

	public abstract boolean isMasquageAutomatiqueActionBar();

	/**
	 * Gabarit de la fenêtre (aucun par défaut).
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/**
	 * Crée et initialise les champs, une seule fois pour l'instance de la fenêtre.
	 */
	public final void initialiser()
	{
		// The flag is set only by terminerInitialisation. Until that runs, each call creates the
		// fields again.
		if (!m_initialisee)
		{
			creerChamps();
			initialiserObjet();
		}
	}

	@Override
	public void terminerInitialisation()
	{
		m_initialisee = true;
	}

	public boolean isInitialisee()
	{
		return m_initialisee;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	// ---- contenu ----

	protected void ajouter(String nom, Champ champ)
	{
		m_champs.put(nom, champ);
	}

	protected void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	public WDActionBar getActionBar()
	{
		return m_actionBar;
	}

	protected void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menus.add(menu);
	}

	protected void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		m_menus.add(menu);
	}

	protected void ajouterSlidingMenu(WDSlidingMenu slidingMenu, int mode)
	{
		m_slidingMenus.add(slidingMenu);
	}

	public List<WDSlidingMenu> getSlidingMenus()
	{
		return m_slidingMenus;
	}

	/**
	 * Vue du contenu de la fenêtre : ses champs placés selon leur position et leur taille de
	 * conception, mis à l'échelle de la largeur donnée (en pixels).
	 */
	public View creerVueContenu(Context context, int largeur)
	{
		initialiser();
		// Each position and size is multiplied and rounded. With a 360 design width and 1080 px, a
		// field at x 20 and width 100 gets a margin of 60 and a width of 300.
		float echelle = largeur / (float) m_largeur;
		// The scale is stored so creerVue and the fields' views reuse it.
		m_echelle = echelle;
		FrameLayout zone = new FrameLayout(context);
		zone.setTag(m_nom);
		zone.setMinimumHeight(Math.round(m_hauteur * echelle));
		if (m_couleurFond != -1)
		{
			zone.setBackgroundColor(ColorUtils.resolveArgb(m_couleurFond));
		}
		Drawable fond = chargerImage(m_imageFond);
		if (fond != null)
		{
			zone.setBackground(fond);
		}
		for (Champ champ : m_champs.values())
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(champ.getLargeur() * echelle), Math.round(champ.getHauteur() * echelle));
			lp.leftMargin = Math.round(champ.getX() * echelle);
			lp.topMargin = Math.round(champ.getY() * echelle);
			zone.addView(champ.construireVue(context, echelle), lp);
		}
		m_vue = zone;
		// With automatic scrolling, the zone is wrapped in a vertical scroll view. m_vue still
		// holds the inner zone, not the returned view.
		if (!isAvecAscenseurAuto())
		{
			return zone;
		}
		ObservableVerticalScrollView defilement = new ObservableVerticalScrollView(context);
		ViewHelper.placeViewInContainer(defilement, zone, largeur, largeur, true);
		return defilement;
	}

	/**
	 * This rebuilds at the last stored scale: 360 × 3.0 = 1080 gives back 3.0, up to rounding.
	 */
	@Override
	protected View creerVue(Context context)
	{
		return creerVueContenu(context, Math.round(m_largeur * m_echelle));
	}

	/**
	 * Options des menus de la fenêtre, ajoutées au menu de l'activité.
	 */
	public void remplirMenu(Menu menu)
	{
		for (WDMenu wdMenu : m_menus)
		{
			wdMenu.remplir(menu);
		}
	}

	/**
	 * Exécute l'option de menu de cet élément ; faux si l'élément n'est pas une option de la fenêtre.
	 */
	public boolean selectionner(MenuItem item)
	{
		// The first menu that knows the item id wins, so ids must differ across menus.
		for (WDMenu wdMenu : m_menus)
		{
			WDOptionMenu option = wdMenu.getOption(item.getItemId());
			if (option != null)
			{
				option.selectionner();
				return true;
			}
		}
		return false;
	}

	/**
	 * Mémorise la valeur des champs persistants.
	 */
	@Override
	public void sauverPersistance()
	{
		for (Champ champ : m_champs.values())
		{
			champ.sauverPersistance();
		}
	}

	// ---- propriétés de la fenêtre ----

	public void setTitre(String titre)
	{
		m_titre = titre;
	}

	public String getTitre()
	{
		return m_titre;
	}

	public String getNomFenetre()
	{
		return m_nom;
	}

	public void setCouleur(int couleur)
	{
		m_couleurLibelle = couleur;
	}

	public void setCouleurFond(int couleur)
	{
		m_couleurFond = couleur;
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
		m_imageFond = image;
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	/**
	 * Police décrite par le code généré : taille en points de conception, mise à l'échelle de la
	 * largeur de l'écran.
	 */
	public FontStyle creerPolice_GEN(String nom, double taille, int style)
	{
		DisplayMetrics ecran = WDAppManager.getResources().getDisplayMetrics();
		// Design units are measured against the screen width in dp, falling back to a scale of 1
		// when m_largeur is 0. A 1080 px screen at density 3 is 360 dp; with a 360 design width
		// the scale is 1, and size 9 gives 12.
		double echelle = ecran.widthPixels / ecran.density / (m_largeur > 0 ? m_largeur : ecran.widthPixels / ecran.density);
		// A negative size is taken as its absolute value.
		return FontStyleCache.getFontStyle(nom, (float) (Math.abs(taille) * 4 / 3 * echelle), style);
	}

	public boolean isAvecActionBarExt()
	{
		// This is false when no action bar was added or when the mode is 0.
		return m_actionBar != null && getModeActionBar() != 0;
	}

	public void setIdThemeActivity(int idTheme)
	{
	}

	public void setAfficheClavierEnOuverture(boolean affiche)
	{
	}

	@Override
	public boolean isBloqueTouchEvent()
	{
		return m_bloqueTouch;
	}

	@Override
	public void setBloqueTouchEvent(boolean bloque)
	{
		m_bloqueTouch = bloque;
	}

	// ---- procédures locales ----

	protected void initExecProcLocale(String nom)
	{
	}

	protected void finExecProcLocale()
	{
	}

	// ---- focus ----

	/**
	 * Champ navigable suivant celui qui a le focus, dans l'ordre de tabulation.
	 */
	@Override
	public FocusableField getChampNavigableSuivant()
	{
		// With no focused field, the lowest tab number among visible navigable fields is chosen.
		int numCourant = Integer.MIN_VALUE;
		for (Champ champ : m_champs.values())
		{
			if (champ.getVue() != null && champ.getVue().hasFocus())
			{
				numCourant = champ.getNumTab();
			}
		}
		Champ suivant = null;
		for (Champ champ : m_champs.values())
		{
			// A strictly greater tab number is required, so fields sharing the current number are
			// skipped. Among equal candidates the earliest added one is kept.
			if (champ.isVisible() && champ.isNavigable() && champ.getNumTab() > numCourant && (suivant == null || champ.getNumTab() < suivant.getNumTab()))
			{
				suivant = champ;
			}
		}
		return suivant;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	@Override
	public boolean isFenetre()
	{
		return true;
	}
}
