/*
 * Lowercases entered text with String.toLowerCase in the default locale. Null passes through
 * unchanged, and the position and editor are ignored.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Minuscules
 */
final class LowerCaseFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	LowerCaseFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		if (text != null) {
			text = text.toLowerCase();
		}
		return text;
	}
}
