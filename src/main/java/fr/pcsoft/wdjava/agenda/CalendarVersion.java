package fr.pcsoft.wdjava.agenda;

/**
 * Version de la syntaxe lue (ligne VERSION du bloc calendrier) : 1.0 pour vCalendar, 2.0 pour iCalendar.
 */
enum CalendarVersion {
	V1_0("1.0"),
	V2_0("2.0");

	private final String value;

	CalendarVersion(String value) {
		this.value = value;
	}

	/**
	 * La version écrite dans le texte, ou null si elle est inconnue.
	 */
	static CalendarVersion get(String value) {
		for (CalendarVersion version : values()) {
			// value must not be null; surrounding spaces are ignored, so " 2.0 " gives V2_0.
			if (version.value.equals(value.trim())) {
				return version;
			}
		}
		return null;
	}
}
