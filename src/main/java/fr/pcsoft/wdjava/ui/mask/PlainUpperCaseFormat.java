/*
 * Normalizes entered text through StringUtils.normalize and then uppercases it. Null is returned
 * as it came in.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Texte normalisé en Majuscules
 */
final class PlainUpperCaseFormat implements TextFilter {
	private final InputMaskFilter inputMask;

	PlainUpperCaseFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		if (text != null) {
			// Normalization runs before uppercasing, so toUpperCase applies to whatever normalize
			// returns.
			text = StringUtils.normalize(text);
			// et on passe en majuscules
			text = text.toUpperCase();
		}
		return text;
	}
}
