package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base class for properties with name/value structure.
 * Used by author and invite properties to store key-value pairs.
 */
abstract class NameValueProperty extends ValueProperty {
	/**
	 * Regular expression patterns.
	 */
	private static final String[] PATTERNS = {unscramble(toChars("")), unscramble(toChars(""))};

	/**
	 * Returns a tab-delimited string representation of the name/value pair.
	 */
	@Override
	public String toString() {
		String str = "";
		if (value != null) {
			StringPair pair = (StringPair) value;
			String name = pair.key;
			String value = pair.value;
			boolean isName = !TextUtils.isEmpty(name);
			boolean isValue = !TextUtils.isEmpty(value);
			String joined;
			if (isValue && isName) {
				joined = name + "\t" + value;
			} else if (isValue) {
				joined = value;
			} else if (isName) {
				joined = name;
			} else {
				joined = str;
			}
			str = joined;
		}
		return str;
	}

	/**
	 * Creates an empty name/value property.
	 */
	protected NameValueProperty() {
	}

	/**
	 * Creates name/value property from explicit name and value.
	 *
	 * @param name  the name
	 * @param value the value
	 */
	public NameValueProperty(String name, String value) {
		this.value = new StringPair(name, value);
	}

	/**
	 * Returns the default null value.
	 */
	@Override
	protected final Object defaultValue() {
		return null;
	}

	/**
	 * Returns the converter for string pairs.
	 */
	@Override
	protected final Parser<StringPair> getConverter() {
		return ICalParser.pairParser;
	}

	/**
	 * Unescapes the value and returns the first group matched by the first
	 * pattern, or the whole unescaped value when nothing matches.
	 *
	 * @param combined the combined string
	 * @return the first group or the full string
	 */
	protected static String extractFirstGroup(String combined) {
		combined = ICalParser.unescape(combined);
		Pattern pattern = Pattern.compile(PATTERNS[0]);
		Matcher matcher = pattern.matcher(combined);
		return matcher.find() ? matcher.group(1) : combined;
	}

	/**
	 * Applies the property value to a WLanguage object.
	 */
	@Override
	protected final void applyTo(WDObjet obj) {
		var p = getProperty();
		if (p != null) {
			obj.setProp(p, toString());
		}
	}

	private static String unscramble(char[] arrayOfChar) {
		int i1 = arrayOfChar.length;
		int i = 0;
		while (i1 > i) {
			char c = arrayOfChar[i];
			int i2;
			switch (i % 5) {
				case 0:
					i2 = 22;
					break;
				case 1:
					i2 = 8;
					break;
				case 2:
					i2 = 8;
					break;
				case 3:
					i2 = 11;
					break;
				default:
					i2 = 98;
			}
			arrayOfChar[i] = (char) (c ^ i2);
			i++;
		}
		return new String(arrayOfChar).intern();
	}

	private static char[] toChars(String str) {
		char[] arr1 = str.toCharArray();
		if (arr1.length == 1) {
			int i1 = arr1[0] ^ 98;
			arr1[0] = (char) i1;
		}
		return arr1;
	}
}
