package fr.pcsoft.wdjava.core;

public final class CoreConstants
{
	/**
	 * Marque qui réserve une place dans un masque le temps d'un remplacement ; n'apparaît pas
	 * dans un texte saisi.
	 */
	public static final String FORMAT_PLACEHOLDER = "\u0001";
}
