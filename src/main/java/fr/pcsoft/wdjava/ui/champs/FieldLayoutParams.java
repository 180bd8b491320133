package fr.pcsoft.wdjava.ui.champs;

import android.view.ViewGroup;

/**
 * Position (x, y) et taille d'une vue de champ dans sa fenêtre.
 */
public class FieldLayoutParams extends ViewGroup.LayoutParams
{
	public int x = 0;
	public int y = 0;

	public FieldLayoutParams()
	{
		super(WRAP_CONTENT, WRAP_CONTENT);
	}
}
