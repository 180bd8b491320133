/*
 * Holds a date or date-time as separate fields, parsed from text with DATE_TIME_PATTERN or taken
 * from a Date. complete tells a full date-time from a date-only value, whose time fields are zero.
 * floating makes toDate use the zone named by formats[1] instead of the caller's zone.
 * toWDDateHeure builds on toDate, and formatValue writes the fields back as text, each padded with
 * formats[0].
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DateTimeValue {

	static final String[] formats = new String[] { decode(toChars("")), decode(toChars(""))

	};

	/**
	 * Groups 1 to 3 give the date, 5 to 7 the time, and group 8 the floating flag; group 4 is
	 * never read.
	 */
	private final static Pattern DATE_TIME_PATTERN = Pattern.compile(decode(toChars("")));

	private final int year, hour, minute, second;
	/**
	 * month is 1-based, unlike Calendar.MONTH.
	 */
	final int month, day;
	final boolean floating, complete;

	private DateTimeValue(int year, int month, int day) {
		this(year, month, day, 0, 0, 0, false, false);
	}

	private DateTimeValue(int year, int month, int day, int hour, int minute, int second,
			boolean floating) {
		this(year, month, day, hour, minute, second, floating, true);
	}

	private DateTimeValue(int year, int month, int day, int hour, int minute, int second,
			boolean floating, boolean complete) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.floating = floating;
		this.complete = complete;
	}

	/**
	 * The copy is always marked complete, even when the source was date-only, because the
	 * seven-argument constructor sets complete to true.
	 */
	private DateTimeValue(DateTimeValue dateTimeValue) {
		this(dateTimeValue.year, dateTimeValue.month, dateTimeValue.day, dateTimeValue.hour,
				dateTimeValue.minute, dateTimeValue.second, dateTimeValue.floating);
	}

	DateTimeValue(DateTimeValue dateTimeValue, byte b) {
		this(dateTimeValue);
	}

	/**
	 * Fields are read in the calendar returned by newCalendar, and the month is shifted to
	 * 1-based; the result is never floating.
	 */
	public DateTimeValue(Date date) {
		Calendar calendar = fr.pcsoft.wdjava.core.DecimalParser.newCalendar();
		calendar.setTime(date);
		this.year = calendar.get(Calendar.YEAR);
		this.month = calendar.get(Calendar.MONTH) + 1;
		this.day = calendar.get(Calendar.DAY_OF_MONTH);
		this.hour = calendar.get(Calendar.HOUR_OF_DAY);
		this.minute = calendar.get(Calendar.MINUTE);
		this.second = calendar.get(Calendar.SECOND);
		this.floating = false;
		this.complete = true;
	}

	/**
	 * Returns null when the pattern isn't found; find lets the match start anywhere in s. Without
	 * group 5 the result is date-only, and a missing minute or second becomes 0.
	 */
	public final static DateTimeValue parse(String s) {
		DateTimeValue calendarDateValue = null;
		Matcher matcher = DATE_TIME_PATTERN.matcher(s);

		if (matcher.find()) {
			final int year = Integer.parseInt(matcher.group(1));
			final int month = Integer.parseInt(matcher.group(2));
			final int day = Integer.parseInt(matcher.group(3));
			String hour = matcher.group(5);
			if (hour == null) {
				calendarDateValue = new DateTimeValue(year, month, day);
			} else {
				final int hour_ = hour == null ? 0 : Integer.parseInt(hour);
				String minute = matcher.group(6);
				final int minute_ = minute == null ? 0 : Integer.parseInt(minute);
				String second = matcher.group(7);
				final int second_ = second == null ? 0 : Integer.parseInt(second);
				// floating is true only when group 8 matched empty text; an unmatched group
				// returns null, which gives false.
				final boolean floating = "".equals(matcher.group(8));
				calendarDateValue =
						new DateTimeValue(year, month, day, hour_, minute_, second_, floating);
			}
		}
		return calendarDateValue;
	}

	private static String decode(char[] chars) {
		int i = chars.length;
		for (int j = 0; i > j; j++) {
			char c = chars[j];
			char d;
			switch (j % 5) {
				case 0:
					d = '7';
					break;
				case 1:
					d = '!';
					break;
				case 2:
					d = 'E';
					break;
				case 3:
					d = '\026';
					break;

				default:
					d = 'x';
			}
			chars[j] = (char) (d ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String string) {
		char[] res = string.toCharArray();
		if (res.length == 1) {
			res[0] ^= 'x';
		}
		return res;
	}

	/**
	 * clear() zeroes the unset fields, such as milliseconds, so equal values give the same
	 * instant. The month goes back to 0-based, so 3 becomes 2. Calendar is lenient by default, so
	 * out-of-range fields roll over.
	 */
	public final Date toDate(TimeZone zone) {
		Calendar gc = Calendar.getInstance(this.floating ? TimeZone.getTimeZone(formats[1]) : zone);
		gc.clear();
		gc.set(Calendar.YEAR, this.year);
		gc.set(Calendar.MONTH, this.month - 1);
		gc.set(Calendar.DAY_OF_MONTH, this.day);
		gc.set(Calendar.HOUR_OF_DAY, this.hour);
		gc.set(Calendar.MINUTE, this.minute);
		gc.set(Calendar.SECOND, this.second);
		return gc.getTime();
	}

	public final String formatValue() {
		// Month, day, hour, minute and second are each formatted with formats[0]; the year is
		// appended as a plain int.
		NumberFormat nf = new DecimalFormat(formats[0]);
		String suffix = this.floating ? "" : "";
		StringBuilder sb = new StringBuilder();
		sb.append(this.year).append("").append(nf.format(this.month)).append("").append(nf.format(this.day));
		sb.append("").append(nf.format(this.hour)).append("").append(nf.format(this.minute))
				.append("").append(nf.format(this.second)).append(suffix);
		return sb.toString();
	}

	/**
	 * Goes through toDate, so floating values ignore tz here too.
	 */
	public final WDDateHeure toWDDateHeure(TimeZone tz) {
		return new WDDateHeure(fr.pcsoft.wdjava.core.DecimalParser.convertDate(toDate(tz)));
	}

	@Override
	public final String toString() {
		return formatValue();
	}

}
