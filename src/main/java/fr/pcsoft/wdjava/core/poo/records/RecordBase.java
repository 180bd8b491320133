/*
 * Base for a record read from an Android Cursor. It tracks the row id it came from and whether it
 * was modified, and it refuses to be used as a plain value. A rowId of -1 marks a record not yet
 * stored; reset and cloning both return to that state. Two strings, used as a message key and a
 * column name, are built once at class load.
 */
package fr.pcsoft.wdjava.core.poo.records;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

public abstract class RecordBase<T extends OperationBatch> extends BaseObject {
  private final static String[] STRINGS={xorDecode(toCharsKey("")),xorDecode(toCharsKey(""))};
  public   long  rowId = -1;
  public boolean   modified = false;

  public RecordBase() {
    super();
    rowId = -1;
    modified = false;
  }

  public RecordBase(Cursor cursor) {
    // Reads the row id from the column named by the second constant; modified keeps its default of
    // false.
    rowId = CursorUtils.getLongColumn(cursor, STRINGS[1]);
  }

  @Override
  public boolean isEvaluable() {
    // Reports the record as not evaluable; getValeur() raises an error instead of producing a
    // value.
    return Boolean.FALSE;
  }

  @Override
  public WDObjet getValeur() {
    // Raises a localized error that includes the record's type name, then returns null.
    WDErreurManager.raiseError(LocalizedMessages.getSingleMessageWithArg(STRINGS[0],
        getNomType()));
    return null;
  }

  public  final void updateModified() {
    // Only a stored record (rowId 0 or more) is flagged. For rowId -1 this sets modified back to
    // false.
    modified = rowId >= 0;
  }

   private static String xorDecode(char[] data) {
      final int l = data.length;
      // Each char is XORed with a key picked by index modulo 5. For example, index 6 uses case 1,
      // key 0x26.
      for (int i = 0; l > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 0x23;
               break;
            case 1:
               key = 0x26;
               break;
            case 2:
               key = 0x6a;
               break;
            case 3:
               key = 0x5f;
               break;
            default:
               key = 0x53;
               break;
         }
         data[i] = (char) (data[i] ^ key);
      }
      return new String(data).intern();
   }

   private static char[] toCharsKey(String sValue) {
      final char[] chars = sValue.toCharArray();
      if (chars.length == 1) {
         // 83 is 0x53, the same value as the default key.
         chars[0]=(char) (chars[0] ^ 83);
         }
         return chars;
   }

  public  final void reset() {
    rowId = -1;
    modified = Boolean.FALSE;
  }

  @Override
  public WDObjet getClone() {
    final RecordBase<T> wdClone = (RecordBase<T>) super.getClone();

    // The clone is a new, unsaved record: it drops the row id and the modified flag so it is not
    // taken for the stored row.
    wdClone.rowId = -1;
    wdClone.modified = false;
    return wdClone;
  }

  @Override
  public void razVariable() {
    reset();
  }
}
