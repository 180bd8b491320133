package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Fonctions Geo*.
 */
public final class WDAPIGeo
{
	/**
	 * GeoLanceAppli : ouvre l'application de cartographie sur la position.
	 */
	public static void geoLanceAppli(WDObjet position)
	{
		// position must be a WDGeoPosition, because checkType yields null for any other type.
		WDAPIDivers.lancer(new Intent(Intent.ACTION_VIEW, Uri.parse(position.checkType(WDGeoPosition.class).getUri())));
	}
}
