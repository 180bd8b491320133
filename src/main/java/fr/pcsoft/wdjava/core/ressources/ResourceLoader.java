/*
 * Maps symbolic names to Android resource ids, opens raw resources as streams and copies
 * registered raw resources into files on the device. registerResource stores ids in a static map
 * under normalized keys. getRegisteredId resolves names against that map, and openRawStream and
 * extractResource use the id it returns. The string, color, drawable and layout id getters share
 * findIdentifier, which asks Resources.getIdentifier first by name and type, then by a fully built
 * name. All state is static: the id map, a typeface cache and text constants that the static
 * initializer fills when the class loads.
 */
package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.m.compat.PlatformCompat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class ResourceLoader {
   /**
    * Keys are always passed through StringUtils.normalizeKey before use, so both registration and
    * lookup must normalize the same way or entries will not be found.
    */
   private static final HashMap<String, Integer> registeredIds = new HashMap();
   /**
    * Values are either an asset path, whose toString is used, or the Typeface already loaded from
    * it. When this map is null, getTypeface returns null.
    */
   private static HashMap<String, Object> typefaces = null;
   /**
    * Every slot is filled by the static initializer. Methods below index it directly as resource
    * types, message keys, log prefixes and a name pattern.
    */
   private static final String[] strings = new String[19];
   public static final String qualifierMarker;
   public static final String layoutPrefix;
   public static final String stringPrefix;
   public static final String assetPrefix;
   public static final String fontPrefix;
   public static final String drawablePrefix;
   public static final String idPrefix;
   public static final String menuPrefix;
   public static final String colorPrefix;
   public static final String rawPrefix;
   public static final String dimenPrefix;
   public static final String rawPathPrefix;
   private static final String appDirMarker;
   private static final String externalStorageMarker;
   private static final String baseDirMarker;
   private static final String nativeLibDirMarker;

   public static final int getStringId(String wdName) {
      return findIdentifier(wdName, strings[17]);
   }

   /**
    * Returns null for an empty name or when no resource matches. The caller owns the returned
    * stream and must close it.
    */
   public static final InputStream openResourceStream(String wdfichier, boolean nolien) {
      InputStream inputStream = null;
      if(!StringUtils.isEmpty(wdfichier)) {
         String resName = DecimalParser.toResourceName(wdfichier);
         // With nolien false, the suffix in strings[14] is added to the converted name, so the two
         // modes look up different resource entries.
         if(!nolien) {
            resName = resName + strings[14];
         }

         Context context = WDAppManager.getContext();
         Resources resources = context.getResources();
         // getIdentifier returns 0 when nothing matches, which the check below treats as not
         // found.
         int resId = resources.getIdentifier(resName, strings[15], context.getPackageName());
         if(resId > 0) {
            inputStream = resources.openRawResource(resId);
         }
      }
      return inputStream;
   }


   public static final void registerResource(String wdName, int resId, String wdOriginalPath) {
      try {
         // A later registration under the same normalized name replaces the earlier id.
         registeredIds.put(StringUtils.normalizeKey(wdName), new Integer(resId));
         // Extraction failures are only logged, so the id stays registered even when the copy
         // fails.
         if(!StringUtils.isEmpty(wdOriginalPath)) {
            try {
               extractResource(wdName, wdOriginalPath, StringUtils.isEmpty(wdOriginalPath));
            } catch (FileException e) {
               DebugLog.logException(strings[13] + wdName, e);
            }
         }
      } catch (Resources.NotFoundException e) {
         throw e;
      }
   }

   /**
    * Requires wdName to be registered first. It resolves wdFile to a target file, creating parent
    * folders, and copies the raw resource into it in 4096-byte chunks. Lookup and I/O failures are
    * rethrown as FileException.
    */
   private static void extractResource(String wdName, String wdFile, boolean forceall) throws FileException {
      int resourceId = getRegisteredId(wdName);
      if(resourceId == -1) {
         throw new FileException(LocalizedMessages.getArrayMessage(strings[6], wdName), LocalizedMessages.getMessageNoArgs(strings[7]));
      }

      BufferedOutputStream outputStream = null;
      BufferedInputStream inputStream = null;

      try {
         // An empty target falls back to using the resource name itself as the path. A path
         // containing '#' is checked for the four directory markers in the order base, app,
         // external storage, native library, and only the first match is replaced.
         if(wdFile.equals("")) {
            wdFile = wdName;
         } else if(wdFile.indexOf(35) >= 0) {
            // a leading directory marker is replaced by the path of the matching directory
            for(int index = 0; index < 4; ++index) {
               String marker;
               switch(index) {
               case 1:
                  marker = appDirMarker;
                  break;
               case 2:
                  marker = externalStorageMarker;
                  break;
               case 3:
                  marker = nativeLibDirMarker;
                  break;
               default:
                  marker = baseDirMarker;
               }

               if(wdFile.startsWith(marker)) {
                  File dir;
                  switch(index) {
                  case 1:
                     dir = WDAppManager.getAppDir();
                     break;
                  case 2:
                     dir = SdkUtils.getExternalStorageDir();
                     break;
                  case 3:
                     // If the platform call throws ObjectException or returns an empty path, a
                     // subfolder of the data dir named by strings[5] is used instead.
                     String nativeLibDir = null;
                     try {
                        nativeLibDir = PlatformCompat.getInstance().getNativeLibraryDir();
                     } catch (ObjectException e) {
                     }

                     if(StringUtils.isEmpty(nativeLibDir)) {
                        dir = new File(WDAppManager.getDataDir(), strings[5]);
                     } else {
                        dir = new File(nativeLibDir);
                     }
                     break;
                  default:
                     dir = WDAppManager.getBaseDir();
                  }

                  // A null directory turns the marker into an empty string rather than failing.
                  String dirPath = dir != null ? FileManager.normalizePath(dir.getPath()) : "";
                  wdFile = StringUtils.replace(wdFile, marker, dirPath);
                  break;
               }
            }
         }

         File extractFile = FileManager.toFile(wdFile);
         // When the target is an existing directory, the file goes inside it, named from the path
         // part of wdName. An existing regular file is left untouched unless forceall is set.
         if(extractFile.exists()) {
            if(extractFile.isDirectory()) {
               extractFile = new File(extractFile, FileManager.getPathPart(wdName, 12));
            } else if(!forceall) {
               // an existing file is only overwritten when forced
               return;
            }
         }

         File parentFile = extractFile.getParentFile();
         if(parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
         }

         // createNewFile does nothing if the file exists. The FileOutputStream below then
         // truncates it, so forced extraction overwrites the old content.
         extractFile.createNewFile();
         inputStream = new BufferedInputStream(WDAppManager.getResources().openRawResource(resourceId));
         outputStream = new BufferedOutputStream(new FileOutputStream(extractFile));
         byte[] bArrData = new byte[4096];
         int read;

         // read returns -1 at end of stream, which ends the loop. Only the bytes actually read are
         // written, so a short last chunk is not padded.
         while((read = inputStream.read(bArrData)) > 0) {
            outputStream.write(bArrData, 0, read);
         }

         outputStream.flush();
      } catch (IOException e) {
         throw new FileException(LocalizedMessages.getArrayMessage(strings[6], wdName), e.getMessage());
      } catch (Resources.NotFoundException e) {
         throw new FileException(LocalizedMessages.getArrayMessage(strings[6], wdName), LocalizedMessages.getMessageNoArgs(strings[7]));
      } finally {
         // Both streams are closed here even after a failure, and close errors are ignored, so
         // only copy errors reach the caller.
         if(outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException e) {
               ;
            }
         }

         if(inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException e) {
               ;
            }
         }

      }
   }

   /**
    * Returns 0 when neither attempt finds the resource.
    */
   private static int findIdentifier(String wdName, String type) {
      Resources rs = WDAppManager.getResources();
      String packageName = WDAppManager.getContext().getPackageName();
      int identifier = rs.getIdentifier(wdName, type, packageName);
      if(identifier == 0) {
         // The retry builds one name from package, type and name using the strings[10] pattern. It
         // passes null type and package, so that name alone must carry all three.
         identifier = rs.getIdentifier(StringUtils.format(strings[10], new String[]{packageName, type, wdName}), null, null);
      }

      return identifier;
   }

   /**
    * Returns null and logs the name when no drawable id is found.
    */
   public static final Drawable getDrawable(String wdLocalName) {
      Drawable d = null;
      int resourceId = getDrawableId(wdLocalName);
      if(resourceId > 0) {
         d = WDAppManager.getResources().getDrawable(resourceId);
      } else {
         DebugLog.log(strings[3] + wdLocalName);
      }

      return d;
   }

   public static final int getColorId(String wdLocalName) {
      return findIdentifier(wdLocalName, strings[16]);
   }

   /**
    * A cached Typeface is returned directly. Otherwise the stored value is used as an asset path,
    * and the loaded Typeface replaces it in the cache.
    */
   public static final Typeface getTypeface(String assets) {
      Typeface typeface = null;
      if(typefaces != null) {
         String key = StringUtils.normalizeKey(assets);
         Object asset = typefaces.get(key);
         if(asset != null) {
            try {
               if(asset instanceof Typeface) {
                  return (Typeface)asset;
               }
            } catch (Exception e) {
               throw e;
            }

            try {
               typeface = Typeface.createFromAsset(WDAppManager.getAssets(), asset.toString());
               typefaces.put(key, typeface);
            } catch (Exception e) {
               // The failed entry is removed, so later calls for the same key return null without
               // trying to load again.
               DebugLog.logException(strings[18], e);
               typefaces.remove(key);
               typeface = null;
            }
         }
      }

      return typeface;
   }

   /**
    * A result of -1 means the name is not registered. Errors while opening are logged, and null is
    * returned. The caller must close a returned stream.
    */
   public static final InputStream openRawStream(String wdLocalName) {
      int rawId = getRegisteredId(wdLocalName);
      if(rawId >= 0) {
         try {
            return WDAppManager.getResources().openRawResource(rawId);
         } catch (Exception e) {
            DebugLog.logException(strings[12] + wdLocalName, e);
         }
      }

      return null;
   }

   public static final int getDrawableId(String wdName) {
      return findIdentifier(wdName, strings[4]);
   }

   public static final int getLayoutId(String wdName) {
      return findIdentifier(wdName, strings[8]);
   }

   /**
    * Resolves a name to its registered id, or -1. For example, a name without a path separator
    * that is not a key itself can still match a key such as a stored path, when its path part
    * (mode 12) equals the name ignoring case.
    */
   public static final int getRegisteredId(String wdName) {
      if(registeredIds == null) {
         return -1;
      } else {
         // The raw path prefix is stripped before normalizing, so prefixed and plain names map to
         // the same key.
         String key = StringUtils.normalizeKey(wdName.startsWith(rawPathPrefix)?wdName.substring(rawPathPrefix.length()):wdName);
         // drop the qualifier part up to the extension
         int idx = key.indexOf(qualifierMarker);
         // Text from the marker up to the next '.' is deleted, so the extension is kept. Nothing
         // is removed when the marker is at index 0 or no '.' follows it.
         if(idx > 0) {
            int nextIdx = key.indexOf(46, idx);
            if(nextIdx > 0) {
               StringBuilder sb = new StringBuilder(key);
               sb.delete(idx, nextIdx);
               key = sb.toString();
            }
         }

         Object nResourceValue = registeredIds.get(key);
         if(nResourceValue == null) {
            // The fallback scan runs only for bare names containing no '/' or '\'. HashMap order
            // is unspecified, so when several keys share that path part, any one of them may win.
            if(key.indexOf(47) == -1 && key.indexOf(92) == -1) {
               for(String resName : registeredIds.keySet()) {
                  if(FileManager.getPathPart(resName, 12).equalsIgnoreCase(key)) {
                     nResourceValue = registeredIds.get(resName);
                     if(nResourceValue != null) {
                        break;
                     }
                  }
               }
            }

            if(nResourceValue == null) {
               return -1;
            }
         }

         return ((Integer)nResourceValue).intValue();
      }
   }

   /**
    * XORs each character in place with one of five values, chosen by its index modulo 5. It
    * interns the result so equal constants share a single instance.
    */
   private static String decodeChars(char[] input) {
      int len = input.length;

      for(int i = 0; len > i; ++i) {
         int j = 5;
         switch(i % 5) {
         case 0:
            j = 5;
            break;
         case 1:
            j = 20;
            break;
         case 2:
            j = 119;
            break;
         case 3:
            j = 18;
            break;
         case 4:
            j = 61;
         }

         input[i] = (char)(j ^ input[i]);
      }

      return (new String(input)).intern();
   }

   /**
    * Only a one-character input gets an extra XOR with 61 before decodeChars. Longer inputs are
    * returned unchanged.
    */
   private static char[] toKeyChars(String secret) {
      char[] chars = secret.toCharArray();
      int length = chars.length;
      if(length == 1) {
         chars[0] = (char)(chars[0] ^ 61);
      }

      return chars;
   }

   static {
      // Each constant and every strings slot is produced by the same two-step transform when the
      // class initializes, before any static method can read them.
      assetPrefix = decodeChars(toKeyChars(""));
      drawablePrefix = decodeChars(toKeyChars(""));
      qualifierMarker = decodeChars(toKeyChars(""));
      fontPrefix = decodeChars(toKeyChars(""));
      appDirMarker = decodeChars(toKeyChars(""));
      rawPrefix = decodeChars(toKeyChars(""));
      nativeLibDirMarker = decodeChars(toKeyChars(""));
      layoutPrefix = decodeChars(toKeyChars(""));
      stringPrefix = decodeChars(toKeyChars(""));
      colorPrefix = decodeChars(toKeyChars(""));
      rawPathPrefix = decodeChars(toKeyChars(""));
      idPrefix = decodeChars(toKeyChars(""));
      dimenPrefix = decodeChars(toKeyChars(""));
      menuPrefix = decodeChars(toKeyChars(""));
      baseDirMarker = decodeChars(toKeyChars(""));
      externalStorageMarker = decodeChars(toKeyChars(""));
      strings[0] = decodeChars(toKeyChars(""));
      strings[1] = decodeChars(toKeyChars(""));
      strings[2] = decodeChars(toKeyChars(""));
      strings[3] = decodeChars(toKeyChars(""));
      strings[4] = decodeChars(toKeyChars(""));
      strings[5] = decodeChars(toKeyChars(""));
      strings[6] = decodeChars(toKeyChars(""));
      strings[7] = decodeChars(toKeyChars(""));
      strings[8] = decodeChars(toKeyChars(""));
      strings[9] = decodeChars(toKeyChars(""));
      strings[10] = decodeChars(toKeyChars(""));
      strings[11] = decodeChars(toKeyChars(""));
      strings[12] = decodeChars(toKeyChars(""));
      strings[13] = decodeChars(toKeyChars(""));
      strings[14] = decodeChars(toKeyChars(""));
      strings[15] = decodeChars(toKeyChars(""));
      strings[16] = decodeChars(toKeyChars(""));
      strings[17] = decodeChars(toKeyChars(""));
      strings[18] = decodeChars(toKeyChars(""));
   }
}
