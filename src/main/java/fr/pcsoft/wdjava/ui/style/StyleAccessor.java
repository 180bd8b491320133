/*
 * Defines the contract for reading, writing and clearing style properties that are addressed by
 * integer keys.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.border.Border;

public interface StyleAccessor
{
   Border EMPTY=new Border(0);
   Object getProperty(int key);
   void setProperty(int key, Object value);
   void reset();

}
