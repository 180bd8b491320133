package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Propriété définissant le fuseau horaire associé à la gestion d'agenda.
 */
final class TimeZoneProperty extends StringProperty {
	/**
	 * La clé de cette propriété du standard agenda
	 */
	public final static String KEY;
	/**
	 * Le créateur de cette propriété
	 */
	public static final PropertyFactory<TimeZoneProperty> CREATOR;

	static {
		// Déchiffrement XOR de la clé
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x58;
		}
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 84;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 23;
					break;
				case 3:
					key = 112;
					break;
				default:
					key = 88;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		KEY = new String(chars).intern();
		CREATOR = new TimeZoneFactory();
	}

	/**
	 * Constructeur par défaut
	 */
	private TimeZoneProperty() {
	}

	/**
	 * Constructeur
	 * @param param les paramètre particuliers dont a besoin cette propriété
	 * @param values les paramètres supplémentaires possible passé au travers de la clé
	 */
	protected TimeZoneProperty(final String param, final StringMap values) {
		super(param, values);
	}

	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_FUSEAUHORAIRE;
	}
}
