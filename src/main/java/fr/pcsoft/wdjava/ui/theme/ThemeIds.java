/*
 * Holds the two theme ids that ThemeHelper uses as Material fallbacks for maximised windows. Both
 * start as the platform Material light and dark themes. During class initialisation each is
 * replaced by an id found by name in the application's resources, but only when that lookup
 * returns a positive id. Because the lookup runs on first access, WDAppManager must already
 * provide resources and a context by then.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Theme ids looked up in the application resources, falling back to the platform Material themes.
 */
public final class ThemeIds {

    /**
     * Kept when the first lookup finds nothing, since getIdentifier then returns 0.
     */
    public static int materialLightThemeId = android.R.style.Theme_Material_Light;
    public static int materialThemeId = android.R.style.Theme_Material;

    // Decodes a string obfuscated with a repeating five-value XOR key
    private static String xorDecode(final char[] charArray)
    {
        for (int index = 0, size = charArray.length; index < size; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 124;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 91;
                    break;
            }
            // Writes into the given array, so each call needs a fresh array from prepareChars.
            charArray[index] = (char) (charArray[index] ^ key);
        }
        return new String(charArray).intern();
    }

    private static char[] prepareChars(String data)
    {
        char[] charArray = data.toCharArray();
        if (1 == charArray.length)
        {
            charArray[0] = (char) (charArray[0] ^ 0x5b);
        }
        return charArray;
    }

    static {
        Resources r = WDAppManager.getResources();
        String packageName = WDAppManager.getContext().getPackageName();
        // The first pair of decoded strings gives the resource name and type for the light theme;
        // the second lookup below does the same for the dark theme.
        int identifier = r.getIdentifier(xorDecode(prepareChars("")), xorDecode(prepareChars("")),packageName);

        if (identifier > 0)
        {
            materialLightThemeId = identifier;
        }

        // Reuses identifier, so the check below reads only this second result.
        identifier = r.getIdentifier(xorDecode(prepareChars("")), xorDecode(prepareChars("")), packageName);

        if (identifier > 0)
        {
            materialThemeId = identifier;
        }
    }
}
