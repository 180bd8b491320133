/*
 * Error that carries the window it concerns and reports fixed strings decoded at class load.
 * getMessage returns the first string and printStackTrace(PrintStream) prints only the second,
 * while the no-argument and PrintWriter overloads print nothing, so no stack trace is ever
 * written.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.Component;

import java.io.PrintStream;
import java.io.PrintWriter;

@SuppressWarnings("serial")
public final class FatalError extends java.lang.Error {
	private static final String[] decodedStrings;
	/**
	 * Fenêtre associée à l'exception
	 */
	public Component window = null;

	/**
	 * Constructeur.
	 */
	public FatalError(Component ppWindow) {
		window = ppWindow;
	}

	@Override
	public final String getMessage() {
		return decodedStrings[0];
	}
	
	/**
	 * Each char is XORed with a key picked by its index modulo 5; the array is changed in place
	 * and the result is interned.
	 */
	private static String decode( char[] p_EncryptedString ){
		for( int i=0,len=p_EncryptedString.length; len>i; i++ ) {
			p_EncryptedString[i]^=(char)(i%5==0?0x74:(i%5==1?0x1C:(i%5==2?0x72:(i%5==3?0x24:45))));
		}
		return new String(p_EncryptedString).intern();
	}
	
	private static char[] toCharArray( String ppString ) {
		char s[] = ppString.toCharArray();
		if( s.length==1 ) {
			s[0]^=0x2d;
		}
		return s;
	}

	@Override
	public final void printStackTrace() {
	}

	@Override
	public final void printStackTrace(PrintStream ppLog) {
		ppLog.println(decodedStrings[1]);
	}

	@Override
	public final void printStackTrace(PrintWriter ppLog) {
	}

	static {
		decodedStrings = new String[] { decode(toCharArray("")), decode(toCharArray("")) };
	}
}
