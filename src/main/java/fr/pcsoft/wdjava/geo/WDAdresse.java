/*
 * Exposes an address's street and type as PROP_RUE and PROP_TYPE. Each read returns a new WDChaine
 * or WDEntier, and each write converts the value with getString or getInt. Other properties go to
 * BaseObject.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Adresse postale : rue et type (1 domicile, 2 bureau).
 */
public class WDAdresse extends BaseObject
{
	private String rue = "";

	private int type = 0;

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_RUE:
				return new WDChaine(rue);
			case PROP_TYPE:
				return new WDEntier(type);
			default:
				return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_RUE:
				rue = valeur.getString();
				break;
			case PROP_TYPE:
				// Any integer is stored, because the code does not limit the type to 1 or 2.
				type = valeur.getInt();
				break;
			default:
				super.setProp(prop, valeur);
		}
	}
}
