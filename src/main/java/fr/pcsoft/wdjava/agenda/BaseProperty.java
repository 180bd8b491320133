package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Propriété sans équivalent {@link EWDPropriete}.
 */
final class BaseProperty extends StringProperty {
	/**
	 * La clé de cette propriété du standard agenda
	 */
	public final static String KEY;
	private static final String[] LABELS;
	/**
	 * Le créateur de cette propriété
	 */
	public static final PropertyFactory<BaseProperty> CREATOR;

	static {
		String[] labels = new String[3];
		KEY = decode(toChars(""));
		labels[0] = decode(toChars(""));
		labels[1] = decode(toChars(""));
		labels[2] = decode(toChars(""));
		LABELS = labels;
		CREATOR = new BasePropertyFactory();
	}

	/**
	 * Constructeur par défaut
	 */
	private BaseProperty() {
	}

	/**
	 * Constructeur
	 * @param param les paramètre particuliers dont a besoin cette propriété
	 * @param values les paramètres supplémentaires possible passé au travers de la clé
	 */
	protected BaseProperty(final String param, final StringMap values) {
		super(param, values);
	}

	// Déchiffrement XOR d'une clé
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 21;
					break;
				case 1:
					key = 99;
					break;
				case 2:
					key = 37;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 109;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x6d;
		}
		return chars;
	}

	@Override
	protected final EWDPropriete getProperty() {
		return null;
	}
}
