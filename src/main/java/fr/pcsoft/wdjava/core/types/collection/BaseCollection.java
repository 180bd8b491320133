/*
 * Bridges 1-based WLangage indexing to the 0-based getElement that subclasses implement: get
 * checks the index against the count and subtracts one, getOccurrence reports the count, and
 * createParcours builds a CollectionParcours over this collection for loops.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.impl.CollectionParcours;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Base des tableaux et collections : les éléments sont rangés de 0 à getElementCount()-1 et le
 * code WLangage y accède de 1 à Occurrence.
 */
public abstract class BaseCollection extends BaseObject implements IndexedCollection
{
	public abstract WDObjet getElement(long indice);

	@Override
	public abstract long getElementCount();

	public abstract int add(WDObjet element);

	public abstract boolean isTypedCollection();

	public abstract Class getElementType();

	public WDObjet getElementByKey(String cle)
	{
		WDErreurManager.raiseError("Le type " + getNomType() + " n'a pas d'accès par clé.");
		// If raiseError returns, the caller receives null.
		return null;
	}

	@Override
	public WDObjet getElementAt(int indice)
	{
		// Passes the 0-based index straight through, with no bounds check here.
		return getElement(indice);
	}

	/**
	 * Elément d'indice 1 à Occurrence.
	 */
	@Override
	public WDObjet get(int indice)
	{
		// Checked against the count, so on an empty collection every index fails; if raiseError
		// returns, getElement still runs with the bad index.
		if (indice < 1 || indice > getElementCount())
		{
			WDErreurManager.raiseError("Indice " + indice + " hors des bornes (1 à " + getElementCount() + ") pour " + getNomType() + ".");
		}
		// Indice 1 reads element 0 and indice Occurrence reads the last element.
		return getElement(indice - 1);
	}

	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier(getElementCount());
	}

	public IWDParcours createParcours(WDObjet _start, WDObjet _end, WDObjet _extraData, boolean _forward, boolean _shared)
	{
		return new CollectionParcours(this, _start, _end, _extraData, _forward, _shared);
	}
}
