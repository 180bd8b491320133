package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base des objets (instances de classes, enregistrements, collections).
 */
public abstract class BaseObject extends WDObjet
{
	/**
	 * Vrai si l'objet a une valeur utilisable dans une expression.
	 */
	public boolean isEvaluable()
	{
		// This is the default for every object. Only an override can make it false.
		return true;
	}
}
