/*
 * Allocator for WDAgenda through IWDAllocateur: creerInstance returns a new WDAgenda on each call,
 * and getClasseWD gives its class. The WL type code and the non-dynamic flag are fixed.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Allocateur de la classe WDAgenda implÃ©mentant l'interface {@link IWDAllocateur}.
 */
public final class WDAgendaAllocator implements IWDAllocateur {
	@Override
	public final WDObjet creerInstance() {
		return new WDAgenda();
	}

	@Override
	public final Class getClasseWD() {
		return WDAgenda.class;
	}

	@Override
	public final int getTypeWL() {
		// Fixed type code for WDAgenda, returned unchanged on every call.
		return 111;
	}

	@Override
	public final boolean isDynamique() {
		return false;
	}
}
