package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/** Champ minimal vu par les masques : texte affiché (curseur en fin) et valeur interne reçue. */
class EditeurDeTest implements FieldEditor {
	String texte = "";
	String valeur = null;
	EditeurDeTest(String texte) { this.texte = texte; }
	public String getTexteAffiche() { return texte; }
	/**
	 * Start and end both at the text length: caret after the last character, nothing selected.
	 */
	public int getDebutSelection() { return texte.length(); }
	public int getFinSelection() { return texte.length(); }
	public void selectionnerTout() { }
	/**
	 * Keeps the last internal value a mask pushed; null until one does.
	 */
	public void modifValeurInterne(String s) { valeur = s; }
	public boolean isFinSaisieAutomatique() { return false; }
	public boolean isMiseABlancSiZero() { return false; }
}
