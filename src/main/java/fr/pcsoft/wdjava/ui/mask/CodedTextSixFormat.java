/*
 * Runs entered text through StringUtils.translate with keys[1] ahead of keys[0], ignoring the
 * position and editor. Both keys are computed once, when the class is first initialised.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Transforme le texte saisi à l'aide des deux clés
 */
final class CodedTextSixFormat implements TextFilter {
	private final InputMaskFilter inputMask;
	private static final String[]	keys	= {
			decodeString( prepareChars( "" ) ),	
			decodeString( prepareChars( "" ) ) };

	CodedTextSixFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}
		
	/**
	 * Position i is XORed with the cycle value at i % 5, so a six-char input uses the first value
	 * twice; the string is then interned.
	 */
	private final static String decodeString( char[] chars ) {
		for ( int i = 0, nb = chars.length; nb > i; ++i ) {
			chars[i] ^= i % 5 == 0 ? 'X'
					: i % 5 == 1 ? 'F'
							: i % 5 == 2 ? '~' : i % 5 == 3 ? 'v' : '\01';
		}
		return new String( chars ).intern();
	}

	/**
	 * Only one-character arrays receive the extra XOR with the cycle's last value before
	 * decodeString runs.
	 */
	private final static char[] prepareChars( final String datas ) {
		final char[] chars = datas.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] ^= '\01';
		}		
		return chars;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		return StringUtils.translate( text, keys[1], keys[0] );
	}
}
