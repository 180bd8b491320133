package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.Component;

public abstract class NavigableFocus
{
	/**
	 * Le composant associé à cette couche.
	 */
	public Component component = null;

	/**
	 * Indique si la couche actuelle est navigable.
	 */
	protected boolean navigable = true;
}
