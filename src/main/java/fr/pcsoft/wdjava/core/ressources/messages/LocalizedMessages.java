/*
 * Resolves localized message strings by key from several resource bundles, all chosen by the
 * language of one class-wide locale. The static initializer sets that locale once from an
 * application build setting, and falls back to a built-in language code when the setting is
 * absent. Each public getter loads its bundle on first use and caches it in a static field, and
 * several getters share a bundle. Bundle names are a shared prefix, the lowercased language and a
 * per-bundle suffix. Most getters pass the stored pattern through MessageFormat with their
 * arguments, two return the raw text, and every getter returns an empty string when the bundle or
 * key is missing.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.ApplicationConfig;
import fr.pcsoft.wdjava.core.application.ApplicationSetting;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class LocalizedMessages {

   /**
    * Cached bundle for suffix 1, shared by getMessageWithThreeArgs, getMessageWithFourArgs,
    * getArrayMessage, getArrayMessageWithTwoArgs and getMessageNoArgs; null until one of them
    * first runs.
    */
   private static ResourceBundle arrayBundle;
   /**
    * Cached bundle for suffix 4, shared by getMessage and getSingleMessageWithArg.
    */
   private static ResourceBundle singleBundle;
   /**
    * Cached bundle for suffix 3, shared by getMessageWithArg and getPairMessage.
    */
   private static ResourceBundle pairBundle;
   /**
    * Cached bundle for suffix 2, read only by getPlainMessage, which applies no formatting.
    */
   private static ResourceBundle defaultBundle;
   /**
    * Cached bundle for suffix 5, read only by getSecondaryMessage, which applies no formatting.
    */
   private static ResourceBundle secondaryBundle;

   /**
    * Parts of the bundle base names, built at class load through prepareChars and decodeString:
    * element 0 starts every name, and the getters pick their suffix by index.
    */
   private final static String[] bundleSuffixes = {
         decodeString(prepareChars("")),
         decodeString(prepareChars("")),
         decodeString(prepareChars("")),
         decodeString(prepareChars("")),
         decodeString(prepareChars("")),
         decodeString(prepareChars("")),
         decodeString(prepareChars(""))
   };

   /**
    * Only this locale's language goes into bundle names, and the same locale is passed to
    * getBundle for its candidate lookup.
    */
   private static Locale locale;

   static {
      locale = new Locale(decodeString(prepareChars("")));
      // The returned string becomes the locale's language; a null result means the setting is
      // missing.
      String localeId = ApplicationConfig.getSetting(ApplicationSetting.BUILD, decodeString(prepareChars("")), decodeString(prepareChars("")));
      // Without a setting, a message is logged and a fixed language code is used, so the locale is
      // never built from null.
      if (localeId == null) {
         DebugLog.log(decodeString(prepareChars("")));
         localeId = decodeString(prepareChars(""));
      }
      locale = new Locale(localeId);
   }

   public static String getMessage(String key) {
      String result = "";
      try {
         if (singleBundle == null) {
            // The name is the prefix, then the lowercased language, then suffix 4, so a language
            // of "FR" contributes "fr".
            singleBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[4], locale);
         }
         // A null argument array leaves placeholders as literal text, so "{0}" stays "{0}", while
         // MessageFormat still processes quotes, so "it''s" becomes "it's".
         result = MessageFormat.format(singleBundle.getString(key), null);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getMessageWithArg(String key, String arg) {
      String result = "";
      try {
         if (pairBundle == null) {
            pairBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[3], locale);
         }
         // The single String is wrapped as a one-element argument array, so {0} takes arg; a null
         // arg is printed as "null".
         result = MessageFormat.format(pairBundle.getString(key), arg);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getMessageWithThreeArgs(String key, String arg1, String arg2, String arg3) {
      // Array positions match placeholder numbers: with args a, b and c, the pattern "{0}-{2}"
      // formats to "a-c".
      String[] args = new String[]{arg1, arg2, arg3};
      String result = "";
      try {
         if (arrayBundle == null) {
            arrayBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[1], locale);
         }
         result = MessageFormat.format(arrayBundle.getString(key), args);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getMessageWithFourArgs(String key, String arg1, String arg2, String arg3, String arg4) {
      String[] args = new String[]{arg1, arg2, arg3, arg4};
      String result = "";
      try {
         if (arrayBundle == null) {
            arrayBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[1], locale);
         }
         result = MessageFormat.format(arrayBundle.getString(key), args);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getPairMessage(String key) {
      String result = "";
      try {
         if (pairBundle == null) {
            pairBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[3], locale);
         }
         // Same bundle as getMessageWithArg but with no arguments, so placeholders stay literal.
         result = MessageFormat.format(pairBundle.getString(key), null);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getArrayMessage(String key, String arg) {
      // Only {0} is filled; a pattern that uses {1} keeps "{1}" as text.
      String[] args = new String[]{arg};
      String result = "";
      try {
         if (arrayBundle == null) {
            arrayBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[1], locale);
         }
         result = MessageFormat.format(arrayBundle.getString(key), args);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getArrayMessageWithTwoArgs(String key, String arg1, String arg2) {
      String[] args = new String[]{arg1, arg2};
      String result = "";
      try {
         if (arrayBundle == null) {
            arrayBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[1], locale);
         }
         result = MessageFormat.format(arrayBundle.getString(key), args);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getSingleMessageWithArg(String key, String arg) {
      String[] args = new String[]{arg};
      String result = "";
      try {
         if (singleBundle == null) {
            singleBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[4], locale);
         }
         result = MessageFormat.format(singleBundle.getString(key), args);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getPlainMessage(String key) {
      String result = "";
      try {
         if (defaultBundle == null) {
            defaultBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[2], locale);
         }
         // Returned exactly as stored, with no MessageFormat pass, so quotes and braces are not
         // interpreted.
         result = defaultBundle.getString(key);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getMessageNoArgs(String key) {
      String result = "";
      try {
         if (arrayBundle == null) {
            arrayBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[1], locale);
         }
         // Uses the shared array bundle with no arguments, so placeholders remain as literal text.
         result = MessageFormat.format(arrayBundle.getString(key), null);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   public static String getSecondaryMessage(String key) {
      String result = "";
      try {
         if (secondaryBundle == null) {
            secondaryBundle = ResourceBundle.getBundle(
                  bundleSuffixes[0] + locale.getLanguage().toLowerCase() + bundleSuffixes[5], locale);
         }
         // Raw text, with no formatting pass, as in getPlainMessage.
         result = secondaryBundle.getString(key);
      } catch (MissingResourceException ignored) {
      }
      return result;
   }

   // XOR-decodes the buffer in place with a repeating five-character key
   private static String decodeString(char[] buffer) {
      int n = buffer.length;
      for (int i = 0; n > i; i++) {
         char c = buffer[i];
         int key;
         // The key cycles with period five: position 7 gives 7 % 5 = 2 and is XORed with the
         // apostrophe, and positions 4, 9 and 14 take the default branch.
         switch (i % 5) {
            case 0:
               key = '5';
               break;
            case 1:
               key = 't';
               break;
            case 2:
               key = '\'';
               break;
            case 3:
               key = 'i';
               break;
            default:
               key = '`';
               break;
         }
         // XOR is its own inverse, so applying the same key sequence twice restores the input.
         buffer[i] = (char) (c ^ key);
      }
      // Interning makes equal decoded strings share one instance.
      return new String(buffer).intern();
   }

   /**
    * Copies the input into a mutable array for decodeString; a one-character input is first XORed
    * with the backquote, so its only character passes through two keys.
    */
   private static char[] prepareChars(String input) {
      char[] chars = input.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= '`';
      }
      return chars;
   }
}
