package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Encodage d'une valeur (paramètre ENCODING, ou valeur donnée seule dans la syntaxe 1.0).
 */
enum Encoding {
	BIT7("7BIT"),
	BIT8("8BIT"),
	BASE64("BASE64"),
	QUOTED_PRINTABLE("QUOTED-PRINTABLE");

	private final String value;

	Encoding(String value) {
		this.value = value;
	}

	/**
	 * Matches the written name without regard to case; unknown or null text gives null.
	 */
	static Encoding get(String value) {
		for (Encoding encoding : values()) {
			if (encoding.value.equalsIgnoreCase(value)) {
				return encoding;
			}
		}
		return null;
	}

	/**
	 * Décode la valeur écrite dans cet encodage (texte UTF-8) ; 7BIT et 8BIT la laissent telle quelle.
	 */
	final String decode(String text) {
		switch (this) {
			case BASE64:
				// ISO-8859-1 turns each char into one byte before StringUtils.decode, and its
				// output is read as UTF-8.
				return new String(StringUtils.decode(text.getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);
			case QUOTED_PRINTABLE:
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				for (int i = 0; i < text.length(); i++) {
					char c = text.charAt(i);
					// hex is negative unless both characters after '=' are hex digits; "=C3=A9"
					// yields bytes C3 A9, read as é.
					int hex = c == '=' && i + 2 < text.length()
							? Character.digit(text.charAt(i + 1), 16) << 4 | Character.digit(text.charAt(i + 2), 16) : -1;
					if (hex >= 0) {
						out.write(hex);
						i += 2;
					} else if (c != '=') {
						out.write(c);
					}
				}
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			default:
				return text;
		}
	}
}
