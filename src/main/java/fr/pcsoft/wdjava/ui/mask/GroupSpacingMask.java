package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Classe d'ajout d'espaces par groupes de trois caractères.
 * 
 * 
 */
final class GroupSpacingMask implements TextFilter {

	final InputMaskFilter owner;

	/**
	 * Constructeur du filtre.
	 */
	GroupSpacingMask(InputMaskFilter filter) {
		this.owner = filter;
	}

	/**
	 * Insère un espace tous les trois caractères de la saisie (au plus trois espaces).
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
		int nLength = text.length();
		StringBuffer resultat = new StringBuffer(nLength + 3);
		int compteur = 0;
		for (int i = 0; i < nLength; i++) {
			char currentChar = text.charAt(i);
			if (compteur > 0 && compteur % 3 == 0 && compteur <= 9) {
				resultat.append(' ');
			}
			resultat.append(currentChar);
			compteur++;
		}
		return resultat.toString();
	}
}
