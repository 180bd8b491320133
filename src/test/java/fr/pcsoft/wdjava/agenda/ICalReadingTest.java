package fr.pcsoft.wdjava.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

// The keywords, property keys and the date pattern are blank hidden strings: these tests show what the
// reading does with them as they stand.
@RunWith(RobolectricTestRunner.class)
public class ICalReadingTest {
	private static ValueHolder read(String text) throws Exception {
		ValueHolder line = new ValueHolder();
		assertTrue(new ContentLineReader(new StringReader(text)).readProperty(line));
		return line;
	}

	@Test
	public void contentLineFoldsQuotesAndEscapes() throws Exception {
		// folded line: the continuation loses its first blank; quoted parameter values keep ; and :
		ValueHolder line = read("\r\nDESCRIPTION;X-A=\"a;b:c\",d;LANGUAGE=fr:Line one\\, two\\nthree\r\n  continued\r\n");
		assertEquals("DESCRIPTION", line.name);
		assertEquals(Arrays.asList("a;b:c", "d"), line.parameters.getOrCreateList("X-A", false));
		assertEquals("fr", line.parameters.getFirst("LANGUAGE"));
		// the value is kept raw: its escapes are resolved by the property converters
		assertEquals("Line one\\, two\\nthree continued", line.value);
		assertEquals("Line one, twothree continued", ICalParser.stringParser.parse(line.value));
		// escapes in parameters: \\ and \" are kept, ^' is a quote, \n and ^n give the (blank) line break
		line = read("X;P=\\\\\\\"^'q^'\\n^n^^:v");
		assertEquals("\\\"\"q\"^", line.parameters.getFirst("P"));
		// a parameter without a name is stored under the null key; a line without ':' is an error
		assertEquals("QUOTED-PRINTABLE", read("NOTE;QUOTED-PRINTABLE:x").parameters.getFirst(null));
		assertThrows(ContentLineException.class, () -> read("NO-VALUE;X=1"));
	}

	@Test
	public void splitSkipsBlankPartsAndKeepsEscapedSeparators() {
		assertEquals(Arrays.asList("a,b", "c"), ICalParser.split("a\\,b, ,c", ',', ICalParser.stringParser));
	}

	@Test
	public void dateValuesNeedTheBlankPattern() throws Exception {
		// the date pattern is blank: it matches without groups, so reading a date fails
		assertThrows(IndexOutOfBoundsException.class, () -> DateTimeValue.parse("20240105T103000Z"));
		assertThrows(IndexOutOfBoundsException.class, () -> DateTimeValue.parse("20240105"));
		// a UTC ("Z") value is placed in UTC whatever zone is asked for; a local one in the zone asked for
		TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
		long utc = dateTime(2024, 1, 5, 10, 30, true, true).toDate(tokyo).getTime();
		assertEquals(1704450600000L, utc);
		assertEquals(utc - 9 * 3600000L, dateTime(2024, 1, 5, 10, 30, false, true).toDate(tokyo).getTime());
	}

	@Test
	public void twoEventTextYieldsNoComponentWithBlankKeywords() throws Exception {
		Method parseText = ICalParser.class.getDeclaredMethod("parseText", String.class);
		parseText.setAccessible(true);
		String text = "BEGIN:VCALENDAR\nVERSION:2.0\nBEGIN:VEVENT\nSUMMARY:A\nDTSTART:20240105T103000Z\nEND:VEVENT\n"
				+ "BEGIN:VEVENT\nSUMMARY:B\nDTSTART:20240106\nEND:VEVENT\nEND:VCALENDAR\n";
		assertEquals(0, ((List<?>) parseText.invoke(null, text)).size());
		// closing a block that was never opened, as in truncated data, finds nothing to close
		ComponentBuilder builder = new ComponentBuilder((byte) 0);
		builder.closeBlock("");
		builder.blockNames = new java.util.Stack<String>();
		builder.closeBlock("X-UNKNOWN");
	}

	@Test
	public void encodingsAndValueTypes() {
		assertEquals(Encoding.QUOTED_PRINTABLE, Encoding.get("quoted-printable"));
		assertEquals("café ok", Encoding.QUOTED_PRINTABLE.decode("caf=C3=A9 ok="));
		assertEquals("café", Encoding.BASE64.decode("Y2Fmw6k="));
		assertEquals("x=zz", Encoding.BIT8.decode("x=zz"));
		assertEquals(ValueType.DATE_TIME, ValueType.get("date-time"));
		assertNull(Encoding.get("WORK"));
		assertEquals(WeekDay.TUESDAY, WeekDay.valueOfAbbr("tu"));
		assertEquals(CalendarVersion.V1_0, CalendarVersion.get("1.0"));
	}

