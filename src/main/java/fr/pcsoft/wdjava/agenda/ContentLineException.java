/*
 * Signals a content line that could not be split, keeping the line's text and position.
 */
package fr.pcsoft.wdjava.agenda;

import java.io.IOException;

final class ContentLineException extends IOException {

	private final String source;
	private final int offset;

	public ContentLineException(String source, int offset) {
		super("");
		this.source = source;
		this.offset = offset;
	}

}
