package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Saisie en nombre - Auto complétion Alternatif
 */
final class DigitAutoCompleteAltFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	DigitAutoCompleteAltFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		// Si un seul caractère est saisi par ailleurs
		if (text.length() == 1) {
			// On prend le caractère saisi
			final char car = text.charAt(0);
			// si c'est un chiffre
			if (Character.isDigit(car)) {
				// on récupère le texte actuel du champ
				final String texteActuel = fieldEditor.getTexteAffiche();
				// s'il y a 7 caractères actuellement et que le caractère
				// saisi est entre '0' et '9'
				if (texteActuel.length() == 7 && car > '/' && car < ':') {
					// on ajoute la clé
					text = text + StringUtils.computeKey(texteActuel + text);
					// puis on positionne la sélection après la clé
					InputMaskFilter.m_oVars[0] = 8;
					InputMaskFilter.m_oVars[1] = 9;
				}
			}
		}
		return text;
	}
}
