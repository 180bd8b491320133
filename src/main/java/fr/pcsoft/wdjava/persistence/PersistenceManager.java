/*
 * Holds one process-wide field store. It is created in the static initializer from the current
 * project's name when the class is first initialized. getStore returns that instance. initialize
 * has an empty body, so calling it only forces class initialization.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class PersistenceManager {
   private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars(""))};
   private static int counter = 0;
   private static FieldPersistence store;

   public static void initialize() {
   }

   public static FieldPersistence getStore() {
      return store;
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
         // The same position-modulo-5 XOR scheme as the sibling classes, with its own five keys;
         // index 3 uses 91 and index 9 uses 104.
         switch(i % 5) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 99;
            break;
         case 2:
            key = 103;
            break;
         case 3:
            key = 91;
            break;
         default:
            key = 104;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 104);
      }

      return chars;
   }

   static {
      // Runs on first use of the class, so WDProjet.getInstance() must already return a project.
      // An exception here surfaces as ExceptionInInitializerError and leaves the class unusable.
      store = AbstractFieldPersistence.createPersistence(WDProjet.getInstance().getNom());
   }
}
