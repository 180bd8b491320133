package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Volet glissant d'une fenêtre, à gauche ou à droite : il affiche la fenêtre interne nommée.
 */
public class WDSlidingMenu
{
	private String m_fenetreInterne = "";
	private int m_largeurPourcent = 100;
	private int m_cote = 0;
	private FrameLayout m_volet = null;

	public void initialiserObjet()
	{
		m_volet = null;
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setFenetreInterne(String nom)
	{
		m_fenetreInterne = nom;
	}

	/**
	 * @param largeurPourcent largeur du volet en pourcentage de l'écran
	 * @param ombre           ombre portée sur la fenêtre
	 * @param cote            0 : gauche, 1 : droite
	 */
	public void setParamSlidingMenu(int largeurPourcent, boolean ombre, int cote)
	{
		m_largeurPourcent = largeurPourcent;
		m_cote = cote;
	}

	public boolean isGauche()
	{
		return m_cote == 0;
	}

	/**
	 * Volet (fermé) à poser sur le contenu de la fenêtre, de la largeur d'écran donnée.
	 */
	public View construireVue(Context context, int largeurEcran)
	{
		m_volet = new FrameLayout(context);
		m_volet.setTag(m_fenetreInterne);
		m_volet.setVisibility(View.GONE);
		// The percentage is of the given width, with integer division: 1080 * 80 / 100 = 864.
		m_volet.setLayoutParams(new FrameLayout.LayoutParams(largeurEcran * m_largeurPourcent / 100, FrameLayout.LayoutParams.MATCH_PARENT, isGauche() ? Gravity.LEFT : Gravity.RIGHT));
		return m_volet;
	}

	/**
	 * Ouvre le volet : il montre sa fenêtre interne.
	 */
	public void ouvrir()
	{
		// construireVue must have run first. The inner window's view is rebuilt at every opening,
		// at the panel's width.
		m_volet.removeAllViews();
		m_volet.addView(WDProjet.getInstance().getFenetre(m_fenetreInterne, true).creerVueContenu(m_volet.getContext(), m_volet.getLayoutParams().width));
		m_volet.setVisibility(View.VISIBLE);
	}

	public void fermer()
	{
		m_volet.setVisibility(View.GONE);
	}

	public boolean isOuvert()
	{
		// False before construireVue has run and after initialiserObjet.
		return m_volet != null && m_volet.getVisibility() == View.VISIBLE;
	}
}
