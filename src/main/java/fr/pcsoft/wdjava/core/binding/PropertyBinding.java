/*
 * Plain data holder that links a weakly referenced owner object to one property and an optional
 * item list. Its package-private fields are cleared by BindingGroup on release. A static text
 * constant is built once at class load.
 */
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class PropertyBinding  {

   private final static String TEXT;

   // Decodes the XOR-obfuscated constant.
   static {
      // A one-char source gets one extra XOR with the default key before the loop.
      final char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] = (char) (chars[0] ^ 0x7c);
      }
      final int l = chars.length;
      // Each char is XORed with a key chosen by its index modulo 5. For example, index 7 uses the
      // key for case 2.
      for (int i = 0; l > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 0x32;
               break;
            case 1:
               key = 0x30;
               break;
            case 2:
               key = 0x4c;
               break;
            case 3:
               key = 0x50;
               break;
            default:
               key = 0x7c;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      TEXT = new String(chars).intern();
   }

   /**
    * Weak, so the binding does not keep its owner object reachable.
    */
   WeakReference<WDObjet> owner;

   EWDPropriete property;

   LinkedList<Object>      items;
}