	@Test
	public void integersAreIntegersAndImportanceIsClamped() {
		assertEquals(Integer.valueOf(7), ICalParser.integerParser.parse("7"));
		assertEquals(9, new ImportanceProperty("12", null).getValue());
		assertEquals(0, new ImportanceProperty("-3", null).getValue());
	}

	@Test
	public void recurrenceKeepsDefaultIntervalAndReadsCountApart() throws Exception {
		// with the blank keys no part is recognised: the default interval stays
		RecurrenceRule rule = (RecurrenceRule) new RecurrenceParser().parse("FREQ=WEEKLY;COUNT=3;INTERVAL=2");
		assertEquals(Integer.valueOf(1), rule.interval);
		assertNull(rule.count);
		assertNull(rule.frequency);
		// with arbitrary keys in the frequency, count and interval slots, the count no longer lands in the interval
		Field f = RecurrenceParser.class.getDeclaredField("KEYS");
		f.setAccessible(true);
		String[] keys = (String[]) f.get(null);
		String[] saved = keys.clone();
		try {
			keys[13] = "K13";
			keys[5] = "K5";
			keys[4] = "K4";
			rule = (RecurrenceRule) new RecurrenceParser().parse("K13=weekly;K5=3");
			assertEquals(Frequency.WEEKLY, rule.frequency);
			assertEquals(Integer.valueOf(3), rule.count);
			assertEquals(Integer.valueOf(1), rule.interval);
			assertEquals(Integer.valueOf(2), ((RecurrenceRule) new RecurrenceParser().parse("K4=2")).interval);
		} finally {
			System.arraycopy(saved, 0, keys, 0, keys.length);
		}
	}

	@Test
	public void eventBecomesRendezVousWithRepetitionCount() throws Exception {
		AppointmentExporter event = new AppointmentExporter();
		AgendaStartDate start = newInstance(AgendaStartDate.class);
		start.setValue(dateTime(2024, 1, 5, 0, 0, false, false));
		event.addObject(start);
		TitleProperty title = new TitleProperty();
		title.setValue("Réunion");
		event.addObject(title);
		RepetitionProperty repetition = newInstance(RepetitionProperty.class);
		((RecurrenceRule) repetition.getValue()).count = 3;
		event.addObject(repetition);
		event.addObject(new InviteProperty("Ann", "a@x"));
		event.addObject(new InviteProperty("", "b@x"));

		WDRendezVous rdv = event.toRendezVous();
		assertEquals("Réunion", rdv.getProp(EWDPropriete.PROP_TITRE).getString());
		assertTrue(rdv.getProp(EWDPropriete.PROP_DATEDEBUT).getString().startsWith("20240105"));
		// a start date without time marks an all-day appointment
		assertTrue(rdv.getProp(EWDPropriete.PROP_JOURNEEENTIERE).getBoolean());
		assertEquals("Ann\ta@xb@x", rdv.getProp(EWDPropriete.PROP_INVITE).getString());
		assertTrue(rdv.getProp(EWDPropriete.PROP_AVECREPETITION).getBoolean());
		WDObjet rep = rdv.getProp(EWDPropriete.PROP_REPETITION);
		assertEquals(3, rep.getProp(EWDPropriete.PROP_NBOCCURRENCE).getInt());
		assertEquals(1, rep.getProp(EWDPropriete.PROP_TYPEFIN).getInt());
		assertEquals(4, rep.getProp(EWDPropriete.PROP_TYPE).getInt());
		assertFalse(new WDRendezVous().getProp(EWDPropriete.PROP_AVECREPETITION).getBoolean());
		// every two days: the interval is kept in the day-of-month part
		RecurrenceRule rule = (RecurrenceRule) repetition.getValue();
		rule.frequency = Frequency.DAILY;
		rule.interval = 2;
		rep = event.toRendezVous().getProp(EWDPropriete.PROP_REPETITION);
		assertEquals(RecurrenceRule.labels[0] + 2, rep.getProp(EWDPropriete.PROP_JOURDUMOIS).getString());
	}

	private static DateTimeValue dateTime(int y, int m, int d, int h, int min, boolean utc, boolean withTime)
			throws Exception {
		Constructor<DateTimeValue> c = DateTimeValue.class.getDeclaredConstructor(int.class, int.class, int.class,
				int.class, int.class, int.class, boolean.class, boolean.class);
		c.setAccessible(true);
		return c.newInstance(y, m, d, h, min, 0, utc, withTime);
	}

	private static <T> T newInstance(Class<T> type) throws Exception {
		Constructor<T> c = type.getDeclaredConstructor();
		c.setAccessible(true);
		return c.newInstance();
	}
}
