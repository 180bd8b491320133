/*
 * Holds the parts of a recurrence rule and writes them out as text. The parts are copied from a
 * RecurrenceRuleBuilder, and each list is wrapped in a read-only view. toString joins the parts
 * with ';', and each part starts with a label from labels. RepetitionProperty reads the fields
 * directly and also uses labels[0].
 */
package fr.pcsoft.wdjava.agenda;

import java.util.Collections;
import java.util.List;

final class RecurrenceRule {

	/**
	 * Indexes 1 to 13 prefix the parts in toString. Index 0 is used only by RepetitionProperty, as
	 * the prefix of interval values.
	 */
	final static String[] labels = new String[] { decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")) };

	/**
	 * These defaults apply only to the no-argument constructor: daily, every 1, with no count and
	 * no end date.
	 */
	Frequency frequency = Frequency.DAILY;
	Integer interval = 1;
	Integer count = null;
	DateTimeValue until = null;

	List<Integer> bySecond = null;
	List<Integer> bySetPos = null;
	List<Integer> byMinute = null;
	List<Integer> byHour = null;
	List<Integer> byMonthDay = null;
	List<Integer> byWeekNo = null;
	List<Integer> byYearDay = null;
	List<Integer> byMonth = null;
	List<IndexedKind> byDay;

	/**
	 * unmodifiableList returns a view, so a builder list changed after construction still shows
	 * through here; null lists stay null, meaning the part is absent.
	 */
	private RecurrenceRule(RecurrenceRuleBuilder r) {
		this.frequency = r.frequency;
		this.interval = r.interval;
		this.count = r.count;
		this.until = r.until;
		this.bySecond = r.bySecond != null ? Collections.unmodifiableList(r.bySecond) : null;
		this.byMinute = r.byMinute != null ? Collections.unmodifiableList(r.byMinute) : null;
		this.byHour = r.byHour != null ? Collections.unmodifiableList(r.byHour) : null;
		this.byMonthDay = r.byMonthDay != null ? Collections.unmodifiableList(r.byMonthDay) : null;
		this.byWeekNo = r.byWeekNo != null ? Collections.unmodifiableList(r.byWeekNo) : null;
		this.byYearDay = r.byYearDay != null ? Collections.unmodifiableList(r.byYearDay) : null;
		this.bySetPos = r.bySetPos != null ? Collections.unmodifiableList(r.bySetPos) : null;
		this.byMonth = r.byMonth != null ? Collections.unmodifiableList(r.byMonth) : null;
		this.byDay = r.byDay != null ? Collections.unmodifiableList(r.byDay) : null;
	}

	/**
	 * The byte argument is ignored; this constructor just gives package code access to the private
	 * one.
	 */
	RecurrenceRule(RecurrenceRuleBuilder r, byte b) {
		this(r);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// With a null frequency the text starts directly with ';' if any later part is present.
		if (this.frequency != null) {
			sb.append(labels[6]).append(this.frequency.name());
		}
		// until takes precedence over count, so at most one of the two is written.
		if (this.until != null)
			sb.append(';').append(labels[8]).append(this.until.formatValue());
		else if (this.count != null) {
			sb.append(';').append(labels[2]).append(this.count);
		}
		if (this.interval != null) {
			sb.append(';').append(labels[7]).append(this.interval);
		}
		// Unlike byDay, these lists are written even when empty, giving a label followed by
		// nothing.
		if (this.byWeekNo != null)
			sb.append(';').append(labels[1]).append(RecurrenceRule.join(this.byWeekNo));
		if (this.byHour != null)
			sb.append(';').append(labels[9]).append(RecurrenceRule.join(this.byHour));
		if (this.byMinute != null)
			sb.append(';').append(labels[4]).append(RecurrenceRule.join(this.byMinute));
		if (this.bySecond != null)
			sb.append(';').append(labels[3]).append(RecurrenceRule.join(this.bySecond));
		if (this.bySetPos != null)
			sb.append(';').append(labels[13]).append(RecurrenceRule.join(this.bySetPos));
		if (this.byMonthDay != null)
			sb.append(';').append(labels[12]).append(RecurrenceRule.join(this.byMonthDay));
		if (this.byMonth != null)
			sb.append(';').append(labels[5]).append(RecurrenceRule.join(this.byMonth));
		if (this.byYearDay != null)
			sb.append(';').append(labels[10]).append(RecurrenceRule.join(this.byYearDay));
		if ((this.byDay != null) && (!this.byDay.isEmpty())) {
			sb.append(';').append(labels[11]);
			int i = 0;
			for (IndexedKind rt : this.byDay) {
				if (i > 0) {
					sb.append(',');
				}
				String str = rt.kind.code;
				Integer val = rt.index;
				// An entry with index 2 and kind code c is written as "2" followed by c; a null
				// index writes only the code.
				sb.append((val != null) ? (val + str) : str);
				i++;
			}
		}
		return sb.toString();
	}

	public RecurrenceRule() {
	}

	/**
	 * Turns a list into comma-separated text using each element's toString: null or empty gives
	 * "", and [1, 15] gives "1,15".
	 */
	static String join(List list) {
		String result = "";
		int nSize = list != null ? list.size() : 0;
		if (nSize != 0) {
			StringBuilder sb = new StringBuilder();
			for (Object val : list) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(val.toString());
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * Decodes in place by XORing each char with a key chosen by its position modulo 5, then
	 * interns the result.
	 */
	private static String decode(char[] chars) {
		int i = chars.length;
		for (int j = 0; i > j; j++) {
			char c = chars[j];
			char d;
			switch (j % 5) {
				case 0:
					d = 'w';
					break;
				case 1:
					d = '@';
					break;
				case 2:
					d = '8';
					break;
				case 3:
					d = '\024';
					break;

				default:
					d = ']';
			}
			chars[j] = (char) (d ^ c);
		}

		return new String(chars).intern();
	}

	/**
	 * A one-character input is XORed with ']' first, so it gets that key twice in total.
	 */
	private static char[] toChars(String string) {
		char[] res = string.toCharArray();
		if (res.length == 1) {
			res[0] ^= ']';
		}
		return res;
	}

}
