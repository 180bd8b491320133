/*
 * Mutable set of recurrence rule fields, copied by RecurrenceRule's constructor. It defaults to
 * daily with interval 1, and a null field means that part is absent.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.List;

/**
 * Fields of a recurrence rule.
 */
public final class RecurrenceRuleBuilder {
	Integer count;
	DateTimeValue until;
	Frequency frequency = Frequency.DAILY;
	Integer interval = 1;
	List<Integer> bySecond = null;
	List<Integer> byMinute = null;
	List<Integer> byHour = null;
	List<IndexedKind> byDay = null;
	List<Integer> byMonthDay = null;
	List<Integer> byWeekNo = null;
	List<Integer> byYearDay = null;
	List<Integer> bySetPos = null;
	List<Integer> byMonth = null;
}
