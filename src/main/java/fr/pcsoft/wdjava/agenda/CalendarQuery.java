/*
 * Looks up the device's calendars through the Android calendar content provider and returns them
 * as a WDTableauSimple of agenda objects. queryCalendars first checks a permission. It then turns
 * the scope bit flags into a selection clause with the keyword as its single argument, and runs
 * the query sorted by the first projected column. Each cursor row is converted with
 * WDAgenda.fromCursor. The labels table supplies the permission name, the selection clauses, the
 * projection columns and the sort order, so moving an entry changes the role it plays.
 */
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;
import fr.pcsoft.wdjava.rdv.RendezVousException;

public final class CalendarQuery {
    /**
     * Built once when the class loads, and read by position in queryCalendars. Index 3 is the
     * permission, indexes 0, 1, 2 and 10 are selection clauses, and indexes 4 to 9 are projection
     * columns, with 4 also used as the sort order.
     */
    private static final String[] labels = new String[]{
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars(""))
    };

    /**
     * Returns one element per matching calendar row. Scope is a bit set in which only the first
     * set flag in the order 1, 16, 32, 64 is used; for example, scope 48 (16 and 32) selects
     * labels[1]. A scope of zero, a negative scope, or one with none of those bits queries every
     * calendar without a filter. Throws RendezVousException when the permission check fails.
     */
    public static final WDTableauSimple queryCalendars(int scope, String keyword) throws RendezVousException {
        Cursor cursor = null;
        WDTableauSimple result;

        try {
            WDAppManager.checkPermissions(new String[]{labels[3]});
            cursor = null;
        } catch (AppException e) {
            // The AppException is wrapped in a RendezVousException with the same message, since
            // that is the only checked type the method declares.
            throw new RendezVousException(e.getMessage(), (byte) 0);
        }

        String selectionClause = null;
        String[] selectionArgs = null;
        if (scope > 0) {
            if ((scope & 1) == 1) {
                selectionClause = labels[2];
                selectionArgs = new String[]{keyword};
            } else if ((scope & 16) == 16) {
                selectionClause = labels[1];
                selectionArgs = new String[]{"" + keyword + ""};
            } else if ((scope & 32) == 32) {
                selectionClause = labels[0];
                selectionArgs = new String[]{"" + keyword + ""};
            } else if ((scope & 64) == 64) {
                selectionClause = labels[10];
                selectionArgs = new String[]{"" + keyword + ""};
            }
        }

        try {
            cursor = WDAppManager.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{labels[4], labels[8], labels[9], labels[7], labels[6], labels[5]}, selectionClause, selectionArgs, labels[4]);
            int count = cursor.getCount();
            // The array is created with count slots, and rows are stored from index 1 upward in
            // cursor order.
            result = new WDTableauSimple(new int[]{count}, new WDAgendaAllocator());
            int index = 1;
            // The guard keeps moveToFirst off an empty cursor; with no rows, a zero-sized array is
            // returned.
            if (count > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    result.setElement(index, WDAgenda.fromCursor(cursor));
                    cursor.moveToNext();
                    ++index;
                }
            }
        } finally {
            // Runs on both normal and exceptional exit, so the cursor is released even if a row
            // conversion throws.
            CursorUtils.closeCursor(cursor);
        }

        return result;
    }

    /**
     * Replaces each character in place with its XOR against a key chosen by its position modulo 5,
     * then returns the interned string; the caller's array is overwritten.
     */
    private static String decodeString(char[] chars) {
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 118);
                    break;
                case 1:
                    c = (char) (c ^ 12);
                    break;
                case 2:
                    c = (char) (c ^ 63);
                    break;
                case 3:
                    c = (char) (c ^ 91);
                    break;
                default:
                    c = (char) (c ^ 69);
            }

            chars[i] = c;
        }

        return (new String(chars)).intern();
    }

    /**
     * Only a one-character seed is changed, XORed with the same key decodeString applies at
     * positions 4, 9 and so on; empty or longer seeds pass through untouched.
     */
    private static char[] prepareChars(String seed) {
        char[] chars = seed.toCharArray();
        if (chars.length == 1) {
            char seedCharacter = chars[0];
            seedCharacter = (char) (seedCharacter ^ 69);
            chars[0] = seedCharacter;
        }

        return chars;
    }
}
