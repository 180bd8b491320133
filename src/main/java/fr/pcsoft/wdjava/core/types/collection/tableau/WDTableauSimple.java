package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

import java.util.ArrayList;

/**
 * Tableau WLangage à une dimension, indicé de 1 à Occurrence ; ses éléments sont créés par
 * l'allocateur. Affecter un tableau à un autre en copie les éléments (les deux tableaux restent
 * indépendants).
 */
public class WDTableauSimple extends BaseCollection
{
	private final IWDAllocateur allocateur;
	private ArrayList<WDObjet> elements;

	public WDTableauSimple(int[] dimensions, IWDAllocateur allocateur)
	{
		this.allocateur = allocateur;
		// Only the first dimension is used; with no dimensions the array is empty. Each slot
		// starts with a fresh allocator instance.
		int n = dimensions.length > 0 ? dimensions[0] : 0;
		elements = new ArrayList<WDObjet>(n);
		for (int i = 0; i < n; i++)
		{
			elements.add(allocateur.creerInstance());
		}
	}

	@Override
	public String getNomType()
	{
		return "Tableau";
	}

	@Override
	public WDObjet getElement(long indice)
	{
		// An out-of-range 0-based index gives null rather than an error.
		return indice >= 0 && indice < elements.size() ? elements.get((int) indice) : null;
	}

	@Override
	public long getElementCount()
	{
		return elements.size();
	}

	@Override
	public int add(WDObjet element)
	{
		// A clone of the value is stored, so later changes to the argument do not reach the array.
		// The returned count is the 1-based index of the new element.
		elements.add(element.getValeur().getClone());
		return elements.size();
	}

	/**
	 * Place "element" à l'indice (1 à Occurrence).
	 */
	public void setElement(int indice, WDObjet element)
	{
		get(indice);
		// The get() call above checks the 1-based bounds. The element is stored as given, not
		// cloned.
		elements.set(indice - 1, element);
	}

	@Override
	public boolean isTypedCollection()
	{
		return true;
	}

	@Override
	public Class getElementType()
	{
		return allocateur.getClasseWD();
	}

	/**
	 * Variable qui peut recevoir un élément du tableau.
	 */
	public WDObjet creerElement()
	{
		return allocateur.creerInstance();
	}

	/**
	 * Affectation d'un tableau : copie de ses éléments.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDTableauSimple))
		{
			WDErreurManager.raiseError("Affectation impossible d'une valeur de type " + v.getNomType() + " dans un tableau.");
			return;
		}
		// The copy is built in a new list before it replaces elements. This keeps self-assignment
		// correct, and each element is cloned so the arrays share nothing.
		ArrayList<WDObjet> copie = new ArrayList<WDObjet>(((WDTableauSimple) v).elements.size());
		for (WDObjet e : ((WDTableauSimple) v).elements)
		{
			copie.add(e.getClone());
		}
		elements = copie;
	}

	@Override
	public WDObjet getClone()
	{
		WDTableauSimple clone = (WDTableauSimple) super.getClone();
		// setValeur gives the clone its own cloned elements.
		clone.setValeur(this);
		return clone;
	}

	@Override
	public void razVariable()
	{
		// Drops the elements without releasing them; release() releases each one first.
		elements = new ArrayList<WDObjet>();
	}

	@Override
	public void release()
	{
		for (WDObjet e : elements)
		{
			e.release();
		}
		elements.clear();
	}
}
