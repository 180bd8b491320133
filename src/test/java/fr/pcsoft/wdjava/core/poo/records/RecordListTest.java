/*
 * Checks RecordList with minimal Batch and Rec subclasses. Recs builds a Rec from each cursor row
 * and has no query unless a test overrides queryCursor. The tests cover copying on add and insert,
 * reading the rows of a query and closing its cursor, and the type check on a loop variable.
 */
package fr.pcsoft.wdjava.core.poo.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.MatrixCursor;

import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordListTest {
	public static class Batch extends OperationBatch {
	}

	public static class Rec extends RecordBase<Batch> {
		public Rec() {
		}

		/**
		 * Reads the current cursor row through RecordBase.
		 */
		Rec(Cursor c) {
			super(c);
		}
	}

	static class Recs extends RecordList<Batch, Rec> {
		Recs() {
			super(new Batch());
		}

		@Override
		public Rec readItem(Cursor c) {
			return new Rec(c);
		}

		@Override
		public Cursor queryCursor(Batch source) {
			// With no cursor the list holds only what add and insertAt put in it.
			return null;
		}

		@Override
		public Class<Rec> getElementType() {
			return Rec.class;
		}
	}

	@Test
	public void addedRecordsAreCopies() {
		Recs list = new Recs();
		Rec r = new Rec();
		r.rowId = 5;
		r.modified = true;
		// The list stores a copy: the checks below find rowId back at -1 and modified false, with
		// r left as it was.
		list.add(r);
		Rec first = new Rec();
		// Insert position 1 puts first at the front, so r's copy moves to index 1: getElement
		// counts from 0.
		list.insertAt(first, new WDEntier(1));
		assertEquals(2, list.getElementCount());
		Rec copy = (Rec) list.getElement(1);
		assertNotSame(r, copy);
		assertEquals(-1, copy.rowId);
		assertFalse(copy.modified);
		assertNotSame(first, list.getElement(0));
	}

	@Test
	public void rowsOfTheQueryBecomeRecords() {
		MatrixCursor c = new MatrixCursor(new String[]{"_id"});
		c.addRow(new Object[]{4L});
		c.addRow(new Object[]{9L});
		// Overriding queryCursor makes the list read its elements from these two rows.
		Recs list = new Recs() {
			@Override
			public Cursor queryCursor(Batch source) {
				return c;
			}
		};
		// Counting the elements reads the query, so the cursor is closed right after.
		assertEquals(2, list.getElementCount());
		assertTrue(c.isClosed());
		// the row id column's name is a blank hidden string: no column is found, the id reads 0
		assertEquals(0, ((Rec) list.getElement(1)).rowId);
	}

	@Test
	public void typedLoopChecksItsVariableOnceTheListIsKnown() {
		Recs list = new Recs();
		list.add(new Rec());
		list.add(new Rec());
		// An empty instance that the loop fills at each step.
		WDInstance var = new WDInstance(null);
		IWDParcours p = list.createParcours(var, null, null, true, false);
		int n = 0;
		while (p.testParcours()) {
			// Each step points the variable at the list's own element, the same object, and
			// checkType accepts it as a Rec.
			assertSame(list.getElement(n++), var.checkType(Rec.class));
		}
		assertEquals(2, n);
		try {
			// A monetary variable cannot hold a Rec, so the error comes from createParcours
			// itself, before any step.
			list.createParcours(new WDMonetaire(), null, null, true, false);
			fail();
		} catch (WDErreur expected) {
		}
	}
}
