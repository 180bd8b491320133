package fr.pcsoft.wdjava.ui.color;

/**
 * Réglages de couleur partagés (couleur par défaut des textes).
 */
public final class ColorSettings
{
	private static ColorSettings instance = null;

	/**
	 * Read once, when the single instance is created.
	 */
	public int defaultColor = SystemColor.getDefaultText().getArgb();

	public static ColorSettings getInstance()
	{
		// Created on the first call and then reused.
		if (instance == null)
		{
			instance = new ColorSettings();
		}
		return instance;
	}
}
