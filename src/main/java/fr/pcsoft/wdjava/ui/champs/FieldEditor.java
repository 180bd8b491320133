package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ de saisie vu par les masques de saisie : texte affiché, sélection et valeur interne.
 */
public interface FieldEditor
{
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	void selectionnerTout();

	void modifValeurInterne(String sValeur);

	boolean isFinSaisieAutomatique();

	boolean isMiseABlancSiZero();
}
