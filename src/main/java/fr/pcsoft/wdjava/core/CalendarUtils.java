package fr.pcsoft.wdjava.core;

import java.util.Calendar;

public final class CalendarUtils
{
	/**
	 * Calendrier à l'instant courant, dans le fuseau et la langue de l'appareil.
	 */
	public static Calendar newCalendar()
	{
		// Each call returns a new instance, so callers may change it freely.
		return Calendar.getInstance();
	}
}
