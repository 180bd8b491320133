package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Cadre d'un champ : fond, bordure et arrondi, rendu par un GradientDrawable.
 */
public class Frame
{
	private final int m_type;
	private int m_couleurBordure;
	private final int m_couleurFond;
	private final int m_arrondiX;
	private final int m_epaisseur;

	public Frame(int type, int couleurBordure, int couleurBordure2, int couleurFond, int arrondiX, int arrondiY, int epaisseur)
	{
		m_type = type;
		m_couleurBordure = couleurBordure;
		m_couleurFond = couleurFond;
		m_arrondiX = arrondiX;
		m_epaisseur = epaisseur;
	}

	/**
	 * Un cadre de type 0 ne dessine rien.
	 */
	public boolean isEnabled()
	{
		return m_type != 0;
	}

	/**
	 * Fond à poser sur la vue du champ (échelle : pixels écran par pixel de conception).
	 */
	public Drawable creerDrawable(float echelle)
	{
		GradientDrawable drawable = new GradientDrawable();
		// -1 leaves the fill unset, so the background stays transparent.
		if (m_couleurFond != -1)
		{
			drawable.setColor(ColorUtils.resolveArgb(m_couleurFond));
		}
		// Corners are rounded only for types above 1, and only arrondiX is used as the radius.
		if (m_type > 1)
		{
			drawable.setCornerRadius(m_arrondiX * echelle);
		}
		// A border colour of -1 gives a zero-width stroke. Otherwise the width is at least 1
		// pixel: thickness 1 at scale 0.4 rounds to 0 and is raised to 1.
		drawable.setStroke(m_couleurBordure == -1 ? 0 : Math.max(1, Math.round(m_epaisseur * echelle)), m_couleurBordure == -1 ? 0 : ColorUtils.resolveArgb(m_couleurBordure));
		return drawable;
	}

	/**
	 * Couleur de bordure donnée par le style.
	 */
	public void applyBorder(int couleur)
	{
		m_couleurBordure = couleur;
	}

	public void release()
	{
	}
}
