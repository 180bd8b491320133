package fr.pcsoft.wdjava.ui.graphics;

import android.os.SystemClock;

/**
 * Laisse avancer l'animation de la boîte de progression.
 */
final class ProgressUpdater
{
	/**
	 * Rend la main pendant le délai donné (valeur absolue, en millisecondes) pour que la roue de progression tourne.
	 */
	static void update(int delay)
	{
		// The absolute value makes a negative delay still pause. SystemClock.sleep ignores
		// interruption.
		SystemClock.sleep(Math.abs(delay));
	}
}
