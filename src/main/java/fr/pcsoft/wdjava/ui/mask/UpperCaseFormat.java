/*
 * Uppercases entered text with String.toUpperCase in the default locale. Null passes through, and
 * the position and editor are ignored.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Majuscules
 */
final class UpperCaseFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	UpperCaseFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		if (text != null) {
			text = text.toUpperCase();
		}
		return text;
	}
}
