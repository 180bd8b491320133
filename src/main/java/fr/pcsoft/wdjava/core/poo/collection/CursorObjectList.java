/*
 * Typed record list whose elements come from a cursor that query returns for the owner, with each
 * cursor row turned into one element. The final readItem, queryCursor and getElementType route the
 * base list's hooks to the abstract createElement, query and getElementClass that subclasses
 * implement.
 */
package fr.pcsoft.wdjava.core.poo.collection;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.records.RecordList;

/**
 * Liste typée des éléments qu'une requête sur le propriétaire renvoie ; chaque ligne du curseur devient un élément.
 */
public abstract class CursorObjectList extends RecordList<CursorObjectOwner, CursorObject> {
	public CursorObjectList(CursorObjectOwner owner) {
		super(owner);
	}

	protected abstract CursorObject createElement(Cursor cursor);

	protected abstract Cursor query(CursorObjectOwner owner);

	public abstract WDObjet createInstance();

	public abstract Class getElementClass();

	public abstract int getElementTypeWL();

	@Override
	public final CursorObject readItem(Cursor cursor) {
		return createElement(cursor);
	}

	@Override
	public final Cursor queryCursor(CursorObjectOwner owner) {
		return query(owner);
	}

	@Override
	public final Class<CursorObject> getElementType() {
		// getElementClass returns a raw Class, so this conversion to Class<CursorObject> is
		// unchecked and relies on subclasses naming a CursorObject type.
		return getElementClass();
	}
}
