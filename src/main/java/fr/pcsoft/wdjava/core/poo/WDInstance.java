/*
 * Wraps a target object and forwards every shown read, type check, property access, indexed
 * access, comparison, assignment and release to it, so the wrapper behaves as the object it
 * designates. Only setObjet changes which object is designated, while setValeur writes into the
 * current target. Every forwarding method dereferences objet, so a wrapper built with null throws
 * NullPointerException on first use.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui désigne un objet : lectures, propriétés, comparaisons et affectations s'adressent
 * à l'objet désigné ; setObjet() lui fait désigner un autre objet.
 */
public class WDInstance extends WDObjet
{
	private WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	/**
	 * Rebinds the wrapper without touching the object it designated before, unlike setValeur,
	 * which changes the content of the current target.
	 */
	public void setObjet(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return objet.getValeur();
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return objet.checkType(classe);
	}

	@Override
	public String getNomType()
	{
		return objet.getNomType();
	}

	@Override
	public String getString()
	{
		return objet.getString();
	}

	@Override
	public double getDouble()
	{
		return objet.getDouble();
	}

	@Override
	public long getLong()
	{
		return objet.getLong();
	}

	@Override
	public boolean getBoolean()
	{
		return objet.getBoolean();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		objet.setValeur(valeur);
	}

	@Override
	public void setValeur(String valeur)
	{
		objet.setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return objet.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		objet.setProp(prop, valeur);
	}

	@Override
	public WDObjet get(int indice)
	{
		return objet.get(indice);
	}

	@Override
	public WDObjet getOccurrence()
	{
		return objet.getOccurrence();
	}

	@Override
	public boolean opEgal(WDObjet valeur)
	{
		return objet.opEgal(valeur);
	}

	/**
	 * Releases the designated object itself, not only this reference, so any other holder of that
	 * same object sees it released.
	 */
	@Override
	public void release()
	{
		objet.release();
	}
}
