/*
 * Loop driver over a RecordList. Once built, it raises a localized error naming both types if the
 * loop variable's type code differs from the list's element type code. Items and size come from
 * CollectionParcours. The message key is built at class load by XORing each char with a key chosen
 * by its index modulo 5.
 */
package fr.pcsoft.wdjava.core.poo.records;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.impl.CollectionParcours;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

final class TypedParcours extends CollectionParcours {

  private final static String MESSAGE_KEY;

  // Decodes the XOR-obfuscated message key.
  static {
    // A one-char source gets one extra XOR with the default key before the loop.
    final char[] chars = "".toCharArray();
    if (chars.length == 1) {
      chars[0] = (char) (chars[0] ^ 0x7f);
    }
    final int l = chars.length;
    for (int i = 0; l > i; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 0x0a;
          break;
        case 1:
          key = 0x61;
          break;
        case 2:
          key = 0x71;
          break;
        case 3:
          key = 0x65;
          break;
        default:
          key = 0x7f;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    MESSAGE_KEY = new String(chars).intern();
  }

  /**
   * Kept alongside the inherited collection because the type check needs getElementTypeCode(),
   * which only RecordList offers.
   */
  final RecordList<?, ?> list;

  TypedParcours(RecordList<?, ?> _list, final IndexedCollection _collection, WDObjet _start, WDObjet _end, WDObjet _extraData,
      boolean _forward, boolean _shared) {
    super(_collection, _start, _end, _extraData, _forward, _shared);
    list = _list;
    // The element type is checked once list is set (the base constructor runs validate() before).
    if (variable.getTypeVarExt() != list.getElementTypeCode()) {
      // getElementTypeCode() is called again for the message, which builds another element
      // instance.
      WDErreurManager.raiseError(LocalizedMessages.getArrayMessageWithTwoArgs(
          MESSAGE_KEY,
          variable.getNomType(), DecimalParser.getTypeName(list.getElementTypeCode())));
    }
  }
}
