package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.text.FontStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu d'une fenêtre (principal ou contextuel) : ses options, dans l'ordre où elles sont ajoutées.
 */
public abstract class WDMenu
{
	/**
	 * Options in the order added: remplir adds them to the Android menu in this order, and
	 * getOption returns the first one whose id matches.
	 */
	private final List<WDOptionMenu> m_options = new ArrayList<WDOptionMenu>();

	/**
	 * Les options sont initialisées puis ajoutées ici (redéfini par le code généré).
	 */
	public abstract void initialiserSousObjets();

	public void initialiserObjet()
	{
		// Drops every option, so only those added through ajouterMenu after this call remain.
		m_options.clear();
	}

	/**
	 * Vrai si toutes les options s'affichent dans la barre d'action (sinon seules celles qui le
	 * demandent y sont, les autres dans le menu de la fenêtre).
	 */
	public boolean isModeActionBar()
	{
		// false here, so only options that set their own action-bar flag show there; subclasses
		// can return true to put every option there.
		return false;
	}

	protected void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public WDOptionMenu getOption(int id)
	{
		for (WDOptionMenu option : m_options)
		{
			if (option.getId() == id)
			{
				return option;
			}
		}
		// null when no option has this id.
		return null;
	}

	/**
	 * Ajoute les options visibles au menu Android.
	 */
	public void remplir(Menu menu)
	{
		for (WDOptionMenu option : m_options)
		{
			option.ajouterA(menu, isModeActionBar());
		}
	}

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setNom(String nom)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setType(int type)
	{
	}

	public void setTitreMenu(String titre)
	{
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, FontStyle police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, FontStyle police)
	{
	}
}
