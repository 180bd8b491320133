/*
 * Reads logical lines in which each physical line starting with whitespace continues the line
 * before it. readLine looks one line ahead and keeps a line that does not continue in pendingLine,
 * returning it on the next call. For example, "a", " b", "c" become "ab", then "c".
 */
package fr.pcsoft.wdjava.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class LineContinuationReader extends BufferedReader {
	private String pendingLine = null;
	private boolean firstLine = true;

	/**
	 * Le numéro de la ligne lu.
	 */
	public int lineNumber = 0;

	public LineContinuationReader(final Reader in) {
		super(in);
	}

	/**
	 * lineNumber counts logical non-empty lines returned here, not physical lines read.
	 */
	public final String readNonEmptyLine() throws IOException {

		String line;
		do {
			line = readLine();
			if (line != null)
				lineNumber++;
		} while ((line != null) && (line.length() == 0));

		return line;
	}

	@Override
	public String readLine() throws IOException {

		String currentLine;
		if (pendingLine == null)
			currentLine = super.readLine();
		else
			currentLine = pendingLine;

		if (currentLine != null) {

			pendingLine = null;
			final StringBuilder sb = new StringBuilder(currentLine);

			String s = null;
			while ((s = super.readLine()) != null) {
				if ((s.length() > 0) && Character.isWhitespace(s.charAt(0))) {
					// While firstLine is true, only the first leading whitespace character is
					// dropped. Otherwise all leading whitespace is stripped before appending.
					int i = 1;
					if (!firstLine)
						while (i < s.length()) {
							if (!Character.isWhitespace(s.charAt(i))) {
								break;
							}
							i++;
						}

					sb.append(s.substring(i));
				} else {
					pendingLine = s;
					break;
				}
			}
			return sb.toString();
		}
		return null;
	}
}
