package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

@RunWith(RobolectricTestRunner.class)
public class DateTimeFormatTest {
	@Before
	public void projet() {
		// Building the project makes it WDProjet.getInstance(), which date formatting reads.
		new ProjetDeTest();
	}

	// Day and month names come from the project (none set) or from messages whose keys are blank hidden
	// strings: they are empty. The numeric parts follow the mask.
	@Test
	public void scanWindowDateMask() {
		WDDate d = new WDDate(2026, 3, 7);
		assertEquals(" 07  2026", DateTimeFormat.formatDate(d, "JJJJ JJ MMMM AAAA"));
		// the month token is blank too: any 'M' is taken as a 4-letter month name
		assertEquals("07/26A", DateTimeFormat.formatDate(d, "JJ/MM/AAAA"));
		// month 2 has 28 days: day 31 is brought back to the last day
		assertEquals(28, DateTimeFormat.createDate(2026, 2).day);
	}

	// The time tokens (HH, MM, ...) are blank hidden strings: the mask is returned as it is.
	@Test
	public void scanWindowTimeMask() {
		assertEquals("HHhMM", DateTimeFormat.formatTime(new WDHeure(14, 5, 0, 0), "HHhMM"));
		assertEquals("", DateTimeFormat.formatTime(new WDHeure(14, 5, 0, 0), ""));
	}

	@Test
	public void durationBetweenTwoDates() {
		// From 10:00:00.000 to 12:30:45.670 the next day: 1 day, 02 h 30 min 45 s and 67
		// hundredths.
		WDDateHeure from = new WDDateHeure("20261214100000000");
		WDDateHeure to = new WDDateHeure("20261215123045670");
		// Sign, seven digits of days, then HHMMSS and hundredths; milliseconds are cut to
		// hundredths.
		assertEquals("+0000001023045" + "67", DateTimeFormat.formatDurationBetween(from, to));
		// Swapping the dates keeps the digits and flips the sign.
		assertEquals("-0000001023045" + "67", DateTimeFormat.formatDurationBetween(to, from));
	}

	@Test
	public void weekdayIndexStartsOnMonday() {
		// Calendar counts Sunday as 1; here Monday is 1 and Sunday 7.
		assertEquals(1, DateTimeFormat.toWeekdayIndex(java.util.Calendar.MONDAY));
		assertEquals(7, DateTimeFormat.toWeekdayIndex(java.util.Calendar.SUNDAY));
	}
}
