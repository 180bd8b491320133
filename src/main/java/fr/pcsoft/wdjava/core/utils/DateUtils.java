package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.util.DateTimeFormat;

public final class DateUtils
{
	/**
	 * Jour de la semaine de java.util.Calendar vers la numérotation WLangage (1 = lundi ... 7 = dimanche).
	 */
	public static int toWDDayOfWeek(int calendarDay)
	{
		// The numbering is computed by DateTimeFormat.toWeekdayIndex, so this helper and that
		// method always agree.
		return DateTimeFormat.toWeekdayIndex(calendarDay);
	}
}
