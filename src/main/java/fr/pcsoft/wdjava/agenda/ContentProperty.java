package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Propriété définissant le contenu de l'élément de la gestion d'agenda.
 */
final class ContentProperty extends StringProperty {
	/**
	 * La clé de cette propriété du standard agenda
	 */
	public final static String KEY;
	/**
	 * Le créateur de cette propriété
	 */
	public static final PropertyFactory<ContentProperty> CREATOR;

	static {
		// Déchiffrement XOR de la clé
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x55;
		}
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 73;
					break;
				case 1:
					key = 101;
					break;
				case 2:
					key = 27;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 85;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		KEY = new String(chars).intern();
		CREATOR = new ContentPropertyFactory();
	}

		/**
	 * Constructeur par défaut
	 */
	private ContentProperty() {
	}

	/**
	 * Constructeur
	 * @param param les paramètre particuliers dont a besoin cette propriété
	 * @param values les paramètres supplémentaires possible passé au travers de la clé
	 */
	protected ContentProperty(final String param, final StringMap values) {
		super(param, values);
	}

	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_CONTENU;
	}
}
