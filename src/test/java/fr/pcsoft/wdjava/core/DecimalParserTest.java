package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class DecimalParserTest
{
	@Test
	public void nombresEnTeteDuTexte()
	{
		assertEquals(-1234.5, DecimalParser.parse(" -1 234,5 €"), 0);
		assertEquals(1e3, DecimalParser.parse("1e3x"), 0);
		assertEquals(0, DecimalParser.parse("x12"), 0);
		assertEquals(0, DecimalParser.parse(null), 0);
		assertEquals("0042", DecimalParser.zeroPad(42, 4));
		assertEquals("-07", DecimalParser.zeroPad(-7, 2));
	}

	@Test
	public void datesAuFormatWLangage()
	{
		GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(2024, 0, 2, 3, 4, 5);
		assertEquals("20240102030405000", DecimalParser.convertDate(c.getTime(), TimeZone.getTimeZone("UTC")));
		assertEquals("20240102040405000", DecimalParser.convertDate(c.getTime(), TimeZone.getTimeZone("GMT+1")));
		assertEquals("qr_code_2", DecimalParser.toResourceName("C:\\Mes Projets\\QR-code 2.png"));
	}
}
