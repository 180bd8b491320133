package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.util.Date;

/**
 * Helper class permettant de calculer le texte à afficher lorsqu'un masque de date relative est utilisé (= affichage d'une date sous la forme d'un délai par rapport à la date actuelle).
 */
public final class DateRelativeFormatter {
	private static final String S[];
	private int nMr = 0; // Nombre d'années d'écart
	private int nMtot = 0; // Nombre de mois d'écart (total)
	private int nS = 0; // Nombre de semaines d'écart
	private int nD = 0; // Nombre de jours d'écart
	private long nH = 0; // Nombre d'heures d'écart
	private long nMin = 0;// Nombre de minutes d'écart
	private long nSec = 0;// Nombre de secondes d'écart
	private boolean bPl = true;// Devra-t-on retourner un mot au pluriel
	private boolean bPast = false;// La date actuelle est-elle après la date du champ (TRUE) ou avant (FALSE)

	/**
	 * la date actuelle
	 */
	private WDDateHeure dNow = null;// La date Actuelle
	/**
	 * la date du champ.
	 */
	private WDDateHeure dChamp = null;
	/**
	 * Gère les écarts de date à afficher
	 */
	private WDDuree wdD = null;
	// Constantes liées au synthaxe
	private static final String CH, CY0, CRWd5, CRWd4, CRWd6, CRWd7, CYH, CRWd3, CRWd2;
	static {
		S = new String[10];
		CH = decodeChars(toCharArrayKey(""));
		CY0 = decodeChars(toCharArrayKey(""));
		CRWd5 = decodeChars(toCharArrayKey(""));
		CRWd4 = decodeChars(toCharArrayKey(""));
		CRWd6 = decodeChars(toCharArrayKey(""));
		CRWd7 = decodeChars(toCharArrayKey(""));
		CYH = decodeChars(toCharArrayKey(""));
		CRWd3 = decodeChars(toCharArrayKey(""));
		CRWd2 = decodeChars(toCharArrayKey(""));
		S[0] = decodeChars(toCharArrayKey(""));
		S[1] = decodeChars(toCharArrayKey(""));
		S[2] = decodeChars(toCharArrayKey(""));
		S[3] = decodeChars(toCharArrayKey(""));
		S[4] = decodeChars(toCharArrayKey(""));
		S[5] = decodeChars(toCharArrayKey(""));
		S[6] = decodeChars(toCharArrayKey(""));
		S[7] = decodeChars(toCharArrayKey(""));
		S[8] = decodeChars(toCharArrayKey(""));
		S[9] = decodeChars(toCharArrayKey(""));
	}

