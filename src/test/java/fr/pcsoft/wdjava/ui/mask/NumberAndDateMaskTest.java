package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.util.ProjetDeTest;

/**
 * Masques numériques, monétaires, dates, heures et dates relatives. Les littéraux de format sont
 * des chaînes cachées vides : les cas montrent ce que les moteurs font alors.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberAndDateMaskTest {
	private Locale m_locale;

	@Before
	public void projet() {
		m_locale = Locale.getDefault();
		Locale.setDefault(Locale.US);
		new ProjetDeTest();
	}

	@After
	public void locale() {
		Locale.setDefault(m_locale);
	}

	@Test
	public void masqueNumerique() {
		EditeurDeTest champ = new EditeurDeTest("12");
		MaskedNumberInput nombre = new MaskedNumberInput(champ, false);
		nombre.setText("999 999,99");
		assertEquals("1,234.50", nombre.formatInput("1234.5"));
		assertEquals("1234.5", champ.valeur);
		assertEquals("++++++", nombre.formatInput("12345678"));
		MaskedNumberInput signe = new MaskedNumberInput(champ, false);
		signe.setText("+999");   // '+' : place du signe
		assertEquals("-12", signe.formatInput("-12"));
		assertEquals("12", signe.formatInput("12"));
		// l'expression de saisie est faite de morceaux cachés vides : la frappe est refusée
		assertEquals("", nombre.formatText(champ, "3", 2, 0, nombre));
	}

	@Test
	public void masqueMonetaire() {
		EditeurDeTest champ = new EditeurDeTest("");
		MaskedNumberInput monnaie = new MaskedNumberInput(champ, true);
		monnaie.setText("999 999,99 $");
		assertEquals("1,234.50 $", monnaie.formatInput("1234.5"));
		assertEquals("1234.5", champ.valeur);
		// sans valeur : 0
		assertEquals("0.00 $", monnaie.formatInput(""));
		assertEquals("0", champ.valeur);
	}

	@Test
	public void pourcentEtPourcentLitteral() {
		MaskedNumberInput m = new MaskedNumberInput(new EditeurDeTest(""), false);
		m.setText("%999");       // '%' suivi d'un chiffre : valeur en pourcentage
		assertTrue(m.hasDecimals());
		m = new MaskedNumberInput(new EditeurDeTest(""), false);
		m.setText("99%%");       // "%%" : un '%' littéral
		assertFalse(m.hasDecimals());
		assertEquals("12%", m.formatInput("12"));
	}

	@Test
	public void masqueDateEtHeure() {
		EditeurDeTest champ = new EditeurDeTest("");
		MaskedDateInput date = new MaskedDateInput(champ, true);
		date.setText("AAAA....");
		assertEquals("2024....", date.setValue("20240315", null));
		assertEquals("20240315", champ.valeur);
		// un masque à littéraux de tête, puis un autre sans : la frappe rend tout le texte du second
		date = new MaskedDateInput(champ, true);
		date.setText("..AAAA....");
		date.setText("AAAA....");
		assertEquals("....", date.formatText(champ, "1", 0, 0, date));

		MaskedDateInput heure = new MaskedDateInput(champ, false);
		heure.setText("HH:mm...");
		assertEquals("02:30...", heure.setValue("1430", null));
		assertEquals("1430", champ.valeur);
	}

	@Test
	public void texteMasqueLitteralAvantLettres() {
		// le 'P' littéral n'avale pas le "A" tapé pour les 'U' qui le suivent, qu'un 'U' le précède ou non
		MaskedText t = new MaskedText();
		t.setText("#PUU");
		t.applyMask("1AM");
		assertEquals("1PAM", t.displayText);
		t.setText("UPUU");
		t.applyMask("XAM");
		assertEquals("XPAM", t.displayText);
	}

	@Test(expected = IllegalArgumentException.class)
	public void masqueDateUsuelAvecLitterauxVides() {
		new MaskedDateInput(new EditeurDeTest(""), true).setText("JJ/MM/AAAA");
	}

	@Test
	public void dateRelative() {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
		Calendar c = Calendar.getInstance();
		String aujourdhui = f.format(c.getTime());
		c.add(Calendar.YEAR, -1);
		String ilYaUnAn = f.format(c.getTime());
		c.add(Calendar.DAY_OF_MONTH, -3);
		String avant = f.format(c.getTime());
		DateRelativeFormatter rel = new DateRelativeFormatter();
		// libellés de durée : messages à clés vides, donc vides ; le même jour donne ce libellé
		assertEquals("", rel.formatRelative(aujourdhui));
		// un autre jour de l'année, ou le même jour d'une autre année : texte laissé tel quel
		assertEquals(ilYaUnAn, rel.formatRelative(ilYaUnAn));
		assertEquals(avant, rel.formatRelative(avant));
		// libellé donné par le projet (années, mois, semaines, jours) : deux ans jour pour jour
		new ProjetDeTest() {
			@Override public String getFormatMasqueDureeRelative(int type) { return "%1 %2 %3 %4"; }
		};
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, -2);
		assertEquals("2 0 0 0", rel.formatRelative(f.format(c.getTime())));
		// mois entiers puis jours restants : le 1er d'il y a deux mois, le 28 de dans deux mois
		int jour = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		if (jour > 1) {
			c = Calendar.getInstance();
			c.add(Calendar.MONTH, -2);
			c.set(Calendar.DAY_OF_MONTH, 1);
			assertEquals("0 2 " + (jour - 1) / 7 + " " + (jour - 1) % 7, rel.formatRelative(f.format(c.getTime())));
		}
		if (jour < 28) {
			c = Calendar.getInstance();
			c.add(Calendar.MONTH, 2);
			c.set(Calendar.DAY_OF_MONTH, 28);
			assertEquals("0 2 " + (28 - jour) / 7 + " " + (28 - jour) % 7, rel.formatRelative(f.format(c.getTime())));
		}
	}
}
