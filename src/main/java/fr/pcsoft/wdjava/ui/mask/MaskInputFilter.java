package fr.pcsoft.wdjava.ui.mask;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Masques d'un champ : chaque frappe passe par le masque de saisie (formatText, filtre de saisie
 * Android) ; la valeur s'affiche mise en forme par le masque d'affichage (à défaut, celui de saisie).
 */
public final class MaskInputFilter implements InputFilter
{
	private final TextView m_vue;
	private final FieldEditor m_champ;
	private final InputMask m_masque;
	private final InputMask m_masqueAffichage;
	private boolean m_bTexteProgramme = false;

	private MaskInputFilter(TextView vue, FieldEditor champ, InputMask masque, InputMask masqueAffichage)
	{
		m_vue = vue;
		m_champ = champ;
		m_masque = masque;
		m_masqueAffichage = masqueAffichage;
	}

	/**
	 * Moteur du type de saisie : 0 texte (code de masque de InputMaskFilter), 1 numérique et
	 * 2 monétaire (MaskedNumberInput), 3 date et 4 heure (MaskedDateInput).
	 */
	public static InputMask creerMasque(FieldEditor champ, int nTypeSaisie, String sMasque)
	{
		InputMask masque;
		switch (nTypeSaisie)
		{
			case 1:
			case 2:
				masque = new MaskedNumberInput(champ, nTypeSaisie == 2);
				break;
			case 3:
			case 4:
				masque = new MaskedDateInput(champ, nTypeSaisie == 3);
				break;
			default:
				// Text masks get their mask code as a number parsed from sMasque, and setText is
				// not called on them.
				InputMaskFilter filtre = new InputMaskFilter();
				filtre.setMask((int) DecimalParser.parse(sMasque));
				return filtre;
		}
		masque.setText(sMasque);
		return masque;
	}

	/**
	 * Installe les masques sur la vue du champ.
	 */
	public static MaskInputFilter installer(TextView vue, FieldEditor champ, int nTypeSaisie, String sMasqueSaisie, String sMasqueAffichage)
	{
		InputMask masque = creerMasque(champ, nTypeSaisie, sMasqueSaisie);
		// An empty display mask reuses the input mask object itself.
		InputMask masqueAffichage = sMasqueAffichage.length() == 0 ? masque : creerMasque(champ, nTypeSaisie, sMasqueAffichage);
		MaskInputFilter filtre = new MaskInputFilter(vue, champ, masque, masqueAffichage);
		// This replaces every filter already on the view.
		vue.setFilters(new InputFilter[] {filtre});
		return filtre;
	}

	/**
	 * Texte affiché pour une valeur : mise en forme du texte, du nombre ou de la date par le masque.
	 */
	public static String formater(InputMask masque, FieldEditor champ, String sValeur)
	{
		if (masque instanceof MaskedNumberInput)
		{
			return ((MaskedNumberInput) masque).formatInput(sValeur);
		}
		if (masque instanceof MaskedDateInput)
		{
			return ((MaskedDateInput) masque).setValue(sValeur, null);
		}
		return masque.formatDisplay(champ, sValeur, 0, 0, true, false);
	}

	/**
	 * Vrai pendant que afficherValeur met le texte à l'écran : ce texte n'est pas une saisie.
	 */
	public final boolean isTexteProgramme()
	{
		return m_bTexteProgramme;
	}

	/**
	 * Affiche la valeur du champ mise en forme, sans la passer par le masque de saisie.
	 */
	public final void afficherValeur(String sValeur)
	{
		// The finally block clears the flag even when formatting throws, so later keystrokes are
		// filtered again.
		m_bTexteProgramme = true;
		try
		{
			m_vue.setText(formater(m_masqueAffichage, m_champ, sValeur));
		}
		finally
		{
			m_bTexteProgramme = false;
		}
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
	{
		// Returning null keeps the source text unchanged, so programmatic text skips the input
		// mask.
		if (m_bTexteProgramme)
		{
			return null;
		}
		// dstart and dend - dstart become the position and the count of replaced characters.
		// Typing one character at 3 with no selection gives (3, 0).
		final String sResultat = m_masque.formatText(m_champ, source.subSequence(start, end).toString(), dstart, dend - dstart, m_masque);
		final int nDebut = m_masque.getSelectionStart();
		final int nFin = m_masque.getLength();
		final boolean bTexteComplet = m_masque instanceof MaskedDateInput;
		// The view takes the new text only after filter returns. The full date text and the
		// selection are therefore posted to run after the edit.
		if (bTexteComplet || nDebut > 0)
		{
			m_vue.post(new Runnable() {
				@Override
				public void run()
				{
					if (bTexteComplet)
					{
						// le masque date rend tout le texte affiché : il remplace celui du champ
						m_bTexteProgramme = true;
						m_vue.setText(sResultat);
						m_bTexteProgramme = false;
					}
					selectionner(nDebut, nFin);
				}
			});
		}
		// For a date mask, returning the replaced text cancels the edit, and the posted setText
		// writes the whole result.
		return bTexteComplet ? dest.subSequence(dstart, dend) : sResultat;
	}

	private void selectionner(int nDebut, int nFin)
	{
		CharSequence texte = m_vue.getText();
		if (texte instanceof Spannable)
		{
			int nLongueur = texte.length();
			// The bounds are ordered and clamped to the text. (5, 2) on a 3-character text selects
			// (2, 3).
			Selection.setSelection((Spannable) texte, Math.min(Math.min(nDebut, nFin), nLongueur), Math.min(Math.max(nDebut, nFin), nLongueur));
		}
	}
}
