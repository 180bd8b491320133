package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Propriété définissant le titre de l'élément de la gestion d'agenda.
 */
final class TitleProperty extends StringProperty {
	/**
	 * La clé de cette propriété du standard agenda
	 */
	public final static String KEY;
	/**
	 * Le créateur de cette propriété
	 */
	public static final PropertyFactory<TitleProperty> CREATOR;

	static {
		// Déchiffrement XOR de la clé
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x15;
		}
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 75;
					break;
				case 1:
					key = 36;
					break;
				case 2:
					key = 120;
					break;
				case 3:
					key = 88;
					break;
				default:
					key = 21;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		KEY = new String(chars).intern();
		CREATOR = new TitlePropertyFactory();
	}

	/**
	 * Constructeur par défaut
	 */
	public TitleProperty() {
	}

	/**
	 * Constructeur
	 * @param param les paramètre particuliers dont a besoin cette propriété
	 * @param values les paramètres supplémentaires possible passé au travers de la clé
	 */
	protected TitleProperty(final String param, final StringMap values) {
		super(param, values);
	}

	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_TITRE;
	}
}
