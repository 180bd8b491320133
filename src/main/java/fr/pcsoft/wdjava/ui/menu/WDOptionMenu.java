/*
 * An option takes a process-wide unique id when it is built and keeps its label, image, state,
 * visibility, check mark, order and action-bar choice in fields filled by the setters. ajouterA
 * turns these fields into an Android MenuItem whose item id is that id, so WDMenu.getOption can
 * map a chosen item back to its option. selectionner runs selectionOptionMenu only after
 * activerEcouteurSelectionMenu has been called and while the state is 0. initialiserObjet turns
 * that listener off again.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Option d'un menu : libellé, image, état ; sa sélection appelle selectionOptionMenu() quand
 * l'écouteur de sélection est activé.
 */
public class WDOptionMenu
{
	/**
	 * Counter shared by every option: ids start at 1 and go up by one for each new instance, so no
	 * two options get the same id.
	 */
	private static int ms_prochainId = 1;

	/**
	 * Taken once at construction; ajouterA passes it to Menu.add as the item id, and
	 * WDMenu.getOption searches on it.
	 */
	private final int m_id = ms_prochainId++;
	private String m_libelle = "";
	private String m_image = "";
	/**
	 * 0 means enabled: any other value greys the item out in ajouterA and makes selectionner do
	 * nothing.
	 */
	private int m_etat = 0;
	private boolean m_visible = true;
	private boolean m_cochee = false;
	/**
	 * Passed as the order argument of Menu.add, so it sets the option's place among the items.
	 */
	private int m_numero = 0;
	private boolean m_dansActionBar = false;
	private boolean m_ecouteurSelection = false;

	public WDOptionMenu(boolean avecTraitement)
	{
	}

	public WDOptionMenu(boolean avecTraitement, boolean menuPrincipal)
	{
	}

	public void initialiserObjet()
	{
		m_ecouteurSelection = false;
	}

	public int getId()
	{
		return m_id;
	}

	/**
	 * Traitement de sélection de l'option (complété par le code généré).
	 */
	public void selectionOptionMenu()
	{
	}

	protected void activerEcouteurSelectionMenu()
	{
		m_ecouteurSelection = true;
	}

	/**
	 * Sélection de l'option par l'utilisateur.
	 */
	public void selectionner()
	{
		// Both conditions are needed: with the listener never turned on, or after
		// initialiserObjet, or with a non-zero state, the tap is ignored.
		if (m_ecouteurSelection && m_etat == 0)
		{
			selectionOptionMenu();
		}
	}

	/**
	 * Ajoute l'option (si elle est visible) au menu Android, dans la barre d'action si l'option ou
	 * son menu le demande.
	 */
	public void ajouterA(Menu menu, boolean barreAction)
	{
		if (!m_visible)
		{
			return;
		}
		// Menu.NONE puts the item in no group; m_numero orders it and m_id identifies it when
		// Android reports the selection.
		MenuItem item = menu.add(Menu.NONE, m_id, m_numero, m_libelle);
		item.setEnabled(m_etat == 0);
		if (m_cochee)
		{
			item.setCheckable(true).setChecked(true);
		}
		// An empty image name gives -1 without a lookup, and only a positive resource id leads to
		// an icon.
		int idImage = m_image.length() > 0 ? ResourceLoader.getRegisteredId(m_image) : -1;
		if (idImage > 0)
		{
			Drawable icone = WDAppManager.getResources().getDrawable(idImage);
			item.setIcon(icone);
		}
		// IF_ROOM when the option or its whole menu asks for the action bar, otherwise NEVER,
		// which keeps the item in the overflow menu.
		item.setShowAsAction(m_dansActionBar || barreAction ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
	}

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setConteneurMenu(WDMenu menu)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setNom(String nom)
	{
	}

	public void setType(int type)
	{
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
	}

	public void setEtat(int etat)
	{
		m_etat = etat;
	}

	public void setImage(String image)
	{
		m_image = image;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}

	public void setCochee(boolean cochee)
	{
		m_cochee = cochee;
	}

	public void setNumero(int numero)
	{
		m_numero = numero;
	}

	public void setAffichageDansActionBar(boolean dansActionBar)
	{
		m_dansActionBar = dansActionBar;
	}

	public void setIconePredefinie(int icone)
	{
	}
}
