package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;

/**
 * Filtre de saisie d'un masque avec chiffre de contrôle.
 *
 */
final class CheckDigitMask implements TextFilter {

	final InputMaskFilter owner;

	/**
	 * Constructeur du filtre.
	 */
	CheckDigitMask(InputMaskFilter filter) {
		this.owner = filter;
	}

	/**
	 * Effectue divers contrôles liés aux éléments d'un type de masque chiffre de contrôle.
	 * 
	 * @param text
	 *            Saisie en cours.
	 * @param pos
	 *            Position du curseur.
	 * @param editeur
	 *            "Editeur de champs" concerné par la saisie.
	 * @return Le texte traité.
	 */
	@Override
	public String filter(String text, int pos, FieldEditor editeur) {
		switch (text.length()) {
			case 1 :
				char cTemp = text.charAt(0);
				// Traitement uniquement pour un chiffre ou le tiret
				if (Character.isDigit(cTemp) || cTemp == '-') {
					String saisieComplete = editeur.getTexteAffiche();
					String[] parties = saisieComplete.split("-", -1);
					int nPartie = parties.length - 1;			
					int longueurPartie = parties[nPartie].length();
					
					switch (nPartie) {
						// Première partie
						case 0 :
							if (longueurPartie == 5 && cTemp != '-') {
								text = "";
							} else {
								if (Character.isDigit(cTemp) && longueurPartie == 4) {
									text = text + "-";
									InputMaskFilter.m_oVars[0] = saisieComplete.length() + 2;
									InputMaskFilter.m_oVars[1] = saisieComplete.length() + 2;																			
								}
							}
							break;
							
							// Deuxième partie
						case 1 :
							if (longueurPartie == 8 - parties[0].length() && cTemp != '-') {
								text = "";
							} else {
								if (Character.isDigit(cTemp) && longueurPartie == 7 - parties[0].length()) {
									text = text + "-";
									InputMaskFilter.m_oVars[0] = saisieComplete.length() + 2;
									InputMaskFilter.m_oVars[1] = saisieComplete.length() + 2;																			
								}
							}
							break;
							
						   // Troisième partie
						case 2 :
							if (longueurPartie == 9 - (parties[0].length() + parties[1].length()) && cTemp != '-') {
								text = "";
							} else {
								if (Character.isDigit(cTemp) && longueurPartie == 8 - (parties[0].length() + parties[1].length())) {
									text = text + "-";
									String temp = saisieComplete.substring(0, pos) + text + saisieComplete.substring(pos);
									// on supprime les tirets dans le texte à traiter pour calculer le chiffre de contrôle
									temp = StringUtils.replace(temp, "-", "");
									int nSomme = 0;
									int nLength = temp.length();
									for (int index = 0; index < nLength; index++) {
										int nTemp = Character.digit(temp.charAt(index), 10);
										nSomme+= (nTemp * (10 - index));
									}
									int nResultat = 11 - (nSomme % 11);
									if (nResultat == 11) {
										nResultat = 0;
									}
									if (nResultat != 10) {
										text = text + nResultat;
									} else {
										text = text + "";
									}
									InputMaskFilter.m_oVars[0] = saisieComplete.length() + text.length();
									InputMaskFilter.m_oVars[1] = saisieComplete.length() + text.length();								
								}
							}
							break;
							
						case 3 :
							if (!Character.isDigit(cTemp) && cTemp != 'X') {
								text = "";
							}
					}
				}
				break;
			case 0 :
				break;
			default :
				break;
		}

		return text;
	}	
}
