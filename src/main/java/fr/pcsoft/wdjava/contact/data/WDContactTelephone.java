/*
 * Holds one phone of a contact, a number and an integer type, read and written through PROP_NUMERO
 * and PROP_TYPE.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Téléphone d'un contact : numéro et type (1 domicile, 2 mobile, 3 bureau).
 */
public class WDContactTelephone extends BaseObject
{
	private String numero = "";

	/**
	 * Stays 0 until set; contactAjoute sends it unchanged as the Android phone type.
	 */
	private int type = 0;

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_NUMERO:
				return new WDChaine(numero);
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
			case PROP_NUMERO:
				numero = valeur.getString();
				break;
			case PROP_TYPE:
				// A text value goes through getInt, which truncates the number parsed from the
				// text, so "2" gives 2.
				type = valeur.getInt();
				break;
			default:
				super.setProp(prop, valeur);
		}
	}
}
