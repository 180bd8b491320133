/*
 * Holds a contact's surname, first name, address array and phone array as WLangage properties; any
 * other property is delegated to BaseObject.
 */
package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.contact.data.WDContactTelephone;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDAdresse;

/**
 * Contact : nom, prénom, tableaux de ses adresses et de ses téléphones.
 */
public class WDContact extends BaseObject
{
	private String nom = "";

	private String prenom = "";

	/**
	 * Both arrays start with zero elements; their elements are new WDAdresse or WDContactTelephone
	 * instances made by WDAllocateurObjet.
	 */
	private final WDTableauSimple adresses = new WDTableauSimple(new int[] { 0 }, new WDAllocateurObjet(WDAdresse.class));

	private final WDTableauSimple telephones = new WDTableauSimple(new int[] { 0 }, new WDAllocateurObjet(WDContactTelephone.class));

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_NOM:
				return new WDChaine(nom);
			case PROP_PRENOM:
				return new WDChaine(prenom);
			// The array object itself is returned, so changes made through it change this contact.
			// setProp has no case for it, so assigning it falls through to super.
			case PROP_ADRESSE:
				return adresses;
			case PROP_TELEPHONE:
				return telephones;
			default:
				return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_NOM:
				nom = valeur.getString();
				break;
			case PROP_PRENOM:
				prenom = valeur.getString();
				break;
			default:
				super.setProp(prop, valeur);
		}
	}
}
