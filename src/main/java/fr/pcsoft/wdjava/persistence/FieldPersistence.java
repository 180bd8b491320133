/*
 * Contract for writing and reading a field's string value, either under a caller-given key or with
 * no key argument.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

public interface FieldPersistence {
   void saveValueForKey(Champ champ, String key, String value);

   void saveValue(Champ champ, String value);

   String loadValueForKey(Champ champ, String key);

   String loadValue(Champ champ);
}
