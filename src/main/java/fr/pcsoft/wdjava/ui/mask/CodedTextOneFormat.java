/*
 * Passes entered text to StringUtils.translate with keys[0] first and keys[1] second. Both keys
 * are built statically from literals, so every instance shares one pair.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Transforme le texte saisi à l'aide des deux clés
 */
final class CodedTextOneFormat implements TextFilter {
	private final InputMaskFilter	inputMask;
	private final static String[]	keys	= {
		decodeString( prepareChars( "" ) ),	
		decodeString( prepareChars( "" ) ) };

	CodedTextOneFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;
	}

	/**
	 * Each position i is XORed with the entry at i % 5 of a fixed five-value cycle, working on the
	 * array in place before interning.
	 */
	private final static String decodeString( char[] chars ) {
		for ( int i = 0, nb = chars.length; nb > i; ++i ) {
			chars[i] ^= i % 5 == 0 ? 'S'
					: i % 5 == 1 ? 'H'
							: i % 5 == 2 ? 'k'
									: i % 5 == 3 ? '}' : '*';
		}
		return new String( chars ).intern();
	}

	/**
	 * A single character gets an extra XOR with the last cycle value; longer or empty inputs pass
	 * through unchanged.
	 */
	private final static char[] prepareChars( String datas ) {
		final char[] chars = datas.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] ^= '*';
		}		
		return chars;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {
		return StringUtils.translate( text, keys[0], keys[1] );
	}
}
