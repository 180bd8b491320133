/*
 * Checks the input and display masks that the code sets on multi-line input fields and labels.
 * Each field is configured in the same order, building its Android view, and then the text is
 * edited through the EditText's Editable. This shows which edits the mask filter accepts and how
 * the displayed text relates to the field's value.
 */
package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/** Les masques joints aux champs, comme les fenêtres les posent. */
@RunWith(RobolectricTestRunner.class)
public class MaskInputFilterTest {
	/**
	 * Input type, input mask, display mask and initial value are set in that order, before the
	 * view is built.
	 */
	private static WDChampSaisieMultiLigne champ(String masque, String affichage, String valeur) {
		WDChampSaisieMultiLigne champ = new WDChampSaisieMultiLigne();
		champ.initialiserObjet();
		champ.setTypeSaisie(0);
		champ.setMasqueSaisie(new WDChaineU(masque));
		champ.setMasqueAffichage(new WDChaineU(affichage));
		champ.setValeurInitiale(valeur);
		return champ;
	}

	private static EditText zoneDeTexte(WDChampSaisieMultiLigne champ) {
		// The EditText is the second child of the field's view; the 1f argument is the scale
		// passed to construireVue.
		ViewGroup vue = (ViewGroup) champ.construireVue(RuntimeEnvironment.getApplication(), 1f);
		return (EditText) vue.getChildAt(1);
	}

	private static EditText zoneDeTexte(String masque, String valeur) {
		return zoneDeTexte(champ(masque, "", valeur));
	}

	@Test
	public void masque6AfficheLaValeurMaisRefuseLaFrappe() {
		// Under mask 6 the initial value is shown in full, \r\n included, even though typed text
		// is refused.
		EditText saisie = zoneDeTexte("6", "Objectif :\r\n1. absorber");
		assertEquals("Objectif :\r\n1. absorber", saisie.getText().toString());
		// The appended character is filtered out, so the text stays the same.
		saisie.getText().append("x");
		assertEquals("Objectif :\r\n1. absorber", saisie.getText().toString());
		// Clearing is accepted because the result is empty.
		saisie.getText().clear();
		assertEquals("", saisie.getText().toString());
	}

	@Test
	public void masque0LaisseTout() {
		// Mask 0 lets through both an append, accented letter included, and an insert at position
		// 0.
		EditText saisie = zoneDeTexte("0", "abc");
		saisie.getText().append("dé");
		saisie.getText().insert(0, ">");
		assertEquals(">abcdé", saisie.getText().toString());
	}

	@Test
	public void leMasqueDAffichageNeChangePasLaValeur() {
		// With input mask 2 and display mask 3, the shown text is lowercase while the value keeps
		// the case it was given.
		WDChampSaisieMultiLigne champ = champ("2", "3", "MiXte");
		EditText saisie = zoneDeTexte(champ);
		assertEquals("mixte", saisie.getText().toString());
		assertEquals("MiXte", champ.getString());
		// ce que l'utilisateur tape devient la valeur
		saisie.getText().append("Z");
		assertEquals(saisie.getText().toString(), champ.getString());
	}

	@Test
	public void libelleAvecMasque0() {
		WDLibelle libelle = new WDLibelle();
		libelle.initialiserObjet();
		libelle.setTypeSaisie(0);
		libelle.setMasqueSaisie(new WDChaineU("0"));
		libelle.setLibelle("Ka faible\r\nrelargage");
		TextView texte = (TextView) libelle.construireVue(RuntimeEnvironment.getApplication(), 1f);
		// The label shows \r\n as a single \n.
		assertEquals("Ka faible\nrelargage", texte.getText().toString());
	}
}
