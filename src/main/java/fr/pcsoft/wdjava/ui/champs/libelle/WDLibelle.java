package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.graphics.ViewHelper;
import fr.pcsoft.wdjava.ui.mask.MaskInputFilter;
import fr.pcsoft.wdjava.ui.richtext.RichTextUtils;
import fr.pcsoft.wdjava.ui.text.FontStyle;

/**
 * Champ libellé : un texte.
 */
public class WDLibelle extends Champ
{
	@Override
	protected View creerVue(Context context)
	{
		return new TextView(context);
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_vue != null)
		{
			TextView texte = (TextView) m_vue;
			// texte mis en forme par le masque du libellé, puis séquences de texte riche
			RichTextUtils.setText(texte, MaskInputFilter.formater(MaskInputFilter.creerMasque(null, m_typeSaisie, m_masqueSaisie), null, m_libelle.replace("\r\n", "\n")));
			ViewHelper.setHorizontalAlignment(texte, m_cadrageH);
			ViewHelper.setVerticalAlignment(texte, m_cadrageV);
			appliquerStyleTexte(texte, m_police, m_couleurLibelle);
			// -1 leaves the current background untouched.
			if (m_couleurFondLibelle != -1)
			{
				texte.setBackgroundColor(ColorUtils.resolveArgb(m_couleurFondLibelle));
			}
		}
	}

	/**
	 * Style du texte : couleur, couleur de fond, police.
	 */
	public void setStyleLibelle(int couleur, int couleurFond, FontStyle police, int effet, int ombre, int couleurGrise)
	{
		m_couleurLibelle = couleur;
		m_couleurFondLibelle = couleurFond;
		m_police = police;
	}

	/**
	 * La valeur d'un libellé est son texte.
	 */
	@Override
	public String getString()
	{
		// Value and label are the same text; setValeur goes through setLibelle.
		return m_libelle;
	}

	@Override
	public void setValeur(String valeur)
	{
		setLibelle(valeur);
	}
}
