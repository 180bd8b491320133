/*
 * Turns iCalendar text into a WLangage array of appointments: the text is encoded as UTF-8 bytes
 * for ICalParser, and each parsed appointment is stored from index 1 in list order.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.agenda.ICalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.RendezVousAllocator;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Fonctions iCalendar*.
 */
public final class WDAPIICalendar
{
	/**
	 * iCalendarVersRendezVous : les rendez-vous décrits par le texte iCalendar (tableau vide si erreur).
	 */
	public static WDObjet iCalendarVersRendezVous(WDObjet texte)
	{
		WDErreurManager.razErreurDetectee();
		// Created before the try so that a parse failure still returns an empty array, with
		// ErreurDetectee set.
		WDTableauSimple tableau = new WDTableauSimple(new int[] { 0 }, new RendezVousAllocator());
		try
		{
			List<WDRendezVous> rendezVous = ICalParser.parseRendezVous(texte.getString().getBytes(StandardCharsets.UTF_8));
			// Replaced only after a successful parse; if a later setElement throws, the partly
			// filled array is the one returned.
			tableau = new WDTableauSimple(new int[] { rendezVous.size() }, new RendezVousAllocator());
			int indice = 1;
			for (WDRendezVous rdv : rendezVous)
			{
				tableau.setElement(indice++, rdv);
			}
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
		return tableau;
	}
}
