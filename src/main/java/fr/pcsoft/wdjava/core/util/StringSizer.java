/*
 * Estimates a string's memory size as 38 plus 2 per char; null gives 0.
 */
package fr.pcsoft.wdjava.core.util;

public final class StringSizer  {
	public static long estimateSize(String psText) {
		if( psText==null ) {
			return 0L;
		}
		return 38+2*psText.length();
	}

}
