package fr.pcsoft.wdjava.agenda;

/**
 * Un couple const de chaine de caractère.
 */
final class StringPair {
	String key;
	String value;

	/**
	 * Constructeur
	 * @param key  la clé
	 * @param value la valeur
	 */
	public StringPair(final String key, final String value) {
		this.key = key;
		this.value = value;
	}
}
