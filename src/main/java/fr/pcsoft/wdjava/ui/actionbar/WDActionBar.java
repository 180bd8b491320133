/*
 * Collects the action bar settings that a window passes in, then copies them onto an Android
 * ActionBar in appliquer. Only the left button's visibility and image and the background image are
 * kept; setNom, setNote, setParamBoutonDroit and setStyleActionBar store nothing. setFenetre must
 * be called before appliquer, which reads the window's title.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Barre d'action d'une fenêtre : titre de la fenêtre et bouton gauche, qui sert de bouton
 * « haut » (retour) de l'activité.
 */
public class WDActionBar
{
	private WDFenetre m_fenetre = null;
	private boolean m_boutonGauche = false;
	private String m_imageBoutonGauche = "";
	private String m_imageFond = "";

	public void initialiserObjet()
	{
		m_boutonGauche = false;
	}

	public void terminerInitialisation()
	{
	}

	/**
	 * Reporte la barre sur celle de l'activité.
	 */
	public void appliquer(ActionBar barre)
	{
		barre.setTitle(m_fenetre.getTitre());
		barre.setDisplayHomeAsUpEnabled(m_boutonGauche);
		Drawable icone = charger(m_imageBoutonGauche);
		if (icone != null)
		{
			barre.setHomeAsUpIndicator(icone);
		}
		Drawable fond = charger(m_imageFond);
		if (fond != null)
		{
			barre.setBackgroundDrawable(fond);
		}
	}

	/**
	 * Returns null for an empty path, or when ResourceLoader gives no id above zero, so appliquer
	 * keeps the bar's current icon or background. For example, chemin "" gives id -1 and no
	 * drawable.
	 */
	private static Drawable charger(String chemin)
	{
		int id = chemin.length() > 0 ? ResourceLoader.getRegisteredId(chemin) : -1;
		return id > 0 ? WDAppManager.getResources().getDrawable(id) : null;
	}

	public boolean isBoutonGauche()
	{
		return m_boutonGauche;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setNom(String nom)
	{
	}

	public void setNote(String note, String noteRepos)
	{
	}

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image)
	{
		m_boutonGauche = visible;
		m_imageBoutonGauche = image;
	}

	public void setParamBoutonDroit(boolean visible, int type, String libelle, String image)
	{
	}

	public void setStyleActionBar(int couleurFond, int couleurTexte, boolean ombre)
	{
	}

	public void setImageFond(String image)
	{
		m_imageFond = image;
	}
}
