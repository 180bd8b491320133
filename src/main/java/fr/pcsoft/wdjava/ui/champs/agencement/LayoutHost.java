/*
 * Contract for a named owner of layout alternatives: supplies comparison flags and display size,
 * receives changes.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.NamedElement;

public interface LayoutHost extends NamedElement {
	int getAgencementComparisonFlags();
	void onAgencementChanged(LayoutItem pOldItem,LayoutItem pNewItem,int pNewIndex);
	void getDisplaySize(Point pDisplay);
}
