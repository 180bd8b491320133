package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Saisie en nombre - Auto complétion
 */
final class DigitAutoCompleteFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	DigitAutoCompleteFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		// On traite le cas d'un seul caractère en train d'être saisi
		if (text.length() == 1) {
			// On prend le caractère
			final char car = text.charAt(0);
			// On vérifie que c'est bien un chiffre
			if (Character.isDigit(car)) {
				// On récupère le texte actuellement affiché pour être certain
				// de l'état actuel
				final String texteCourant = fieldEditor.getTexteAffiche();
				// S'il n'y a que 7 caractères actuellement et qu'on vient
				// d'ajouter un chiffre pour atteindre 8
				if (texteCourant.length() == 7 && car > '/' && car < ':') {
					// On détermine la clé et on ajoute cette dernière au texte
					text = text + StringUtils.computeKey(texteCourant + text);
					// Enfin, on positionne la sélection après le caractère
					// ajouté
					InputMaskFilter.m_oVars[0] = 8;
					InputMaskFilter.m_oVars[1] = 9;
				}
			}
		}
		return text;
	}
}
