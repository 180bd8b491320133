/*
 * Property whose value is a RecurrenceRule parsed by ICalParser.recurrenceParser, with an empty
 * daily rule as the default. applyTo builds a WDRepetition from the rule, using the start date of
 * the owning component as reference, then sets it on the target together with the with-repetition
 * flag. Rules the conversion cannot express leave the target untouched. The component field must
 * have been set by CalendarComponent.addObject before applyTo runs.
 */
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
 * start date of the owning component.
 *
 * @see RecurrenceRule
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
	public final static PropertyFactory<RepetitionProperty> CREATOR = new RepetitionPropertyFactory();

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
		// A fresh rule each time, so properties never share a default instance.
		return new RecurrenceRule();
	}

	/**
	 * Returns the converter for repetition rules.
	 */
	@Override
	protected final Parser<RecurrenceRule> getConverter() {
		return ICalParser.recurrenceParser;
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
			var rule = (RecurrenceRule) getValue();
			if (rule != null) {
				// Set when the property is added with CalendarComponent.addObject; a property that
				// was never added applies nothing.
				var owner = component;
				if (owner != null) {
					// The start date is the reference for weekday, day and month values; without
					// one the rule is dropped.
					var dateTime = owner.getObject(AgendaStartDate.class);
					if (dateTime != null) {
						var dateRef = (DateTimeValue) dateTime.getValue();
						// Stays null when any branch leaves through break convert, which skips
						// both setProp calls at the end.
						WDRepetition rep = null;
						// Rules using any of these parts have no WDRepetition equivalent.
						convert:
						if (rule.bySecond == null && rule.byMonthDay == null && rule.byYearDay == null
								&& rule.byWeekNo == null) {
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
										if (!dateRef.complete) {
											break convert;
										}
										// An interval of 1 or less leaves the field empty;
										// interval 15 gives labels[0] + "15". HOURLY and DAILY
										// below follow the same rule.
										minute = rule.interval.intValue() <= 1 ? "" : RecurrenceRule.labels[0] + rule.interval;
										break;
									case HOURLY:
										if (!dateRef.complete) {
											break convert;
										}
										hour = rule.interval.intValue() <= 1 ? "" : RecurrenceRule.labels[0] + rule.interval;
										break;
									case DAILY:
										dayOfMonth = rule.interval.intValue() <= 1 ? "" : RecurrenceRule.labels[0] + rule.interval;
										break;
									case WEEKLY:
										if (rule.byDay != null && rule.byDay.size() > 0) {
											if (rule.frequency != Frequency.WEEKLY) {
												break convert;
											}
											for (IndexedKind entry : rule.byDay) {
												// A day entry with an index has no equivalent here,
												// so the whole rule is dropped.
												if (entry.index != null) {
													break convert;
												}
												if (!weekDays.equals("")) {
													weekDays = weekDays + "";
												}
												// Each weekday's Calendar constant is converted to
												// the WLanguage day number by
												// DateUtils.toWDDayOfWeek.
												weekDays = weekDays + String.valueOf(DateUtils.toWDDayOfWeek(entry.kind.calendarDay));
											}
										} else {
											// With no day list, the weekday of the start date is
											// used; a floating start date is read in the zone
											// named by DateTimeValue.formats[1], any other in the
											// device's default zone.
											Calendar calendar = CalendarUtils.newCalendar();
											calendar.setTime(dateRef.toDate(dateRef.floating
													? TimeZone.getTimeZone(DateTimeValue.formats[1])
													: TimeZone.getDefault()));
											weekDays = String.valueOf(DateUtils.toWDDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
										}
										break;
									case MONTHLY:
										// The rule repeats on the start date's day of the month:
										// for a start on day 15 with interval 3, dayOfMonth is
										// "15" and month is labels[0] + "3".
										dayOfMonth = String.valueOf(dateRef.day);
										if (rule.interval.intValue() <= 1) {
											month = "";
										} else {
											month = RecurrenceRule.labels[0] + rule.interval;
										}
										break;
									case YEARLY:
										// Only yearly rules with interval 1 can be expressed; they
										// are pinned to the start date's day and month.
										if (rule.interval.intValue() > 1) {
											break convert;
										}
										dayOfMonth = String.valueOf(dateRef.day);
										month = String.valueOf(dateRef.month);
										break;
									default:
										break;
								}
							}
							// An explicit list fills a field only when the frequency step left it
							// empty. For example, DAILY with byHour [9, 17] gives hours "9,17",
							// and a null list adds "".
							String minutes = minute.equals("") ? minute + RecurrenceRule.join(rule.byMinute) : minute;
							String hours = hour.equals("") ? hour + RecurrenceRule.join(rule.byHour) : hour;
							String months = month.equals("") ? month + RecurrenceRule.join(rule.byMonth) : month;
							rep = new WDRepetition();
							rep.setProp(EWDPropriete.PROP_TYPE, 4);
							rep.setProp(EWDPropriete.PROP_MINUTE, minutes);
							rep.setProp(EWDPropriete.PROP_HEURE, hours);
							rep.setProp(EWDPropriete.PROP_JOURDUMOIS, dayOfMonth);
							rep.setProp(EWDPropriete.PROP_JOURDELASEMAINE, weekDays);
							rep.setProp(EWDPropriete.PROP_MOIS, months);
							// An end date wins over a count. A count of 0 or less is treated as no
							// count, and the end type is then set to 0.
							if (rule.until != null) {
								rep.setProp(EWDPropriete.PROP_DATEFIN, rule.until.toWDDateHeure(TimeZone.getDefault()));
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 2);
							} else if (rule.count != null && rule.count.intValue() > 0) {
								rep.setProp(EWDPropriete.PROP_NBOCCURRENCE, rule.count.intValue());
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 1);
							} else {
								rep.setProp(EWDPropriete.PROP_TYPEFIN, 0);
							}
						}
						// The with-repetition flag is set only when a WDRepetition was actually
						// built.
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
