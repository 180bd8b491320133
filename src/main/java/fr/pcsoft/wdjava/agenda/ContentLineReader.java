/*
 * Splits each non-empty logical line into a property name, parameters and value, and writes them
 * into a ValueHolder. One character loop unescapes caret and backslash sequences, gathers
 * parameter keys and values into a StringMap, and stops at the first unquoted colon. The reader
 * also tracks open block names, so a version line directly inside the expected block switches the
 * escaping rules between V1_0 and the other versions for later lines.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.LineContinuationReader;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

final class ContentLineReader extends LineContinuationReader {

	/**
	 * Used by position: index 0 is the text inserted for newline escapes, 3 names a block-opening
	 * property, 1 a block-closing one, 2 the version line, and 4 the block a version line must sit
	 * in.
	 */
	private final static String[] strings = new String[] { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars(""))

	};

	/**
	 * Stays null until a version line is accepted; null follows the same rules as any version
	 * other than V1_0.
	 */
	CalendarVersion version = null;
	private final List<String> blockNames = new ArrayList<String>();

	/**
	 * Returns false at end of input; a line that has no name or no unquoted ':' throws
	 * ContentLineException.
	 */
	public final boolean readProperty(ValueHolder property) throws IOException, ContentLineException {
		String string = readNonEmptyLine();
		if (string == null)
			return false;

		String propertyName = null;
		String parameterKey = null;
		String propertyValue = null;
		StringMap stringMap = null;

		StringBuilder stringBuilder = new StringBuilder();
		int i = string.length();
		boolean bIsDoubleQuotedParameter = false;
		char c = 0;
		for (int index = 0; index < i; index++) {
			char currentChar = string.charAt(index);
			// c holds a pending escape character, and this character completes the sequence.
			if (c != 0) {
				switch (c) {
					case '^':
						// "^^" gives "^", "^n" gives strings[0], and "^'" gives a double quote.
						if (currentChar == '^') {
							stringBuilder.append(currentChar);
						} else if (currentChar == 'n') {
							stringBuilder.append(strings[0]);
						} else if (currentChar == '\'') {
							stringBuilder.append('"');
						} else {
							// other caret sequences are kept as written
							stringBuilder.append(c).append(currentChar);
						}
						break;

					case '\\':
						if (currentChar == '\\') {
							stringBuilder.append(currentChar);
						} else if (currentChar == 'n' || currentChar == 'N') {
							stringBuilder.append(strings[0]);
						} else if (currentChar == '"' && this.version != CalendarVersion.V1_0) {
							stringBuilder.append(currentChar);
						} else if (currentChar == ';' && this.version == CalendarVersion.V1_0) {
							stringBuilder.append(currentChar);
						}
						// other escape sequences are kept as written
						else {
							stringBuilder.append(c).append(currentChar);
						}
						break;
				}
				c = 0;
				continue;
			}
			// A backslash always starts an escape; a caret does so only outside V1_0.
			if (currentChar != '\\'
					&& ((currentChar != '^') || (this.version == CalendarVersion.V1_0))) {
				// The first separator ends the name, and later ones end a parameter value filed
				// under parameterKey. For "NAME;A=1;B:v", the name is NAME, "1" is filed under A,
				// "B" is filed under the null key because no '=' preceded it, and the value is
				// "v".
				if ((currentChar == ';' || currentChar == ':') && !bIsDoubleQuotedParameter) {
					if (propertyName == null) {
						propertyName = stringBuilder.toString();
					} else {
						String sParameterValue = stringBuilder.toString();
						if (this.version == CalendarVersion.V1_0) {
							sParameterValue = StringUtils.convertLegacyValue(sParameterValue);
						}
						if (stringMap == null) {
							stringMap = new StringMap();
						}
						stringMap.addValue(parameterKey, sParameterValue);
						parameterKey = null;
					}
					stringBuilder.setLength(0);
					if (currentChar == ':') {
						// the rest of the line is the property value
						int l = string.length();
						if (index < (l - 1))
							propertyValue = string.substring(index + 1);
						else
							propertyValue = "";
						break;
					}
				} else if ((currentChar == ',') && (!bIsDoubleQuotedParameter)
						&& (this.version != CalendarVersion.V1_0)) {
					if (stringMap == null) {
						stringMap = new StringMap();
					}
					stringMap.addValue(parameterKey, stringBuilder.toString());
					stringBuilder.setLength(0);
				} else if ((currentChar == '=') && (parameterKey == null)) {
					parameterKey = stringBuilder.toString();
					if (this.version == CalendarVersion.V1_0) {
						parameterKey = StringUtils.convertLegacyKey(parameterKey);
					}
					stringBuilder.setLength(0);
				} else if ((currentChar == '"') && (this.version != CalendarVersion.V1_0)) {
					if (!bIsDoubleQuotedParameter)
						bIsDoubleQuotedParameter = true;
					else {
						bIsDoubleQuotedParameter = false;
					}

				} else
					stringBuilder.append(currentChar);
			} else {
				c = currentChar;
			}
		}
		if ((propertyName == null) || (propertyValue == null))
			throw new ContentLineException(string, this.lineNumber);
		// track the open blocks; a version line directly inside the expected block switches the syntax
		if (strings[3].equalsIgnoreCase(propertyName)) {
			this.blockNames.add(propertyValue.toUpperCase());
		} else if (strings[1].equalsIgnoreCase(propertyName)) {
			// Closes the latest block of that name and every block opened after it; an unknown
			// name leaves the list unchanged.
			int j = this.blockNames.lastIndexOf(propertyValue.toUpperCase());
			if (j >= 0) {
				this.blockNames.subList(j, this.blockNames.size()).clear();
			}
		} else if (strings[2].equalsIgnoreCase(propertyName)) {
			int j = this.blockNames.indexOf(strings[4]);
			// The version is applied only when strings[4] is open exactly once and is the
			// innermost block. An unrecognised value falls through and is returned as a normal
			// property.
			if ((j >= 0) && (j == this.blockNames.lastIndexOf(strings[4])) && (j == this.blockNames.size() - 1)) {
				CalendarVersion version = CalendarVersion.get(propertyValue);
				if (version != null) {
					this.version = version;

					// The version line is consumed, and the next line is read under the new rules.
					return readProperty(property);
				}
			}
		}
		property.name = propertyName;
		property.value = propertyValue;
		property.parameters = stringMap;
		return true;
	}

	public ContentLineReader(Reader reader) {
		super(reader);
	}

	/**
	 * XORs each char in place with a key picked by its position modulo 5, then interns the result.
	 */
	private static String decode(char[] chars) {
		int i = chars.length;
		for (int j = 0; i > j; j++) {
			char c = chars[j];
			char d;
			switch (j % 5) {
				case 0:
					d = '`';
					break;
				case 1:
					d = '\007';
					break;
				case 2:
					d = 'z';
					break;
				case 3:
					d = '}';
					break;
				default:
					d = '$';
			}
			chars[j] = (char) (d ^ c);
		}

		return new String(chars).intern();
	}

	private static char[] toChars(String string) {
		char[] res = string.toCharArray();
		if (res.length == 1) {
			res[0] ^= '$';
		}
		return res;
	}
}
