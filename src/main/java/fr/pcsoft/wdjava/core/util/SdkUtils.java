/*
 * Static helpers that report on the running Android device. They cover the API level and its
 * codename, device model matching, free and total space on the data partition, the screen size
 * class, and whether a class can be found by name. They also run a system-state check based on a
 * configuration property and a text file, and give access to external storage behind a permission
 * check. Several methods compare Build fields, paths or names against entries of a string table
 * built once when the class loads.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.application.ApplicationConfig;
import fr.pcsoft.wdjava.core.application.ApplicationSetting;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.graphics.ScreenMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class SdkUtils {
    /**
     * Entries are used only by index, so reordering this initializer would change every
     * comparison, codename, path and class name used below.
     */
    private static final String[]   encodedStrings
            = new String[]{decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))};

    public static final boolean matchesDevice(DeviceModel model) {
        boolean matches = true;
        // The model ordinal is remapped through DeviceModelOrdinals.ordinalMap, so the case
        // numbers are positions in that map, not enum ordinals. Any model mapped to a value other
        // than 1 to 6 returns false.
        switch (DeviceModelOrdinals.ordinalMap[model.ordinal()]) {
            case 1:
                // Brand, product and device are joined with fixed separators, and the whole string
                // must equal table entry 11.
                StringBuffer sb = new StringBuffer();
                sb.append(Build.BRAND)
                        .append("")
                        .append(Build.PRODUCT)
                        .append("").append(Build.DEVICE);
                matches = sb.toString().equals(encodedStrings[11]);
                break;
            case 2:
                matches = Build.MODEL.equals(encodedStrings[15]);
                break;
            case 3:
                matches = Build.MODEL.equals(encodedStrings[13]);
                break;
            case 4:
                matches = Build.MODEL.equals(encodedStrings[17]);
                break;
            case 5:
                // Cases 5 and 6 require both the model and the brand to match, while cases 2 to 4
                // test the model alone.
                matches = Build.MODEL.equals(encodedStrings[16])
                        && Build.BRAND.equals(encodedStrings[18]);
                break;
            case 6:
                matches = Build.MODEL.equals(encodedStrings[14])
                        && Build.BRAND.equals(encodedStrings[12]);
                break;
            default:
                matches = false;
                break;
        }
        return matches;
    }

    /**
     * <p>Méthode qui indique si la version du SDK de la plate-forme est au moins de la version passée en paramètre</p>.
     *
     * @param version Version cible
     * @return <code>true</code> si la version est au moins la version cible
     */
    public static final boolean isSdkAtLeast(AndroidVersion version) {
        // The comparison is inclusive: a device at API 23 passes for a version whose apiLevel is
        // 23.
        return Build.VERSION.SDK_INT >= version.apiLevel;
    }

    public static final String getAndroidCodename() {
        String codename;

        // Several API levels share one name; the two Gingerbread levels both yield entry 33.
        // Levels 23 to 25 give the empty string. Anything not listed, including levels 1 and 2 and
        // every level above 25, falls to entry 29.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.CUPCAKE:
                codename = encodedStrings[30];
                break;
            case Build.VERSION_CODES.DONUT:
                codename = encodedStrings[32];
                break;
            case Build.VERSION_CODES.ECLAIR:
            case (Build.VERSION_CODES.ECLAIR + 1):
            case (Build.VERSION_CODES.ECLAIR + 2):
                codename = encodedStrings[28];
                break;
            case Build.VERSION_CODES.FROYO:
                codename = encodedStrings[25];
                break;
            case Build.VERSION_CODES.GINGERBREAD:
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                codename = encodedStrings[33];
                break;
            case Build.VERSION_CODES.HONEYCOMB:
            case Build.VERSION_CODES.HONEYCOMB_MR1:
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                codename = encodedStrings[26];
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                codename = encodedStrings[31];
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                codename = encodedStrings[27];
                break;
            case Build.VERSION_CODES.KITKAT:
            case Build.VERSION_CODES.KITKAT_WATCH:
                codename = encodedStrings[24];
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                codename = encodedStrings[23];
                break;
            case Build.VERSION_CODES.M:
                codename = "";
                break;
            case 24:
            case 25:
                codename = "";
                break;
            default:
                codename = encodedStrings[29];
                break;
        }

        return codename;
    }

    /**
     * <p>Méthode qui permet d'afficher un message d'erreur dans la console de la plateforme</p>.
     *
     * @param msg Message
     */
    public static final void logError(String msg) {
        // A null message is logged as an empty string, and the log tag is the application name
        // from the project instance.
        Log.e(WDProjet.getInstance().getNomApplication(), msg == null ? "" : msg);
    }

    /**
     * <p>Retourne <code>true</code> si la propriété système commence par le préfixe attendu,
     * sauf si une ligne correspondante est trouvée dans le fichier consulté</p>.
     */
    public static final boolean checkSystemState() {
        boolean result = false;

        // Entry 5 is passed as the last argument and is also the prefix tested next. Because the
        // value is lower-cased first, the prefix test matches regardless of case only if entry 5
        // itself is lower-case.
        String var = ApplicationConfig.getProperty(ApplicationSetting.SYSTEM,
                encodedStrings[7],
                encodedStrings[5]).toLowerCase();

        if (var.startsWith(encodedStrings[5])) {
            File file = new File(encodedStrings[8]);
            result = true;
            // A missing file leaves the result true. Otherwise the file is read line by line, and
            // the first lower-cased line that starts with entry 9 and contains entry 6 sets the
            // result to false and ends the scan.
            if (file.exists()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(file));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String lowerLine = line.toLowerCase();
                        if (lowerLine.startsWith(encodedStrings[9])
                                && lowerLine.contains(encodedStrings[6])) {
                            result = false;
                            break;
                        }
                    }
                } catch (IOException e) {
                    // On a read error the exception is only logged, and the result keeps its
                    // current value: true unless a matching line was already found.
                    DebugLog.logException(encodedStrings[4], e);
                } finally {
                    // Closing in finally releases the file handle after the early break or an
                    // error; a failure while closing is ignored.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * <p>Méthode qui retourne une chaine qui identifie la version du système Android</p>.
     *
     * @return Version du système
     */
    public static final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * <p>Méthode qui retourne la taille de l'espace de données libre dans le système</p>.
     *
     * @return Taille de l'espace libre (nombre d'octets)
     */
    public static long getFreeDataSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize,
                availableBlocks;

        // The long-returning StatFs methods exist from API 18. Older levels use the int versions,
        // whose values are widened to long before the multiplication.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }

        // Free space is the blocks available to the app times the block size; for example, 1000
        // blocks of 4096 bytes give 4096000 bytes. The product is computed as a long, so large
        // partitions do not overflow int.
        return availableBlocks * blockSize;
    }

    public static final boolean hasFrameworkClass() {
        boolean ans = false;
        try {
            // Only whether Class.forName succeeds matters: the class is loaded and initialized,
            // but the returned Class object is discarded.
            Class.forName(encodedStrings[35]);
            ans = true;
        } catch (ClassNotFoundException ignore) {
        }

        return ans;
    }

    /**
     * <p>Méthode qui retourne la taille de l'espace de données totale du système</p>.
     *
     * @return Taille de l'espace total (nombre d'octets)
     */
    public static long getTotalDataSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize,
                totalBlocks;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        } else {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
        }

        // Total size is the block count times the block size, computed as a long in the same way
        // as the free-space figure.
        return totalBlocks * blockSize;
    }

    public static final boolean isLargeScreen() {
        // The threshold is inclusive, so a diagonal of exactly 7 counts as a large screen.
        return ScreenMetrics.getScreenDiagonal() >= 7D;
    }

    /**
     * <p>Méthode qui retoune le dossier de stockage externe.</p>
     *
     * @return Dossier de stockage externe.
     * @throws FileException
     */
    public static final File getExternalStorageDir()
            throws FileException {

        File dir;
        // From Marshmallow on, the permission at entry 10 is checked first, and a refusal becomes
        // a FileException built with the byte-flag constructor. After that, both branches return
        // the same directory.
        if (SdkUtils.isSdkAtLeast(AndroidVersion.MARSHMALLOW)) {
            try {
                WDAppManager.checkPermissions(new String[]{encodedStrings[10]});
            } catch (AppException e) {
                throw new FileException(e.getMessage(), (byte) 0);
            }
            dir = Environment.getExternalStorageDirectory();

        } else {
            dir = Environment.getExternalStorageDirectory();
        }
        return dir;
    }

    public static final boolean hasCompatClass() {
        boolean ans = false;
        try {
            // The same probe as hasFrameworkClass, applied to the class name at entry 34.
            Class.forName(encodedStrings[34]);
            ans = true;
        } catch (ClassNotFoundException ignore) {
        }

        return ans;
    }

    public static final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    private static String decodeChars(char[] chars) {
        // Each character is XORed with a key that cycles every five positions, so index 8 uses 8 %
        // 5 = 3 and the space key. Applying the same routine twice restores the input, and the
        // result is interned.
        for (int i = 0, size = chars.length; size > i; ++i) {
            char currentChar = chars[i];
            int mod = i % 5;
            char c;
            switch (mod) {
                case 0:
                    c = 'z';
                    break;
                case 1:
                    c = '>';
                    break;
                case 2:
                    c = '-';
                    break;
                case 3:
                    c = ' ';
                    break;
                default:
                    c = 'q';
                    break;
            }
            chars[i] = (char) (c ^ currentChar);
        }
        return new String(chars).intern();
    }

    private static char[] toXorChars(String key) {
        char[] array = key.toCharArray();
        // A one-character key is XORed with 'q' here and again with 'z' in decodeChars.
        if (array.length == 1) {
            array[0] ^= 'q';
        }
        return array;
    }
}
