/*
 * Typed list of records loaded from a cursor. The constructor asks the subclass for a cursor over
 * the source batch, turns each row into a record via readItem(), and closes the cursor in a
 * finally block. A null cursor leaves items null, which counting treats as empty. Insertion stores
 * clones of type-checked elements at a 1-based position. Loops use a TypedParcours, which compares
 * the loop variable's type with the element type.
 */
package fr.pcsoft.wdjava.core.poo.records;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RecordList<T extends OperationBatch, E extends RecordBase> extends BaseCollection {
  /**
   * Four strings built at class load by the per-char XOR below.
   */
  private final static String[] STRINGS={xorDecode(toCharsKey("")),xorDecode(toCharsKey("")),xorDecode(toCharsKey("")),xorDecode(toCharsKey(""))};

  public ArrayList<E> items = null;

   private static String xorDecode(char[] data) {
      final int l = data.length;
      // The key cycles with the index modulo 5. For example, index 3 uses 0x66.
      for (int i = 0; l > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 0x1e;
               break;
            case 1:
               key = 0x3;
               break;
            case 2:
               key = 0x68;
               break;
            case 3:
               key = 0x66;
               break;
            default:
               key = 0x65;
               break;
         }
         data[i] = (char) (data[i] ^ key);
      }
      return new String(data).intern();
   }

   private static char[] toCharsKey(String sValue) {
      final char[] chars = sValue.toCharArray();
      if (chars.length == 1) {
         // 101 is 0x65, the same value as the default key.
         chars[0]=(char) (chars[0] ^ 101);
         }
         return chars;
   }

   private T source = null;

   public RecordList(T _source) {
    super();
    source = _source;
    // An abstract method runs from the constructor, so fields a subclass sets in its own
    // constructor are not yet assigned here.
    Cursor cursor = queryCursor(source);
    if (cursor != null) {
      try {
        // Sized to the row count. The loop runs from the first row until past the last, so an
        // empty cursor yields an empty, non-null list.
        items = new ArrayList<E>(cursor.getCount());
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          items.add(readItem(cursor));
          cursor.moveToNext();
        }
      } finally {
        // Runs even if readItem() throws, so the cursor is always closed.
        CursorUtils.closeCursor(cursor);
      }
    }
  }

  public abstract E readItem(Cursor cursor);

  public abstract Cursor queryCursor(T _source);

  @Override
   public final WDObjet getElement(long _numElement) {
    // Zero-based, unlike the position in insertAt(). Negative or too-large indexes return null
    // rather than throwing.
    if ((_numElement >= 0) && (_numElement < getElementCount())) {
      return items.get((int) _numElement);
    }
    return null;
  }

  @Override
   public final WDObjet getElementByKey(String _value) {
    return get((int) DecimalParser.parse(_value));
  }

  @Override
  public void razVariable() {}

  @Override
  public void release() {
        // Each record is released before the list is cleared; items then becomes null, so
        // getElementCount() returns 0.
        if (items != null) {
            for (E value : items) {
                value.release();
            }
            items.clear();
            items = null;
        }
    }

  public void insertAt(WDObjet _item, WDObjet _position) {
    final E enregistrement = _item.checkType(getElementType());
    // A null result from checkType() leads to the error below, which names the item's type.
    if (enregistrement != null) {
      if (items == null) {
        items = new ArrayList<E>();
      }
      // The position is 1-based and clamped to 0..count. With 3 items, position 1 gives index 0,
      // position 10 gives index 3 (append), and 0 or less gives 0.
      int index = (int) Math.max(0, Math.min(_position.getInt() - 1, getElementCount()));
      // A clone is stored, so later changes to the caller's object do not reach the list.
      // RecordBase clones come back with rowId -1 and modified false.
      items.add(index, (E) enregistrement.getClone());
    } else {
      WDErreurManager.raiseError(LocalizedMessages.getSingleMessageWithArg(
              STRINGS[1],
              _item.getNomType()));
    }
  }

  @Override
   public final int add(WDObjet _item) {
    // Appends by asking for position count+1, which maps to index count.
    insertAt(_item, new WDEntier(getElementCount() + 1));
    return 0;
  }

  @Override
   public final boolean isTypedCollection() {
    return Boolean.TRUE;
  }

  @Override
  public abstract Class<E> getElementType();

  @Override
  public final long getElementCount() {
    return items != null ? items.size() : 0;
  }

  // Code de type d'un élément de la classe des éléments
  public final int getElementTypeCode() {
    try {
      // Builds a throwaway element through its no-arg constructor just to read its type code, so
      // each call allocates. A missing or inaccessible constructor surfaces as
      // IllegalStateException.
      return getElementType().getDeclaredConstructor().newInstance().getTypeVarExt();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public IWDParcours createParcours(WDObjet _start, WDObjet _end, WDObjet _extraData, boolean _forward, boolean _shared) {
    // The list is passed both as the typed list and as the indexed collection the loop reads items
    // from.
    return new TypedParcours(this, this, _start, _end, _extraData,_forward, _shared);
  }

    public final Iterator<E> iterator() {
        // Returns null, not an empty iterator, when items was never created.
        return (items != null) ? items.iterator() : null;
    }
}
