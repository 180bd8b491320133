/*
 * Keeps field values in the app's SharedPreferences file, which is named after the APK. Each field
 * maps to a normalized, lower-cased node name built from its window and its enclosing fields. A
 * save writes the value under node name plus key, together with the field's QUID and checksum. A
 * load returns the value only when both stored markers still equal the field's current ones.
 * saveValue and loadValue go through the keyed methods with a fixed default key.
 */
package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;

public final class SharedPrefsPersistence extends AbstractFieldPersistence {
   private static final String[] strings;

   @Override
   public final void saveValueForKey(Champ champ, String key, String value) {
      String nodeName;
      // The name is rebuilt when none is cached or the field's persistence support type is not 0;
      // otherwise the cached name is reused. The name is then stored with support type 0 so later
      // saves can reuse it.
      if ((nodeName = champ.getNomNoeudPersistance()).equals("") || champ.getTypeSupportPersistance() != 0) {
         nodeName = buildNodeName(champ);
         champ.setNomNoeudPersistance(nodeName, 0);
      }

      // A null value is stored as an empty string, so a later matching load returns "" rather than
      // null.
      if (value == null) {
         value = "";
      }

      SharedPreferences preferences;
      // When no preferences object is available, the save is skipped without error.
      if ((preferences = getPreferences()) != null) {
         SharedPreferences.Editor editor = preferences.edit();
         // The value, QUID and checksum share the node name as prefix and are written in one
         // synchronous commit(), so a load sees them together.
         editor.putString(nodeName + "" + key, value);
         editor.putLong(nodeName + "" + strings[2], champ.getQUID());
         editor.putString(nodeName + "" + strings[3], champ.getChecksum());
         editor.commit();
      }

   }

   @Override
   public final String loadValueForKey(Champ champ, String key) {
      String result = null;
      // Unlike saving, loading rebuilds the node name on every call instead of reusing the cached
      // one.
      String nodeName = buildNodeName(champ);
      SharedPreferences preferences;
      if ((preferences = getPreferences()) != null) {
         // Missing markers default to 0 and "". Even if those match the field, the value lookup
         // below still yields null for a key that was never written.
         long quid = preferences.getLong(nodeName + "" + strings[2], 0L);
         String checksum = preferences.getString(nodeName + "" + strings[3], "");
         // Only return the stored value if it belongs to the same field definition.
         if (quid == champ.getQUID() && checksum.equals(champ.getChecksum())) {
            // Returns null when the markers match but this key was never stored.
            result = preferences.getString(nodeName + "" + key, null);
         }
      }

      return result;
   }

   /**
    * A window uses its own name. A non-column field uses its parent window's name, then its
    * enclosing-field path, then its own name, all with empty separators, so field F in group G on
    * window W gives "WGF" before normalization and lower-casing. Columns and other elements give
    * an empty name.
    */
   private static String buildNodeName(UIElement element) {
      StringBuffer buffer = new StringBuffer("");
      if (element.isFenetre()) {
         buffer.append(element.getName());
      } else if (!element.isColonne() && element.isChamp()) {
         buffer.append(element.getFenetreMere().getNomFenetre());
         buffer.append(buildChampPath("", (Champ)element, ""));
         buffer.append("").append(element.getName());
      }

      String nodeName = StringUtils.normalize(buffer.toString()).toLowerCase();
      // Caches the name on the element with support type 0 as a side effect, so loads also refresh
      // the cached name.
      element.setNomNoeudPersistance(nodeName, 0);
      return nodeName;
   }

   private static SharedPreferences getPreferences() {
      // The preferences file is named after the project's APK name, so every field of one app
      // shares one file.
      return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
         // Same XOR pattern with this class's five keys; index 6 uses 59.
         switch(i % 5) {
         case 0:
            key = 93;
            break;
         case 1:
            key = 59;
            break;
         case 2:
            key = 50;
            break;
         case 3:
            key = 27;
            break;
         default:
            key = 57;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 57);
      }

      return chars;
   }

   @Override
   public final String loadValue(Champ champ) {
      // Default-key read, subject to the same QUID and checksum check as the keyed read.
      return this.loadValueForKey(champ, strings[1]);
   }

   @Override
   public final void saveValue(Champ champ, String value) {
      this.saveValueForKey(champ, strings[1], value);
   }

   static {
      // Filled in a static block, so the strings exist before any instance method runs. Index 1 is
      // the default key, 2 the QUID suffix and 3 the checksum suffix.
      strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
   }
}
