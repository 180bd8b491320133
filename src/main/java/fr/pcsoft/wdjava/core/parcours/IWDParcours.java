package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Parcours d'une collection par POUR TOUT : testParcours() avance à l'élément suivant et dit s'il
 * existe, getVariableParcours() donne la variable qui le reçoit, finParcours() libère le parcours.
 */
public interface IWDParcours
{
	/**
	 * Must be called before the first getVariableParcours(), because it is the call that moves to
	 * the first element.
	 */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();

	void release();
}
