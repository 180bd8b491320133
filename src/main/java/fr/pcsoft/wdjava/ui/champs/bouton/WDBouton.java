/*
 * Builds a Button for a field and refreshes it from the stored label, text style, background image
 * and top image, scaling the image to fit. A click reaches clicSurBoutonGauche only after
 * activerEcouteurClic sets the flag. The hover, pressed, alignment and state setters keep nothing;
 * only the rest-state label style, rest frame, image and background image are stored.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.text.FontStyle;

/**
 * Bouton : libellé, image au-dessus du libellé, cadre ; un clic appelle clicSurBoutonGauche()
 * quand l'écouteur de clic est activé.
 */
public class WDBouton extends Champ
{
	private String m_image = "";
	private String m_imageFond = "";
	private boolean m_ecouteurClic = false;

	@Override
	protected View creerVue(Context context)
	{
		Button bouton = new Button(context);
		// Shows the label as written, without forced capitals.
		bouton.setAllCaps(false);
		bouton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (m_ecouteurClic)
				{
					clicSurBoutonGauche();
				}
			}
		});
		return bouton;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		// super.majVue returns early without a view; the check is repeated because the cast below
		// needs one.
		if (m_vue == null)
		{
			return;
		}
		Button bouton = (Button) m_vue;
		// Windows line breaks become single newlines, so the label shows no stray carriage return.
		bouton.setText(m_libelle.replace("\r\n", "\n"));
		appliquerStyleTexte(bouton, m_police, m_couleurLibelle);
		Drawable fond = chargerImage(m_imageFond);
		if (fond != null)
		{
			bouton.setBackground(fond);
		}
		Drawable image = chargerImage(m_image);
		if (image != null)
		{
			// l'image tient dans le bouton, au-dessus du libellé, en laissant la place de ses lignes
			int largeurLibelle = Math.max(1, Math.round(m_largeur * m_echelle) - bouton.getPaddingLeft() - bouton.getPaddingRight());
			// The label's height when wrapped to the button's inner width, measured with the
			// button's own paint and line spacing so that it matches what the Button draws.
			int hauteurLibelle = new StaticLayout(bouton.getText(), bouton.getPaint(), largeurLibelle, Layout.Alignment.ALIGN_NORMAL,
					bouton.getLineSpacingMultiplier(), bouton.getLineSpacingExtra(), bouton.getIncludeFontPadding()).getHeight();
			int place = Math.round(m_hauteur * m_echelle) - bouton.getPaddingTop() - bouton.getPaddingBottom()
					- bouton.getCompoundDrawablePadding() - hauteurLibelle;
			// The image side is 60% of the smaller scaled design dimension, capped by the room
			// left above the label and never negative. For example, a 100x50 button at scale 2
			// gives 60; if place is 40, the side is 40.
			int cote = Math.max(0, Math.min(Math.round(Math.min(m_largeur, m_hauteur) * m_echelle * 0.6f), place));
			int largeur = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : cote;
			int hauteur = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : cote;
			// Images are only shrunk, never enlarged: a 120x80 image with side 60 gets reduction
			// 0.5 and bounds 60x40. A drawable without an intrinsic size becomes a square of the
			// side.
			float reduction = Math.min(1f, cote / (float) Math.max(largeur, hauteur));
			image.setBounds(0, 0, Math.round(largeur * reduction), Math.round(hauteur * reduction));
		}
		// Runs even when image is null, which removes a top image set by an earlier refresh.
		bouton.setCompoundDrawables(null, image, null, null);
	}

	/**
	 * Clic sur le bouton : il prend le focus (le code généré ajoute son traitement après).
	 */
	public void clicSurBoutonGauche()
	{
		prendreFocus();
	}

	protected void activerEcouteurClic()
	{
		m_ecouteurClic = true;
	}

	public void setImage(String image, int mode, int position, int nbEtats, String imageSurvol, String imageEnfonce, String imageGrise)
	{
		m_image = image;
	}

	public void setImageFond(String image, int mode, int x, int y, int nbEtats)
	{
		m_imageFond = image;
	}

	public void setStyleLibelleRepos(int couleur, FontStyle police, int ombre, int couleurGrise)
	{
		m_couleurLibelle = couleur;
		m_police = police;
	}

	public void setStyleLibelleSurvol(int couleur, FontStyle police, int ombre, int couleurGrise)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, FontStyle police, int ombre, int couleurGrise)
	{
	}

	public void setCadreRepos(Frame cadre)
	{
		m_cadre = cadre;
	}

	public void setCadreSurvol(Frame cadre)
	{
	}

	public void setCadreEnfonce(Frame cadre)
	{
	}

	public void setLibelleHAlign(int align)
	{
	}

	public void setLibelleVAlign(int align)
	{
	}

	/**
	 * Action prédéfinie du bouton : le code généré l'exécute dans son traitement de clic.
	 */
	public void setTypeActionPredefinie(int type)
	{
	}

	public void setImageEtat(int nbEtats)
	{
	}

	public void setImageFondEtat(int nbEtats)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}
}
