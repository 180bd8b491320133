/*
 * Turns a recurrence attribute value into a RecurrenceRule. parse splits the text on ';' into
 * NAME=value groups, then splits each value on ','. All values are collected in a MultiMap, so
 * repeated names accumulate. A RecurrenceRuleBuilder is then filled field by field from that map,
 * and every key it looks up comes from the KEYS table, which is decoded when the class loads.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.MultiMap;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parse la valeur d'un attribut spéciale définissant des récurrences.
 */
final class RecurrenceParser implements Parser {
	/**
	 * parse refers to these entries only by index, so reordering the table changes which rule
	 * field each key fills.
	 */
	private final static String[] KEYS = {
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

	/**
	 * Parses only the first collected value, and returns null when the key is absent or has no
	 * values.
	 */
	private static <T> T lookupFirst(final MultiMap<String, String> entries, final String key, final Parser<T> decoder) {
		final List<String> values = entries.getOrCreateList(key, false);
		return values != null && !values.isEmpty() ? decoder.parse(values.get(0)) : null;
	}
	/**
	 * Returns null when the key never appeared. Otherwise it returns one Integer per collected
	 * value, in order, each converted by the shared integer parser.
	 */
	private static List<Integer> lookupList(final MultiMap<String, String> entries, final String key) {
		List<Integer> result = null;
		if (entries.map.containsKey(key)) {
			result = new LinkedList<>();
			for (final Object element : entries.getOrCreateList(key, false)) {
					result.add(ICalParser.integerParser.parse((String) element));
			}
		}
		return result;
	}

	@Override
	public final Object parse(final String value) {
		final MultiMap<String, String> entries = new MultiMap<>();
		for (final String group : (List<String>) ICalParser.split(value, ';', new IdentityValueConverter(this))) {
			final int idx = group.indexOf('=');
			// A group with no '=', or with '=' as its first character, has no name and is dropped.
			if (idx > 0) {
				final String key = ICalParser.unescape(group.substring(0, idx).toUpperCase());
				final List<String> values = ICalParser.split(group.substring(idx + 1), ',', ICalParser.stringParser);
				// Passing true creates the list on first use, so a name that appears in several
				// groups keeps all of its values in order.
				entries.getOrCreateList(key, true).addAll(values);
			}
		}
		final RecurrenceRuleBuilder rule = new RecurrenceRuleBuilder();
		rule.frequency = (Frequency) lookupFirst(entries, KEYS[13], new EnumParser(this));

		final DateTimeValue until = lookupFirst(entries, KEYS[3], ICalParser.dateParser);
		rule.until = until == null ? null : new DateTimeValue(until, (byte) 0);
		rule.count = lookupFirst(entries, KEYS[5], ICalParser.integerParser);
		final Integer interval = lookupFirst(entries, KEYS[4], ICalParser.integerParser);
		// When there is no interval entry, the builder keeps its own interval value.
		if (interval != null) {
			rule.interval = interval;
		}

		// Each by-list is created only when its key yields at least one value, so the builder
		// fields for absent keys stay null.
		List<Integer> collection = lookupList(entries, KEYS[1]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.bySecond == null) {
				rule.bySecond = new LinkedList<>();
			}
			rule.bySecond.addAll(collection);
		}
		collection = lookupList(entries, KEYS[9]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byMinute == null) {
				rule.byMinute = new LinkedList<>();
			}
			rule.byMinute.addAll(collection);
		}
		collection = lookupList(entries, KEYS[11]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byHour == null) {
				rule.byHour = new LinkedList<>();
			}
			rule.byHour.addAll(collection);;
		}
		collection = lookupList(entries, KEYS[10]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byMonthDay == null) {
				rule.byMonthDay = new LinkedList<>();
			}
			rule.byMonthDay.addAll(collection);
		}
		collection = lookupList(entries, KEYS[12]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byWeekNo == null) {
				rule.byWeekNo = new LinkedList<>();
			}
			rule.byWeekNo.addAll(collection);
		}
		collection = lookupList(entries, KEYS[8]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byYearDay == null) {
				rule.byYearDay = new LinkedList<>();
			}
			rule.byYearDay.addAll(collection);
		}
		collection = lookupList(entries, KEYS[0]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.bySetPos == null) {
				rule.bySetPos = new LinkedList<>();
			}
			rule.bySetPos.addAll(collection);
		}
		collection = lookupList(entries, KEYS[2]);
		if (collection != null && !collection.isEmpty()) {
			if (rule.byMonth == null) {
				rule.byMonth = new LinkedList<>();
			}
			rule.byMonth.addAll(collection);
		}

		final Pattern weekDayPattern = Pattern.compile(KEYS[7]);
		final List<String> days = entries.getOrCreateList(KEYS[6], false);
		if (days != null) {
			for (final String element : days) {
				final Matcher matcher = weekDayPattern.matcher(element);
				// Group 2 holds the day abbreviation and group 1 an optional week number. An
				// abbreviation that WeekDay does not recognise skips the entry, and a missing
				// number gives a null index.
				if (matcher.find()) {
					final WeekDay day = WeekDay.valueOfAbbr(matcher.group(2));
					if (day != null) {
						final String number = matcher.group(1);
						final Integer week = number == null ? null : Integer.valueOf(number);
						if (day != null) {
							if (rule.byDay == null) {
								rule.byDay = new LinkedList<>();
							}
							rule.byDay.add(new IndexedKind(week, day));
						}
					}
				}
			}
		}

		// The finished builder is handed to RecurrenceRule together with a zero flag byte.
		return new RecurrenceRule(rule, (byte) 0);
	}
	RecurrenceParser() {
	}

	// Déchiffrement XOR d'une clé
	private static String decode(char[] chars) {
		// Each character is XORed with one of five keys chosen by its position modulo 5, and the
		// result is then interned.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 31;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 99;
					break;
				case 3:
					key = 80;
					break;
				default:
					key = 105;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String value) {
		char[] chars = value.toCharArray();
		// A single-character input gets this extra XOR before decode applies its own.
		if (chars.length == 1) {
			chars[0] ^= 0x69;
		}
		return chars;
	}
}