	/**
	 * Retourne le texte relatif formaté qui correspond à la date de champ passée en paramètre.
	 * @param sText = la date (et éventuellement l'heure) du champ
	 * @return le texte relatif associé à la date.
	 */
	public final String formatRelative(String sText) {
		if (dChamp == null)
			dChamp = new WDDateHeure(sText);
		else
			dChamp.setValeur(sText);

		if (dChamp.isValid()) {
			if (dNow == null)
				dNow = new WDDateHeure();
			else
				dNow.setValeur(DecimalParser.dateToString(new Date()));

			/* *****************Calcul des différentes durées les plus simples à obtenir******************** */
			bPast = (dNow.compare(dChamp) > 0);

			nMr = Math.abs(dNow.year - dChamp.year);

			int temp = dChamp.getDayOfYear() + joursAvantAnnee(dChamp.year);
			int tempNow = dNow.getDayOfYear() + joursAvantAnnee(dNow.year);

			nD = Math.abs(temp - tempNow);

			if (nD == 0 && sText.length() <= 8) {
				// Même jour et pas d'heure à traiter
				sText = getDurationLabel(23);
			} else {
				nMtot = Math.abs((dNow.month + (dNow.year * 12)) - (dChamp.month + (dChamp.year * 12)));

				int dayOfWeek = dChamp.getDayOfWeek();
				int dayOfWeekNow = dNow.getDayOfWeek();

				// Ecart de semaines calculé à partir du début de semaine de chaque date
				nS = (Math.abs((dayOfWeek != 1 ? temp - dayOfWeek + 1 : temp) - (dayOfWeekNow != 1 ? tempNow - dayOfWeekNow + 1 : tempNow)) / 7);
				wdD = DecimalParser.toDuree(DateTimeFormat.formatDurationBetween(dChamp, dNow), S[0]);

				nSec = Math.abs(wdD.getDuree()) / 1000;// Recup l'écart de secondes
				nMin = nSec / 60;// Convertir l'écart des secondes en minutes
				nH = nMin / 60;// Convertir l'écart des minutes en heures

				/* *****************TRAITEMENT ET CHOIX DU FORMAT******************** */
				String sFormat = getDurationLabel((nD == 1) ?
						(bPast ? 7 : 15)
						: ((nSec == 0) ? 11
								: ((nSec < 60) ? (bPast ? 10 : 12)
										: ((nMin < 60) ? (bPast ? 9 : 13)
												: ((nH < 24) ? (bPast ? 8 : 14)
														: ((nD > 1 && nS == 0) ? (bPast ? 6 : 16)
																: ((nS == 1) ? (bPast ? 5 : 17)
																		: ((nS > 1 && nMtot == 0) ? (bPast ? 4 : 18)
																				: ((nMtot == 1) ? (bPast ? 3 : 19)
																						: ((nMtot > 1 && nMr == 0) ? (bPast ? 2 : 20)
																								: ((nMr == 1) ? (bPast ? 1 : 21)
																										: (bPast ? 0 : 22))))))))))));
				if (!StringUtils.isEmpty(sFormat)) {
					/* ******Calcul des durées restantes suivant le format******************************* */
					if (sFormat.indexOf(CYH) < 0 && sFormat.indexOf(CH) < 0) {
						if (sFormat.indexOf(CRWd4) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd4, S[6]);

							if (sFormat.indexOf(CRWd2) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd2, S[7]);
								resetDiffs();

								// Découpage des jours restants en semaines et jours
								int remainingDays = computeRemainingDays();
								nS = (remainingDays / 7);// Recup le nombre d'écart de semaines
								nD = remainingDays - (nS * 7);
							}
							bPl = (nMtot >= 2);
						} else if (sFormat.indexOf(CRWd2) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd2, S[7]);
							if (sFormat.indexOf(CRWd3) >= 0 || sFormat.indexOf(CY0) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd3, S[8]);
								sFormat = StringUtils.replace(sFormat, CY0, S[8]);
								int temps = nD;
								resetDiffs(); // On prépare les variables membres pour le calcul des nouvelles valeurs
								// Calcul du nombre de semaines restantes à partir du nombre de jours restants
								nS = (temps / 7);// Recup le nombre d'écart de semaines
								nD = temps - (nS * 7);
							}
							bPl = (nS >= 2);
						} else if (sFormat.indexOf(CRWd3) >= 0 || sFormat.indexOf(CY0) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd3, S[8]);
							sFormat = StringUtils.replace(sFormat, CY0, S[8]);

							if (sFormat.indexOf(CRWd6) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd6, S[9]);
							}
							int temp2 = nD;
							resetDiffs();
							nD = temp2;
							nH = Math.abs(wdD.getHours());
							bPl = (nD >= 2);
						} else if (sFormat.indexOf(CRWd6) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd6, S[9]);

							if (sFormat.indexOf(CRWd5) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd5, S[3]);
							}

							resetDiffs(); // On prépare les variables membres pour le calcul des nouvelles valeurs
							nH = Math.abs(wdD.getHours())
									+ (Math.abs(wdD.getDays()) * 24);
							nMin = Math.abs(wdD.getMinutes());
							bPl = (nH >= 2);
						} else if (sFormat.indexOf(CRWd5) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd5, S[3]);
							if (sFormat.indexOf(CRWd7) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd7, S[4]);
							}

							/* ************changements des variables temporaires**************************************************** */
							computeTimeDiffs();
							bPl = (nMin >= 2);
						} else {
							if (sFormat.indexOf(CRWd7) >= 0) {
								sFormat = StringUtils.replace(sFormat, CRWd7, S[4]);
							}

							/* ************changements des variables temporaires**************************************************** */
							computeTimeDiffs();
							bPl = (nSec >= 2);
						}
					} else {
						sFormat = StringUtils.replace(sFormat, CYH, S[5]);
						sFormat = StringUtils.replace(sFormat, CH, S[5]);

						if (sFormat.indexOf(CRWd4) >= 0) {
							sFormat = StringUtils.replace(sFormat, CRWd4, S[6]);
							resetDiffs();

							/* ************changements des variables temporaires**************************************************** */
							temp = Math.abs(dNow.year - dChamp.year);
							resetDiffs();
							if (temp == 0) {
								nMr = 0;
								temp = computeRemainingDays();
							} else
							{
								if (bPast) {
									if ((dChamp.month == dNow.month && dChamp.day <= dNow.day) || (dChamp.month < dNow.month)) {
										nMr = temp;
										nMtot = Math.abs(dChamp.month - dNow.month);
										temp = 0;
									} else {
										nMr = (--temp);
										if (nMr == 0)
											temp = computeRemainingDays();
										else {
											nMtot = ((12 - (dChamp.month) + 1) + (Math.abs(1 - dNow.month)));
											temp = 0;
										}
									}
								} else {
									if ((dChamp.month == dNow.month && dChamp.day >= dNow.day) || (dChamp.month > dNow.month)) {
										nMr = temp;
										nMtot = Math.abs(dChamp.month - dNow.month);
										temp = 0;
									} else {
										nMr = (--temp);
										if (nMr == 0)
											temp = computeRemainingDays();
										else {
											nMtot = ((dChamp.month) + (Math.abs(dNow.month - 12)));
											temp = 0;
										}
									}
								}
							}

							if (nMr == 0) {
								// On calcule la valeur nombre de semaines entières
								nS = ((temp) / 7);
								nD = (temp) - (nS * 7);
							}
						}
						bPl = (nMr >= 2);
					}
					if (sFormat.indexOf(S[1]) > 0)
						sFormat = StringUtils.replace(sFormat, S[1], bPl ? "" : "");
					/* ******REECRITURE DES VALEURS DANS LA CHAINE DE CARACTERE PAR LES VARIABLES ADEQUATES******************************************* */
					sText = StringUtils.fillParameters(sFormat, new String[] { String.valueOf(nMr), String.valueOf(nMtot), String.valueOf(nS), String.valueOf(nD), String.valueOf(nH), String.valueOf(nMin), String.valueOf(nSec) });
				}
			}
		}
		return sText;
	}

	/**
	 * Nombre de jours du calendrier grégorien qui précèdent le 1er janvier de l'année donnée.
	 */
	private static int joursAvantAnnee(int nAnnee) {
		int n = nAnnee - 1;
		return 365 * n + n / 4 - n / 100 + n / 400;
	}

	/**
	 * Calcule le nombre de jours restants.
	 * @return le nombre de jours restants.
	 */
	private final int computeRemainingDays() {
		int ret = 0;

		// ce nombre représente le nombre de mois écoulés entre les deux dates
		int nM = Math.abs(dNow.month + (dNow.year * 12) - (dChamp.month + (dChamp.year * 12)));
		// Calcul du nombre de jours à partir des dates réelles ou par les mois
		if (nM == 0) { // ce qui implique qu'on a uniquement besoin de sortir le nombre de jours d'écart
			nMtot = nM;
			ret = Math.abs(dNow.day - dChamp.day);
		} else {
			nM--;
			if (bPast) {
				if (dNow.day < dChamp.day) {
					nMtot = nM;
					// Jours restants du mois de la date du champ plus le jour courant
					ret = Math.abs(dChamp.day - DateTimeFormat.createDate(dChamp.year, dChamp.month).day) + dNow.day;
				} else {
					if (dChamp.day == dNow.day) {
						nM += 1;
						nMtot = nM;
						ret = 0;
					} else {
						nMtot = (++nM);
						ret = Math.abs(dChamp.day - dNow.day);
					}
				}
			} else {
				if (dNow.day > dChamp.day) {
					nMtot = nM;
					// Jours restants du mois courant plus le jour de la date du champ
					ret = Math.abs(dNow.day - DateTimeFormat.createDate(dNow.year, dNow.month).day) + dChamp.day;
				} else {
					if (dNow.day == dChamp.day) {
						nM += 1;
						nMtot = nM;
						ret = 0;
					} else {
						nMtot = (++nM);
						ret = Math.abs(dChamp.day - dNow.day);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Retourne le libellé associé à la durée dont le type est passé en paramètre (le libellé vient du projet, sinon des messages de l'application).
	 * @param type = le type de durée.
	 * @return le libellé associé.
	 */
	private static String getDurationLabel(int type) {
		String result = WDProjet.getInstance().getFormatMasqueDureeRelative(type);
		if (result == null) { // Le libellé n'a pas été trouvé dans le projet
			result = LocalizedMessages.getMessage(S[2] + type);
		}
		return result;
	}

	/**
	 * Calcule les différentes valeurs de temps à afficher.
	 */
	private final void computeTimeDiffs() {
		resetDiffs();
		nMin = (Math.abs(wdD.getMinutes()) + (Math.abs(wdD.getDays()) * 24 + Math.abs(wdD.getHours())) * 60);
		nSec = Math.abs(wdD.getSeconds());
	}

	/**
	 * Reset toutes les durées servant au caclul du texte relatif.
	 */
	private final void resetDiffs() {
		nMr = 0;
		nMtot = 0;
		nS = 0;
		nD = 0;
		nH = 0;
		nMin = 0;
		nSec = 0;
	}
	
	private static String decodeChars(char[] chars) {
		
		String result = null;
		
		int key;
	    for (int len = chars.length, i = 0; len > i; ++i) {
	      switch (i % 5) {
	        case 0:
	          key = 4;
	          break;
	        case 1:
	          key = 34;
	          break;
	        case 2:
	          key = 18;
	          break;
	        case 3:
	          key = 12;
	          break;
	        default:
	          key = 124;
	          break;
	      }
	      chars[i] = (char) (key ^ chars[i]);
	    }
	    
	    result = new String(chars).intern();
	    
	    return result;
	    
	}

	private static char[] toCharArrayKey(String string) {

		char[] result = string.toCharArray();
		if(result.length == 1)
			result[0] ^= 0x7C;
		
		return result;
	}

}
