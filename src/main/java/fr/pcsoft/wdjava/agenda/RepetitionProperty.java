package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.CalendarUtils;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.rdv.WDRepetition;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Class representing a repetition property.
 * Its recurrence rule is converted to a WDRepetition relative to the
 * start date of the owning registry.
 *
 * @see RepetitionRule
 */
final class RepetitionProperty extends ValueProperty {

	public static final String NAME;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 69;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 54;
					break;
				case 1:
					k = 72;
					break;
				case 2:
					k = 50;
					break;
				case 3:
					k = 59;
					break;
				default:
					k = 69;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		NAME = new String(arrayOfChar).intern();
	}

	/**
	 * Factory for creating instances.
	 */
	public final static PropertyFactory<RepetitionProperty> CREATOR = new FieldFactory();

	/**
	 * Creates an empty repetition property.
	 */
	private RepetitionProperty() {
	}

	/**
	 * Creates a repetition property from a raw value and its parameters.
	 *
	 * @param value  the repetition rule
	 * @param params the parameters
	 */
	protected RepetitionProperty(String value, StringMap params) {
		super(value, params);
	}

	/**
	 * Returns the WDPropriete for repetition (PROP_REPETITION).
	 */
	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_REPETITION;
	}

	/**
	 * Returns an empty repetition rule as default value.
	 */
	@Override
	protected final Object defaultValue() {
		return new RepetitionRule();
	}

	/**
	 * Returns the converter for repetition rules.
	 */
	@Override
	protected final ValueConverter<RepetitionRule> getConverter() {
		return Converters.REPETITION;
	}

	/**
	 * Applies repetition properties to a WLanguage object.
	 * Converts the rule to a WDRepetition; rules that cannot be expressed
	 * that way are not applied.
	 */
	@Override
	protected final void applyTo(WDObjet obj) {
		var p = EWDPropriete.PROP_REPETITION;
		if (p != null) {
			var rule = (RepetitionRule) getValue();
			if (rule != null) {
				var owner = registry;
				if (owner != null) {
					var dateTime = owner.getObject(StartDateProperty.class);
					if (dateTime != null) {
						var dateRef = (DateTimeValue) dateTime.getValue();
						WDRepetition rep = null;
						// Rules using any of these parts have no WDRepetition equivalent.
						convert:
						if (rule.seconds == null && rule.monthDays == null && rule.yearDays == null
								&& rule.weekNumbers == null) {
							String weekDays = "";
							String month = "";
							String dayOfMonth = "";
							String hour = "";
							String minute = "";
							if (rule.frequency != null) {
								switch (rule.frequency) {
									case SECONDLY:
										break convert;
									case MINUTELY:
										if (!dateRef.hasTime) {
											break convert;
										}
										minute = rule.interval.intValue() <= 1 ? "" : RepetitionRule.STRINGS[0] + rule.interval;
										break;
									case HOURLY:
										if (!dateRef.hasTime) {
											break convert;
										}
										hour = rule.interval.intValue() <= 1 ? "" : RepetitionRule.STRINGS[0] + rule.interval;
										break;
									case DAILY:
										break;
									case WEEKLY:
										if (rule.weekDays != null && rule.weekDays.size() > 0) {
											if (rule.frequency != Frequency.WEEKLY) {
												break convert;
											}
											for (WeekDayEntry entry : rule.weekDays) {
												if (entry.position != null) {
													break convert;
												}
												if (!weekDays.equals("")) {
													weekDays = weekDays + "";
												}
												weekDays = weekDays + String.valueOf(DateUtils.toWDDayOfWeek(entry.weekDay.calendarDay));
											}
										} else {
											Calendar calendar = CalendarUtils.newCalendar();
											calendar.setTime(dateRef.toDate(dateRef.fixedZone
													? TimeZone.getTimeZone(DateTimeValue.STRINGS[1])
													: TimeZone.getDefault()));
											weekDays = String.valueOf(DateUtils.toWDDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
										}
										break;
									case MONTHLY:
										dayOfMonth = String.valueOf(dateRef.dayOfMonth);
										if (rule.interval.intValue() <= 1) {
											month = "";
										} else {
											month = RepetitionRule.STRINGS[0] + rule.interval;
										}
										break;
									case YEARLY:
										if (rule.interval.intValue() > 1) {
											break convert;
										}
										dayOfMonth = String.valueOf(dateRef.dayOfMonth);
										month = String.valueOf(dateRef.month);
										break;
									default:
										break;
								}
							}
							String minutes = minute.equals("") ? minute + RepetitionRule.toListString(rule.minutes) : minute;
							String hours = hour.equals("") ? hour + RepetitionRule.toListString(rule.hours) : hour;
							String months = month.equals("") ? month + RepetitionRule.toListString(rule.months) : month;
							rep = new WDRepetition();
							rep.setProp(EWDPropriete.PROP_TYPE, 4);
							rep.setProp(EWDPropriete.PROP_MINUTE, minutes);
							rep.setProp(EWDPropriete.PROP_HEURE, hours);
							rep.setProp(EWDPropriete.PROP_JOURDUMOIS, dayOfMonth);
							rep.setProp(EWDPropriete.PROP_JOURDELASEMAINE, weekDays);
							rep.setProp(EWDPropriete.PROP_MOIS, months);
							if (rule.until != null) {
								rep.setProp(EWDPropriete.PROP_DATEFIN, rule.until.toWDDate(TimeZone.getDefault()));
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 2);
							} else if (rule.count != null && rule.count.intValue() > 0) {
								rep.setProp(EWDPropriete.PROP_OCCURRENCE, rule.count.intValue());
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 1);
							} else {
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 0);
							}
						}
						if (rep != null) {
							obj.setProp(EWDPropriete.PROP_AVECREPETITION, true);
							obj.setProp(p, rep);
						}
					}
				}
			}
		}
	}
}
