/*
 * Error naming the window that should take focus. getMessage returns the second string decoded at
 * class load, printStackTrace(PrintStream) prints the first, and the other overloads print
 * nothing. requestFocus gives focus to the window either at once or, when the calling context's
 * check on the window passes, later through a FocusTask posted to the main thread.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.graphics.MainThreadPoster;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Classe décrivant l'exception de type prise de focus d'une fenêtre.
 * 
 */
public final class FocusError extends java.lang.Error {
	private static final String[] decodedStrings;

	/**
	 * Fenêtre concernée par l'erreur.
	 */
	public Component window = null;

	@Override
	public final String getMessage() {
		return decodedStrings[1];
	}

	private static String decode( char[] p_EncryptedString ){
		for( int i=0,len=p_EncryptedString.length; len>i; i++ ) {
			p_EncryptedString[i]^=(char)(i%5==0?0x61:(i%5==1?0x64:(i%5==2?0x74:(i%5==3?0xA:14))));
		}
		return new String(p_EncryptedString).intern();
	}

	private static char[] toCharArray( String ppString ) {
		char s[] = ppString.toCharArray();
		if( s.length==1 ) {
			s[0]^=0xE;
		}
		return s;
	}

	@Override
	public final void printStackTrace() {
	}

	@Override
	public final void printStackTrace(PrintStream ppLog) {
		ppLog.println(decodedStrings[0]);
	}

	@Override
	public final void printStackTrace(PrintWriter ppLog) {
	}

	/**
	 * Fonction permettant de prendre le focus.
	 */
	public final void requestFocus() {
		// Nothing happens while window is null; on the deferred path focus is taken later on the
		// main thread rather than inside this call.
		if (window != null)
			if (WDAppelContexte.getContexte().checkAction(16, window)
					|| WDAppelContexte.getContexte().checkAction(16, window))
				// Prise de focus différée
				MainThreadPoster.post(new FocusTask(this, window));
			else
				window.prendreFocus();
	}

	static {
		decodedStrings = new String[] { decode(toCharArray("")), decode(toCharArray("")) };
	}
}
