package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest
{
	@Test
	public void remplacementsEtParametres()
	{
		assertEquals("a-b-c", StringUtils.replace("a b c", " ", "-"));
		assertEquals("abc", StringUtils.replace("abc", "", "x"));
		assertEquals("x10 x1", StringUtils.fillParameters("%10 %1", new String[] { "x1", "", "", "", "", "", "", "", "", "x10" }));
		// caractère sans correspondant : supprimé
		assertEquals("A.c", StringUtils.translate("a,bc", "a,b", "A."));
		assertEquals("ab  ", StringUtils.complete("ab", 4, " "));
		assertEquals("ab", StringUtils.complete("abcd", 2, " "));
		assertEquals("12", StringUtils.complete("12", 3, ""));
		assertArrayEquals(new String[] { "1", "2", "3" }, StringUtils.split("1,2;3"));
		assertArrayEquals(new String[] { "a", "b", "" }, StringUtils.decouperLignes("a\r\nb\n"));
	}

	@Test
	public void clesSansCasseNiAccents()
	{
		assertEquals("ecran ete", StringUtils.normalizeKey("Écran Été"));
		assertEquals("Ecran", StringUtils.normalize("Écran"));
		assertEquals("Été", StringUtils.capitalize("été"));
	}

	@Test
	public void chiffresDeControle()
	{
		// SIREN 732 829 320 : clé de Luhn 0 ; EAN-13 400638133393 : 1
		assertEquals("0", StringUtils.computeKey("73282932"));
		assertEquals("1", StringUtils.computeCheckDigit("400638133393"));
	}

	@Test
	public void base64EtListes()
	{
		assertEquals("aGk=", new String(StringUtils.encode("hi".getBytes())));
		assertEquals("hi", new String(StringUtils.decode("aGk=".getBytes())));
		assertArrayEquals(new String[] { "Lundi", "Mardi" }, StringTools.splitList("Lundi;Mardi"));
		assertEquals("cica", StringTools.removeExtension("cica.apk", false));
		assertEquals("a.b", StringTools.removeExtension("a.b.c", false));
		assertEquals("dir.x/a", StringTools.removeExtension("dir.x/a.b.c", true));
	}
}
