package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.BaseObject;

/**
 * Position géographique (latitude, longitude en degrés).
 */
public class WDGeoPosition extends BaseObject
{
	private double latitude;

	private double longitude;

	// Le paramètre ne sert qu'à choisir ce constructeur, qui crée une position vide
	public WDGeoPosition(byte flag)
	{
	}

	/**
	 * Affectation depuis un texte "latitude,longitude", éventuellement précédé de "geo:" et suivi
	 * d'une altitude ou de paramètres.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		// "geo:48.85,2.35,35?z=10" gives latitude 48.85 and longitude 2.35; the altitude and
		// parameters are dropped.
		String[] parties = valeur.getString().replaceFirst("(?i)^geo:", "").split("[?;]")[0].split(",");
		try
		{
			// Latitude is assigned before longitude is parsed, so a bad longitude leaves the new
			// latitude with the old longitude.
			latitude = Double.parseDouble(parties[0].trim());
			longitude = Double.parseDouble(parties[1].trim());
		}
		catch (RuntimeException e)
		{
			// A missing part or an unparsable number both end here.
			WDErreurManager.raiseError("Position géographique invalide : " + valeur.getString());
		}
	}

	/**
	 * L'URI "geo:" de la position.
	 */
	public String getUri()
	{
		// Written with Double.toString, so very small or large values use exponent form, for
		// example 1.0E-4.
		return "geo:" + latitude + "," + longitude;
	}
}
