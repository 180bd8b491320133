/*
 * Picks an Android theme resource id for a window and applies it to the activity before the
 * window's content is built. applyWindowTheme chooses from the window's dark flag, its maximised
 * state and its extended-action-bar flag. It uses Material themes when the device is Lollipop or
 * later and the project turns Material design on, and Holo themes otherwise. Some ids come from
 * ThemeIds or from resource lookups by name. isHoneycombCompatibleGabarit checks name prefixes
 * against the project's Honeycomb compatibility, and isLollipopThemeId tells whether an id is one
 * of the Material ids this class can set.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreParams;

public final  class ThemeHelper
{
	/**
	 * Slot 0 is the name prefix tested in isHoneycombCompatibleGabarit, slots 1 and 2 are resource
	 * names for the light and dark no-action-bar lookups, and slot 3 is the resource type passed
	 * with both.
	 */
	private static final String[] resourceStrings;
	static
	{
		String[] strings = new String[4];
		strings[0] = xorDecode(prepareChars(""));
		strings[1] = xorDecode(prepareChars(""));
		strings[2] = xorDecode(prepareChars(""));
		strings[3] = xorDecode(prepareChars(""));
		resourceStrings = strings;
	}

	/**
	 * Returns a new array each call, so xorDecode, which writes in place, never changes shared
	 * data.
	 */
	private static char[] prepareChars(final String data)
	{
		char[] charArray = data.toCharArray();
		if (1 == charArray.length)
		{
			charArray[0] = (char) (charArray[0] ^ 0x18);
		}
		return charArray;
	}

	// Decodes a string obfuscated with a repeating five-value XOR key
	private static String xorDecode(final char[] charArray)
	{
		// The key depends on index mod 5, so positions 0, 5 and 10 share the case-0 key and
		// position 7 uses the case-2 key.
		for (int index = 0, size = charArray.length; index < size; index++)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 53;
					break;
				case 1:
					key = 117;
					break;
				case 2:
					key = 24;
					break;
				case 3:
					key = 104;
					break;
				default:
					key = 24;
					break;
			}
			charArray[index] = (char) (charArray[index] ^ key);
		}
		return new String(charArray).intern();
	}

	/**
	 * All three prefixes are compared against lower-cased template names.
	 */
	public static final String materialPrefix = xorDecode(prepareChars(""));
	public static final String skipPrefix = xorDecode(prepareChars(""));
	public static final String holoPrefix = xorDecode(prepareChars(""));

	/**
	 * Returns false unless nomsubmenus starts with resourceStrings[0]. It returns true for any
	 * other template, and for a holo- or material-prefixed template it returns the project's
	 * Honeycomb compatibility. A null nomsubmenus or null template name throws
	 * NullPointerException.
	 */
	public static final boolean isHoneycombCompatibleGabarit(String nomsubmenus, WDFenetreParams wdFenetreParams)
	{
		boolean rc = true;
		if (nomsubmenus.startsWith(resourceStrings[0]))
		{
			// The parameter is reused to hold the lower-cased template name, so prefix tests
			// ignore case.
			nomsubmenus = wdFenetreParams.getNomGabarit().toLowerCase();
			if (nomsubmenus.startsWith(holoPrefix) || nomsubmenus.startsWith(materialPrefix))
			{
				rc = WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.apiLevel);
			}
		}
		else
		{
			rc = false;
		}
		return rc;
	}

	public static final void applyWindowTheme(final Activity activity, final WDFenetre wdFenetre)
	{
		// Below Honeycomb the activity's theme is left untouched.
		if (SdkUtils.isSdkAtLeast(AndroidVersion.HONEYCOMB)) {
			final String nomGabarit = wdFenetre.getNomGabarit().toLowerCase();
			// An empty template, or one starting with skipPrefix, also leaves the theme unchanged.
			if (!StringUtils.isEmpty(nomGabarit) && !nomGabarit.startsWith(skipPrefix)) {
				int rc = 0;
                // Both the device level and the project setting must allow it; otherwise the Holo
                // branches are taken even on Lollipop or later.
                final boolean material = SdkUtils.isSdkAtLeast(AndroidVersion.LOLLIPOP) && WDProjet.getInstance().isActiveThemeMaterialDesign();
                if (!wdFenetre.isThemeDark()) {
					if (wdFenetre.isMaximisee()) {
						if (!wdFenetre.isAvecActionBarExt()) {
							if(material) {
                                rc = android.R.style.Theme_Material_Light_NoActionBar;
                            }
							else {
                                // getIdentifier returns 0 when no such resource exists, which
                                // sends control to the fallback below.
                                rc = activity.getResources().getIdentifier(resourceStrings[1], resourceStrings[3], activity.getPackageName());
                            }
						}
						// Also reached when the window has an extended action bar, since rc is
						// still 0 in that case.
						if (rc == 0) {
						    if(material) {
						        rc = ThemeIds.materialLightThemeId;
                            }
						    else {
                                rc = android.R.style.Theme_Holo_Light;
                            }
						}
					}
					else {
			            if(material) {
                            rc = android.R.style.Theme_Material_Light_Dialog;
                        }
			            else {
                            rc = android.R.style.Theme_Holo_Light_Dialog;
                        }
					}
				}
				else {
					if (wdFenetre.isMaximisee()) {
						if (!wdFenetre.isAvecActionBarExt()) {
							if(material) {
                                rc = android.R.style.Theme_Material_NoActionBar;
                            }
							else {
                                rc = activity.getResources().getIdentifier(resourceStrings[2], resourceStrings[3], activity.getPackageName());
                            }
						}
						if (rc == 0) {
						    if(material) {
						        rc = ThemeIds.materialThemeId;
                            }
						    else {
                                rc = android.R.style.Theme_Holo;
                            }
						}
					}
					else {
						if(material) {
                            rc = android.R.style.Theme_Material_Dialog;
                        }
						else {
                            rc = android.R.style.Theme_Holo_Dialog;
                        }
					}
				}
				// Every branch ends with a non-zero id, and getIdentifier gives 0 only when a
				// lookup fails.
				if (rc > 0)
				{
					activity.setTheme(rc);
					// Records the applied id on the window so it can be read later.
					wdFenetre.setIdThemeActivity(rc);

				}
			}
		}
	}

    /**
     * Always false below Lollipop. Otherwise the id is compared with the six Material ids
     * applyWindowTheme can choose, including the possibly app-defined ids in ThemeIds.
     */
    public static final boolean isLollipopThemeId(int idTheme) {
	    if(SdkUtils.isSdkAtLeast(AndroidVersion.LOLLIPOP)) {
	        return idTheme == ThemeIds.materialLightThemeId ||
                    idTheme == android.R.style.Theme_Material_Light_Dialog ||
                    idTheme == android.R.style.Theme_Material_Light_NoActionBar ||
                    idTheme == ThemeIds.materialThemeId ||
                    idTheme == android.R.style.Theme_Material_Dialog ||
                    idTheme == android.R.style.Theme_Material_NoActionBar;
        }
	    return false;
    }
}
