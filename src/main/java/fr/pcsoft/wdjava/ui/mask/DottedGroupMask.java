package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Classe d'ajout de points entre les groupes de deux chiffres.
 *
 */
final class DottedGroupMask implements TextFilter {

	final InputMaskFilter owner;

	/**
	 * Constructeur du filtre.
	 */
	DottedGroupMask(InputMaskFilter filter) {
		this.owner = filter;
	}

	/**
	 * Ne conserve que les chiffres de la saisie et les regroupe par deux en partant de la droite, séparés par des points.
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
		String resultat = "";
		//On ne fait rien si la valeur saisie est vide.
		if(!text.equals("")) {			
			resultat = new StringBuffer().toString(); 
			int nLength = text.length();
			StringBuffer temp = new StringBuffer();
			// Suppression des caractères autres que les chiffres
			for(int i = 0; i < nLength; i++) {
				char currentChar = text.charAt(i);
				if(Character.isDigit(currentChar)) {
					temp.append(currentChar);
				}
			}			
			nLength = temp.length();
			// Traitement du nombre de chiffres saisis
			int compteur = 1;
			if(nLength % 2 != 0) {
				resultat = resultat + temp.charAt(0);
				if (nLength > 1) {
					resultat = resultat + '.';
				}
			} else {
				compteur = 0;
			}
			for (int i = compteur; i < nLength; i+=2) {
				resultat = resultat + temp.charAt(i);
				resultat = resultat + temp.charAt(i + 1);
				if ((i + 2) < nLength ) {
					resultat = resultat + '.';
				}
			}
			text = resultat;
		}

		return text;
	}
}
