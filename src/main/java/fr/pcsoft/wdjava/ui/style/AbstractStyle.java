/*
 * Gives every style a fallback for integer property keys: getProperty and setProperty accept any
 * key, but here they only write a debug log entry, and getProperty returns null. Subclasses handle
 * their own keys and pass the rest up to this class. reset is left to subclasses. Both message
 * fragments are built once, when the class is loaded.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public abstract class AbstractStyle implements StyleAccessor
{
   /**
    * Built once at class load by running toChars and then decode; strings[1] goes before the key
    * and strings[0] after it in the log lines below.
    */
   private final static String[] strings={decode(toChars("")), decode(toChars(""))};
   
   //***************************************************************************************************************
   
   // XOR-decodes an obfuscated string with a 5-character rotating key
   private static String decode(char[] array)
   {
      int lines=array.length;
      for (int i=0; i < lines; i++) 
      { 
         char character=array[i];
         int keys;
         // The key repeats every 5 positions, so indexes 0, 5 and 10 share one key, and index 7
         // uses the same key as index 2.
         switch(i % 5)
         {
            case 0:
               keys=105;
               break;
            case 1:
               keys=43;
               break;
            case 2:
               keys=48;
               break;
            case 3:
               keys=69;
               break;
            default:
               keys=15;
               break;
         }
         // The passed array is changed in place; applying the same XOR key twice gives back the
         // starting character.
         array[i]=(char)(character ^ keys);
      }
      // intern returns the pooled instance, so equal results share one String object.
      return new String(array).intern();
   }
   
   //***************************************************************************************************************

   private static char[] toChars(String string)
   {
      char[] array=string.toCharArray();
      // Only an input of exactly one character is pre-XORed with 15; longer input passes through
      // unchanged.
      if (array.length == 1) array[0]=(char)(array[0] ^ 15);
      return array;
   }
   
   //***************************************************************************************************************
   
   @Override
   public Object getProperty(int key)
   {
      // A caller cannot tell an unhandled key from a property whose value is null, because both
      // return null.
      DebugLog.log(strings[1]+key+strings[0]);
      return null;
   }

   //***************************************************************************************************************
   
   @Override
   public void setProperty(int key,Object value)
   {
      // A write to an unhandled key is only logged; the value is dropped.
      DebugLog.log(strings[1]+key+strings[0]);
   }
   
}
