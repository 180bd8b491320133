package fr.pcsoft.wdjava.core.util;

/**
 * Classe utilitaire permettant de comparer les données de type "double"
 */
public final class DoubleUtil {

	private static double tolerance = 0.000001;

	/**
	 * Fonction déterminant si deux nombres décimaux sont équivalents à une précision
	 * près.
	 *
	 * @param pdbValue1
	 *            Premier nombre à comparer
	 * @param pdbValue2
	 *            Deuxième nombre à comparer
	 * @return true si les deux nombres sont équivalents, false sinon.
	 */
	public static boolean isApproximatelyEqual(double pdbValue1, double pdbValue2) {
		return (Math.abs(pdbValue1 - pdbValue2) < tolerance);
	}
}
