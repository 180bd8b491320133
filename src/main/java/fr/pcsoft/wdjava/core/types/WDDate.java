/*
 * Keeps a date as year, month (1 to 12) and day fields and exchanges it as an "AAAAMMJJ" string:
 * setValeur cuts the string into those fields and getString zero-pads them back. Fields are public
 * and the plain setters store values unchecked; isValid and checkValid are the validity tests and
 * setJour alone clamps. Weekday and day of year come from a GregorianCalendar built from the
 * fields, with the month shifted to the calendar's 0-based months.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date WLangage, sous forme de chaîne "AAAAMMJJ". Une nouvelle date vaut la date du jour.
 */
public class WDDate extends WDVariableBase
{
	public static final Calendar calendar = new GregorianCalendar();

	public int year;
	public int month;
	public int day;

	public WDDate()
	{
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, hence the +1 to store 1 to 12.
		month = c.get(Calendar.MONTH) + 1;
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	public WDDate(int year, int month, int day)
	{
		this.year = year;
		this.month = month;
		this.day = day;
	}

	@Override
	public String getNomType()
	{
		return "Date";
	}

	@Override
	public boolean isDate()
	{
		return true;
	}

	@Override
	public String getString()
	{
		// The parts are Strings, so + concatenates them: year padded to 4 digits, month and day to
		// 2, so month 3 and day 9 end as "0309".
		return getYear() + getMonth() + getDay();
	}

	@Override
	public void setValeur(String valeur)
	{
		// A null or blank input sets all three fields to 0, which isValid rejects because month 0
		// is out of range.
		String s = valeur == null ? "" : valeur.trim();
		if (s.isEmpty())
		{
			year = month = day = 0;
			return;
		}
		// Year comes from up to the first four characters; month and day default to 1 when the
		// string is too short, so a 4-character input sets only the year and a 5-character one
		// ignores its fifth character. Characters after the eighth are ignored, which lets
		// WDDateHeure pass its whole string here.
		year = DecimalParser.toInt(s.substring(0, Math.min(4, s.length())));
		month = s.length() >= 6 ? DecimalParser.toInt(s.substring(4, 6)) : 1;
		day = s.length() >= 8 ? DecimalParser.toInt(s.substring(6, 8)) : 1;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	@Override
	public void razVariable()
	{
		year = month = day = 0;
	}

	public static int getNbJoursMois(int year, int month)
	{
		// GregorianCalendar takes a 0-based month, hence month - 1; getActualMaximum gives 28 to
		// 31, counting leap years. The lenient calendar turns a month outside 1 to 12 into a month
		// of a neighbouring year, which is why callers here only pass months 1 to 12.
		return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public boolean isValid()
	{
		// The && order matters: month is checked to be 1 to 12 and day to be at least 1 before
		// getNbJoursMois builds a calendar. Year 0 is accepted.
		return month >= 1 && month <= 12 && day >= 1 && year >= 0 && day <= getNbJoursMois(year, month);
	}

	/**
	 * Vrai si la date existe ; sinon déclenche une erreur si demandé.
	 */
	public boolean checkValid(boolean erreur)
	{
		boolean valide = isValid();
		if (!valide && erreur)
		{
			WDErreurManager.raiseError("La date " + getString() + " n'est pas valide.");
		}
		return valide;
	}

	/**
	 * Jour de la semaine : 1 = lundi ... 7 = dimanche.
	 */
	public int getDayOfWeek()
	{
		// The calendar is built from the fields as they are; with an invalid date the lenient
		// calendar rolls over, so day 32 counts as a day of the next month, and isValid should be
		// checked first when that matters.
		return DateTimeFormat.toWeekdayIndex(new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_WEEK));
	}

	public int getDayOfYear()
	{
		return new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_YEAR);
	}

	public String getDayName()
	{
		return DateTimeFormat.getDayName(getDayOfWeek());
	}

	public String getLongDayName()
	{
		return getDayName();
	}

	public String getShortDayName()
	{
		return DateTimeFormat.getShortDayName(getDayOfWeek());
	}

	public String getDay()
	{
		return DecimalParser.zeroPad(day, 2);
	}

	public String getMonth()
	{
		return DecimalParser.zeroPad(month, 2);
	}

	public String getYear()
	{
		return DecimalParser.zeroPad(year, 4);
	}

	public String getDayString()
	{
		return getDay();
	}

	public String getMonthString()
	{
		return getMonth();
	}

	public String getYearString()
	{
		return getYear();
	}

	public void setDay(int day)
	{
		this.day = day;
	}

	public void setMonth(int month)
	{
		this.month = month;
	}

	public void setAnnee(int year)
	{
		this.year = year;
	}

	public void setMois(int month)
	{
		this.month = month;
	}

	/**
	 * Un jour au-delà de la fin du mois donne le dernier jour du mois.
	 */
	public void setJour(int day)
	{
		// Clamps only when the month is 1 to 12, using the year and month already set: day 31 in
		// month 2 of a leap year stores 29. Set year and month before the day for the clamp to use
		// them.
		this.day = month >= 1 && month <= 12 ? Math.min(day, getNbJoursMois(year, month)) : day;
	}
}
