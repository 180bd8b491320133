package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.FocusableField;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableWindow;

/**
 * Système de navigation
 * permet de passer au champ suivant du champ
 * courant.
 */
public final class FocusNavigator extends NavigableFocus
{
	/**
	 * Instance courante du navigateur de curseur.
	 */
	protected static FocusNavigator instance = null;

	/**
	 * Isoler le constructeur de la classe
	 * pour être sûr que l'utilisateur ne peut pas
	 * en créer via un new.
	 */
	private FocusNavigator()
	{
		super();
	}

	/**
	 * Renvoyer l'instance unique du gestionnaire
	 * de focus.
	 *
	 * @return L'instance du gestionnaire de focus.
	 */
	public final static FocusNavigator getInstance()
	{
		if (instance == null)
		{
			instance = new FocusNavigator();
		}

		return instance;
	}

	/**
	 * Donne le focus au champ navigable suivant de la fenêtre.
	 *
	 * @return boolean Vrai si le focus est passé au composant suivant.
	 */
	public final boolean focusNext()
	{
		boolean retour = false;
		if(this.navigable)
		{

			if (this.component != null)
			{
				// Get the parent if the focus component is a container component, else
				// return the focus component
				// it's only to test if it's a instance of Fenetre or a composant in a fenetre

				NavigableWindow fenetreParent = this.component.isFenetre() ? (NavigableWindow) this.component : this.component.getFenetreMere();

				// If the parent exist (only if have one)
				if (fenetreParent != null)
				{
					// Get the next champ to be focused
					final FocusableField prochainChamp = fenetreParent.getChampNavigableSuivant();

					// If a next champ exists
					if (prochainChamp != null)
					{
						// Donné le focus
						prochainChamp.prendreFocus();
						// drapeau "avons pris le focus"
						retour = true;
					}
				}
			}
		}
		return retour;
	}
}
