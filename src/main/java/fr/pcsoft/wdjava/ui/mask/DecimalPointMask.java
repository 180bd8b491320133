package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Classe de gestion du masque d'ajout d'un point au bout d'un champ numérique.
 * 
 * 
 */
final class DecimalPointMask implements TextFilter {

	final InputMaskFilter owner;

	/**
	 * Constructeur du filtre.
	 */
	DecimalPointMask(InputMaskFilter filter) {
		this.owner = filter;
	}

	/**
	 * Ajoute un point après le chiffre saisi lorsque la saisie se fait en fin de texte, juste après un autre chiffre.
	 * 
	 * @param text
	 *            Texte à traiter.
	 * @param pos
	 *            Position du curseur.
	 * @param editeur
	 *            "Editeur de champs" concerné par la saisie.
	 * @return Le texte traité.
	 */
	@Override
	public String filter(String text, int pos, FieldEditor editeur) {
		if (text.length() == 1) {
			String saisieComplete = editeur.getTexteAffiche();
			if ((editeur.getDebutSelection() == editeur.getFinSelection()) &&
				(pos > 0) &&
				(pos == saisieComplete.length()) &&
				Character.isDigit(saisieComplete.charAt(pos - 1)) && Character.isDigit(text.charAt(0)) &&
				(saisieComplete.length() + 1 < 14)) {
				text = text + ".";
				InputMaskFilter.m_oVars[0] = editeur.getDebutSelection() + 2;
				InputMaskFilter.m_oVars[1] = editeur.getDebutSelection() + 2;
			}
		}
		return text;
	}
}
