package fr.pcsoft.wdjava.agenda;

/**
 * Fréquence d'une règle de récurrence (partie FREQ).
 */
enum Frequency {
	/**
	 * Constant names are the FREQ texts themselves, so valueOf can map them directly.
	 */
	SECONDLY,
	MINUTELY,
	HOURLY,
	DAILY,
	WEEKLY,
	MONTHLY,
	YEARLY
}
