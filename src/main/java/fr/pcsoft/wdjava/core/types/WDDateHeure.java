/*
 * Keeps a date-time as date fields and time fields and converts through WDDate and WDHeure:
 * setValeur hands the string to WDDate, which reads its first eight characters, and the remainder
 * to WDHeure, while getString joins their two strings. getPartieDate and getPartieHeure return new
 * objects, so changing them leaves this value untouched. Calendar operations rebuild a
 * GregorianCalendar from the fields in the device time zone.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * DateHeure WLangage, sous forme de chaîne "AAAAMMJJHHMMSSmmm" (partie date puis partie heure).
 * Une nouvelle DateHeure vaut l'instant courant.
 */
public class WDDateHeure extends WDVariableBase
{
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int millisecond;

	public WDDateHeure()
	{
		setValeur(DecimalParser.dateToString(new Date()));
	}

	public WDDateHeure(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getNomType()
	{
		return "DateHeure";
	}

	@Override
	public boolean isDate()
	{
		return true;
	}

	@Override
	public boolean isHeure()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return getPartieDate().getString() + getPartieHeure().getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		String s = valeur == null ? "" : valeur.trim();
		WDDate d = new WDDate(s);
		// WDHeure receives only what follows the eight date characters; an empty or short input
		// gives it "", so every time field is 0.
		WDHeure h = new WDHeure(s.length() > 8 ? s.substring(8) : "");
		year = d.year;
		month = d.month;
		day = d.day;
		hour = h.hour;
		minute = h.minute;
		second = h.second;
		millisecond = h.millisecond;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	@Override
	public void razVariable()
	{
		year = month = day = hour = minute = second = millisecond = 0;
	}

	@Override
	public WDDate getPartieDate()
	{
		return new WDDate(year, month, day);
	}

	@Override
	public WDHeure getPartieHeure()
	{
		return new WDHeure(hour, minute, second, millisecond);
	}

	public boolean isValid()
	{
		// Milliseconds are not range-checked here.
		return getPartieDate().isValid() && hour >= 0 && hour < 24 && minute >= 0 && minute < 60 && second >= 0 && second < 60;
	}

	private GregorianCalendar toCalendar()
	{
		// Month shifted to 0-based; millisecond is set apart because this constructor takes none.
		// The lenient calendar normalizes out-of-range fields instead of failing.
		GregorianCalendar c = new GregorianCalendar(year, month - 1, day, hour, minute, second);
		c.set(Calendar.MILLISECOND, millisecond);
		return c;
	}

	/**
	 * Millisecondes depuis le 1er janvier 1970 (fuseau de l'appareil).
	 */
	public long getTotalMillis()
	{
		return toCalendar().getTimeInMillis();
	}

	public int compare(WDDateHeure autre)
	{
		// Compares the fixed-width strings; while the year fits in four digits and the fields are
		// in range, lexical order matches time order.
		return getString().compareTo(autre.getString());
	}

	/**
	 * Jour de la semaine : 1 = lundi ... 7 = dimanche.
	 */
	public int getDayOfWeek()
	{
		return getPartieDate().getDayOfWeek();
	}

	public int getDayOfYear()
	{
		return getPartieDate().getDayOfYear();
	}

	/**
	 * Avance de n heures.
	 */
	public void increment(int heures)
	{
		GregorianCalendar c = toCalendar();
		c.add(Calendar.HOUR_OF_DAY, heures);
		// Adds the hours on a calendar and reparses its string form, as the no-argument
		// constructor does, so 23:00 plus 2 gives 01:00 of the next day and a negative count moves
		// back.
		setValeur(DecimalParser.dateToString(c.getTime()));
	}

	public void setMinute(int minute)
	{
		this.minute = minute;
	}

	public void setSeconde(int second)
	{
		this.second = second;
	}

	public void setMilliSeconde(int millisecond)
	{
		this.millisecond = millisecond;
	}
}
