package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.contact.WDStructContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Code-barres lu : type de contenu (2 téléphone, 3 SMS, 4 email, 5 contact, 6 position, 8 store,
 * 9 Wi-Fi, sinon texte) et contenu.
 */
public class WDCodeBarres extends BaseObject
{
	private int typeContenu = 0;

	private String contenu = "";

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_TYPECONTENU:
				return new WDEntier(typeContenu);
			case PROP_CONTENU:
				return new WDChaine(contenu);
			default:
				return super.getProp(prop);
		}
	}

	/**
	 * Un code de type contact remplit la structure Contact depuis son contenu.
	 */
	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_TYPECONTENU:
				typeContenu = valeur.getInt();
				break;
			case PROP_CONTENU:
				contenu = valeur.getString();
				break;
			default:
				super.setProp(prop, valeur);
				// Returns so that other properties never refill Contact.
				return;
		}
		// Runs after setting either property. Setting type 5 before the content fills Contact once
		// with the old content, then again with the new.
		if (typeContenu == 5)
		{
			WDStructContact.remplir(contenu);
		}
	}
}
