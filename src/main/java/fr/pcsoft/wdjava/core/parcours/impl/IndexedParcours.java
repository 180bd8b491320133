package fr.pcsoft.wdjava.core.parcours.impl;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * Parcours d'éléments rangés par indice (0 à size()-1), du premier au dernier ou en sens inverse.
 * A chaque pas, la variable de parcours (variable) reçoit l'élément : une variable d'objet le
 * désigne, une variable simple en reçoit la valeur.
 */
public abstract class IndexedParcours extends AbstractParcours
{
	/**
	 * Stays at -1 until a seek places it on an item.
	 */
	protected int index = -1;

	protected IndexedParcours(WDObjet _start, WDObjet _end, WDObjet _extraData, boolean _forward, boolean _shared)
	{
		super(_start, _end, _extraData, _forward, _shared);
	}

	public abstract WDObjet getItem(int _nIndex);

	public abstract int size();

	@Override
	public void validate()
	{
		if (variable == null)
		{
			WDErreurManager.raiseError("Variable de parcours absente.");
		}
	}

	@Override
	public void setup()
	{
		index = -1;
	}

	@Override
	protected boolean seekFirstForward()
	{
		index = 0;
		// size() is read at every step, so an empty collection ends the traversal at once.
		return index < size();
	}

	@Override
	protected boolean seekNextForward()
	{
		return ++index < size();
	}

	@Override
	protected boolean seekFirstBackward()
	{
		// Going backward over three items visits 2, 1, 0 and stops when index reaches -1.
		index = size() - 1;
		return index >= 0;
	}

	@Override
	protected boolean seekNextBackward()
	{
		return --index >= 0;
	}

	@Override
	protected void onAdvanced()
	{
		current = getItem(index);
		// An object variable is made to designate the item; a simple variable receives its value.
		if (variable instanceof WDInstance)
		{
			((WDInstance) variable).setObjet(current);
		}
		else
		{
			variable.setValeur(current);
		}
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
		release();
	}
}
