package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Mise en majuscule première lettre format
 */
final class CapitalizeFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	CapitalizeFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		// Si on a une chaîne de caractères qui n'est pas vide
		if (text != null && !text.equals("") && posDebutSel == 0) {
			// On met la première lettre en majuscule
			text = Character.toUpperCase(text.charAt(0)) + text.substring(1);
		}
		return text;
	}
}
