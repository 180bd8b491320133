package fr.pcsoft.wdjava.agenda;

import java.util.List;

/**
 * Fields of a recurrence rule.
 */
public final class RecurrenceRule {
	Integer id;
	DateTimeValue parent;
	Frequency frequency = Frequency.DAILY;
	Integer interval = 1;
	List<Integer> monthDays = null;
	List<Integer> yearDays = null;
	List<Integer> weekNumbers = null;
	List<IndexedKind> exceptions = null;
	List<Integer> months = null;
	List<Integer> weekdays = null;
	List<Integer> hours = null;
	List<Integer> minutes = null;
	List<Integer> seconds = null;
}
