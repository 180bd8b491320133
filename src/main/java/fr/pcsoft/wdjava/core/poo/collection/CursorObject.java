package fr.pcsoft.wdjava.core.poo.collection;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.poo.records.RecordBase;

/**
 * Élément d'une {@link CursorObjectList}, lu depuis la ligne courante d'un curseur.
 */
public abstract class CursorObject extends RecordBase<CursorObjectOwner> {
	/**
	 * Builds an element that is not read from a cursor row.
	 */
	public CursorObject() {
	}

	public CursorObject(Cursor cursor) {
		super(cursor);
	}
}
