package fr.pcsoft.wdjava.ui.border;

/**
 * Bordure d'un style : la valeur transmise au cadre qui l'applique.
 */
public final class Border
{
	/**
	 * Passed on as is; this class gives the value no meaning.
	 */
	public final int value;

	public Border(int value)
	{
		this.value = value;
	}
}
