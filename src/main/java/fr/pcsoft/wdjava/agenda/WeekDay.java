package fr.pcsoft.wdjava.agenda;

import java.util.Calendar;

/**
 * Jour de la semaine d'une règle de récurrence, avec son abréviation (SU, MO, ...) et son numéro {@link Calendar}.
 */
enum WeekDay {
	SUNDAY(Calendar.SUNDAY),
	MONDAY(Calendar.MONDAY),
	TUESDAY(Calendar.TUESDAY),
	WEDNESDAY(Calendar.WEDNESDAY),
	THURSDAY(Calendar.THURSDAY),
	FRIDAY(Calendar.FRIDAY),
	SATURDAY(Calendar.SATURDAY);

	final int calendarDay;
	final String code;

	WeekDay(int calendarDay) {
		this.calendarDay = calendarDay;
		// code is the first two letters of the name, so SUNDAY gives SU.
		this.code = name().substring(0, 2);
	}

	/**
	 * Le jour dont l'abréviation est donnée (casse ignorée), null sinon.
	 */
	static WeekDay valueOfAbbr(String abbr) {
		for (WeekDay day : values()) {
			// Case is ignored; an unknown or null abbreviation gives null.
			if (day.code.equalsIgnoreCase(abbr)) {
				return day;
			}
		}
		return null;
	}
}
