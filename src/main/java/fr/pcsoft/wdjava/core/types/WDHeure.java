/*
 * Keeps a time as hour, minute, second and millisecond fields, exchanged as "HHMMSSmmm": setValeur
 * reads fixed two-character slots and a fraction of one to three digits, and getString pads each
 * field back. Fields are public and the setters do no range checks. amPm is stored apart and plays
 * no part in parsing or getString.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Calendar;

/**
 * Heure WLangage, sous forme de chaîne "HHMMSSmmm" (les 4, 6 ou 8 premiers chiffres suffisent
 * en lecture, 8 chiffres donnant des centièmes). Une nouvelle heure vaut l'heure courante.
 */
public class WDHeure extends WDVariableBase
{
	public int hour;
	public int minute;
	public int second;
	public int millisecond;
	private String amPm = "";

	public WDHeure()
	{
		Calendar c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
		second = c.get(Calendar.SECOND);
		millisecond = c.get(Calendar.MILLISECOND);
	}

	public WDHeure(String valeur)
	{
		setValeur(valeur);
	}

	public WDHeure(int hour, int minute, int second, int millisecond)
	{
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = millisecond;
	}

	@Override
	public String getNomType()
	{
		return "Heure";
	}

	@Override
	public boolean isHeure()
	{
		return true;
	}

	@Override
	public String getString()
	{
		// Hour, minute and second padded to 2 digits, milliseconds to 3: 9, 5, 7 and 30 give
		// "090507030".
		return getHour() + getMinute() + getSecond() + getMillisecond();
	}

	@Override
	public void setValeur(String valeur)
	{
		String s = valeur == null ? "" : valeur.trim();
		// Each two-character slot is read only when the string reaches it and missing parts stay
		// 0, so "14" gives 14:00:00.000 and a 3-character input ignores its third character.
		hour = s.length() >= 2 ? DecimalParser.toInt(s.substring(0, 2)) : 0;
		minute = s.length() >= 4 ? DecimalParser.toInt(s.substring(2, 4)) : 0;
		second = s.length() >= 6 ? DecimalParser.toInt(s.substring(4, 6)) : 0;
		// The fraction is characters 6 to 8, at most three, scaled by its length: "5" gives 500
		// ms, "25" gives 250 ms (centiseconds, as an 8-digit input gives), "125" gives 125 ms.
		// Without a fraction "0" gives 0.
		String f = s.length() > 6 ? s.substring(6, Math.min(9, s.length())) : "0";
		millisecond = DecimalParser.toInt(f) * (f.length() == 1 ? 100 : f.length() == 2 ? 10 : 1);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	@Override
	public void razVariable()
	{
		hour = minute = second = millisecond = 0;
	}

	public String getHour()
	{
		return DecimalParser.zeroPad(hour, 2);
	}

	public String getMinute()
	{
		return DecimalParser.zeroPad(minute, 2);
	}

	public String getSecond()
	{
		return DecimalParser.zeroPad(second, 2);
	}

	public String getMillisecond()
	{
		return DecimalParser.zeroPad(millisecond, 3);
	}

	public String getMinuteString()
	{
		return getMinute();
	}

	public String getSecondString()
	{
		return getSecond();
	}

	public String getFractionString()
	{
		return getMillisecond();
	}

	public String getAmPm()
	{
		return amPm;
	}

	public void setAmPm(String amPm)
	{
		this.amPm = amPm == null ? "" : amPm;
	}

	public void setHour(int hour)
	{
		this.hour = hour;
	}

	public void setMinute(int minute)
	{
		this.minute = minute;
	}

	public void setSecond(int second)
	{
		this.second = second;
	}

	public void setMillisecond(int millisecond)
	{
		this.millisecond = millisecond;
	}
}
