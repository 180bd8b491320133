package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Source de contacts : un compte de l'appareil (nom et type du compte) ; vide pour les contacts
 * locaux.
 */
public class WDContactSource extends BaseObject
{
	private String nom = "";

	private String type = "";

	/**
	 * This constructor is needed by WDAllocateurObjet. It builds an empty source, which stands for
	 * local contacts.
	 */
	public WDContactSource()
	{
	}

	public WDContactSource(String nom, String type)
	{
		this.nom = nom;
		this.type = type;
	}

	/**
	 * The source is read-only: it has no setProp, so every property write reaches the base class.
	 */
	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_NOM:
				return new WDChaine(nom);
			case PROP_TYPE:
				return new WDChaine(type);
			default:
				return super.getProp(prop);
		}
	}
}
