/*
 * Base for field persistence stores. It offers a helper that prefixes a field's path with the
 * names of its enclosing fields, and a factory that returns a SharedPreferences-backed store.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

public abstract class AbstractFieldPersistence implements FieldPersistence {
   private static final String[] strings = new String[]{decode(toChars("")), decode(toChars(""))};

   protected AbstractFieldPersistence() {
   }

   public static String buildChampPath(String path, Champ champ, String separator) {
      // Starts from the parent, not the field itself, and prepends each ancestor's name with the
      // separator. For a field inside B inside A with separator "/", the empty path becomes "/B"
      // and then "/A/B". The field must not be null.
      while((champ = champ.getSuperChamp()) != null) {
         path = separator + champ.getNom() + path;
      }

      return path;
   }

   public static FieldPersistence createPersistence(Object project) {
      // The project is dereferenced, so a null project throws NullPointerException before any
      // store is created.
      project.toString();
      return new SharedPrefsPersistence();
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
         // The key is chosen by index modulo 5, so index 7 uses key 102. XORing twice with the
         // same key restores the input, and the interned result shares one instance with equal
         // strings.
         switch(i % 5) {
         case 0:
            key = 73;
            break;
         case 1:
            key = 74;
            break;
         case 2:
            key = 102;
            break;
         case 3:
            key = 125;
            break;
         default:
            key = 122;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 122);
      }

      return chars;
   }
}
