/*
 * Reads typed column values by column name from an Android database Cursor, and closes cursors
 * while skipping null or already-closed ones. Each getter first resolves the name to an index.
 * When the column is absent, it logs one shared message, decoded once at class load, and returns a
 * neutral default ("", 0, false or 0L) instead of throwing.
 */
package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public final class CursorUtils {

   /**
    * Built once in the static block and logged by every getter when a column name is not found.
    */
   private static final String missingColumnMessage;

   // XOR-decodes the message with a repeating five-character key
   static {
      char[] chars = "".toCharArray();
      // A one-character message gets an extra XOR with the last key before the loop.
      if (chars.length == 1) {
         chars[0] = (char) (chars[0] ^ '\u001c');
      }
      int len = chars.length;
      for (int i = 0; len > i; i++) {
         char c = chars[i];
         int key;
         switch (i % 5) {
            case 0:
               key = ' ';
               break;
            case 1:
               key = '>';
               break;
            case 2:
               key = '\'';
               break;
            case 3:
               key = '8';
               break;
            default:
               key = '\u001c';
               break;
         }
         chars[i] = (char) (c ^ key);
      }
      missingColumnMessage = new String(chars).intern();
   }

   public static final String getStringColumn(Cursor cursor, String name) {
      // getColumnIndex returns -1 for an unknown name, which the negative check catches.
      int idx = cursor.getColumnIndex(name);
      String result;
      if (idx < 0) {
         DebugLog.log(missingColumnMessage);
         result = "";
      } else {
         // Reads from the cursor's current row, so the caller must have moved the cursor to a row
         // first.
         result = cursor.getString(idx);
      }
      return result;
   }

   public static final void closeCursor(Cursor cursor) {
      // Null or already-closed cursors are skipped, so a second call on the same cursor does
      // nothing.
      if (cursor != null && !cursor.isClosed()) {
         cursor.close();
      }
   }

   public static final int getIntColumn(Cursor cursor, String name) {
      int idx = cursor.getColumnIndex(name);
      int result;
      if (idx < 0) {
         DebugLog.log(missingColumnMessage);
         result = 0;
      } else {
         result = cursor.getInt(idx);
      }
      return result;
   }

   public static final boolean getBooleanColumn(Cursor cursor, String name) {
      int idx = cursor.getColumnIndex(name);
      boolean result = false;
      if (idx < 0) {
         DebugLog.log(missingColumnMessage);
      } else if (cursor.getInt(idx) != 0) {
         result = true;
      }
      return result;
   }

   public static final long getLongColumn(Cursor cursor, String name) {
      int idx = cursor.getColumnIndex(name);
      long result;
      if (idx < 0) {
         DebugLog.log(missingColumnMessage);
         result = 0L;
      } else {
         result = cursor.getLong(idx);
      }
      return result;
   }
}
