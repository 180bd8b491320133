/*
 * Converts entered text through StringUtils.translate using keys[1] as the first key and keys[0]
 * as the second. The two keys are static and built at class load, with prepareChars feeding its
 * char array straight into decodeString.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Transforme le texte saisi à l'aide des deux clés
 */
final class CodedTextThreeFormat implements TextFilter {
	
	// Déclaration des membres
	private final InputMaskFilter inputMask;
	private static final String[] keys  = new String[] {
		decodeString( prepareChars( "" ) ),	
		decodeString( prepareChars( "" ) ) };

	/**
	 * Constructeur
	 */
	CodedTextThreeFormat(final InputMaskFilter inputMaskFilter) {
		inputMask = inputMaskFilter;		
	}

	/**
	 * Each char is XORed in place with one of five values picked by i % 5, and the resulting
	 * string is interned.
	 */
	private final static String decodeString( char[] chars ) {
		for ( int i = 0, nb = chars.length; nb > i; ++i ) {
			chars[i] ^= i % 5 == 0 ? '\04'
					: i % 5 == 1 ? '+'
							: i % 5 == 2 ? '?' : i % 5 == 3 ? '5' : '1';
		}
		return new String( chars ).intern();
	}

	/**
	 * A lone character is XORed with the cycle's last value here and with its first value in
	 * decodeString.
	 */
	private final static char[] prepareChars( final String datas ) {
		final char[] chars = datas.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] ^= '1';
		}
		return chars;
	}

	@Override
	public final String filter(String text, final int posDebutSel,
			final FieldEditor fieldEditor) {		
		return StringUtils.translate( text, keys[1], keys[0] );
	}
}
