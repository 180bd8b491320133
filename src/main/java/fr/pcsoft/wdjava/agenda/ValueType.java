package fr.pcsoft.wdjava.agenda;

/**
 * Type de valeur (paramètre VALUE, ou valeur donnée seule dans la syntaxe 1.0) ; le nom s'écrit avec '-' pour '_'.
 */
enum ValueType {
	BINARY, BOOLEAN, CAL_ADDRESS, CONTENT_ID, DATE, DATE_TIME, DURATION, FLOAT, INLINE, INTEGER, PERIOD, RECUR, TEXT,
	TIME, URI, URL, UTC_OFFSET;

	/**
	 * Matches without regard to case, with '-' for '_', so "date-time" gives DATE_TIME; unknown
	 * text gives null.
	 */
	static ValueType get(String value) {
		for (ValueType type : values()) {
			if (type.name().replace('_', '-').equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
