/*
 * Opens the dialer for a phone number. It checks a permission, removes spaces and dashes, and
 * rejects characters the platform does not treat as dialable. It then URL-encodes the result, adds
 * a URI scheme if one is missing and launches the intent from the current activity. Each failure
 * is reported as a PhoneException, and the permission failure carries the fixed error code.
 */
package fr.pcsoft.wdjava.phone;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import fr.pcsoft.wdjava.core.application.AppException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class PhoneDialer {

    private static final String[]   encodedStrings
            = new String[]{decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))};

    /**
     * <p>Méthode qui lance la composition d'un numéro de téléphone</p>.
     *
     * @param phone NUMERO DE TELEPHONE A COMPOSER.
     * @throws PhoneException
     */
    public static void dial(String phone)
            throws PhoneException {

        try {
            // A refused permission is rethrown through the byte-flag constructor, so callers see
            // the fixed PhoneException error code rather than the AppException.
            WDAppManager.checkPermissions(new String[]{encodedStrings[3]});
        } catch (AppException e) {
            throw new PhoneException(e.getMessage(), (byte) 0);
        }

        Intent intent = new Intent(encodedStrings[6]);

        // A null phone throws NullPointerException here, while an empty one goes to the else
        // branch and raises the localized message that takes no argument.
        if (!phone.equals("")) {
            int size = phone.length();
            StringBuilder sb = new StringBuilder(phone);

            char currentChar;
            // Walking from the end lets deleteCharAt remove characters without shifting those
            // still to be visited; for example, "01 23" loses index 2 and becomes "0123". The
            // first character that is not dialable aborts the call with a message that quotes the
            // original input.
            for (int i = size - 1; i >= 0; i--) {
                currentChar = sb.charAt(i);
                if (currentChar == ' ' || currentChar == '-') {
                    sb.deleteCharAt(i);
                } else if (!PhoneNumberUtils.isDialable(currentChar)) {
                    String message = LocalizedMessages.getArrayMessage(encodedStrings[1], phone);
                    throw new PhoneException(message);
                }
            }

            String wantedNumber = sb.toString();
            try {
                wantedNumber = URLEncoder.encode(wantedNumber,
                        encodedStrings[2]);
            } catch (UnsupportedEncodingException e) {
                // If the charset is not supported, the exception is only logged and the stripped
                // number is used without encoding.
                DebugLog.logException(encodedStrings[5], e);
            }
            // The prefix test uses the lower-cased number, so an input that already starts with
            // the scheme in any case is not prefixed a second time.
            intent.setData(Uri.parse(!wantedNumber.toLowerCase()
                    .startsWith(encodedStrings[4]) ? encodedStrings[4]
                    + wantedNumber : wantedNumber));
            ActivityProvider.getCurrentActivity().startActivity(intent);
        } else {
            String message = LocalizedMessages.getMessageNoArgs(encodedStrings[0]);
            throw new PhoneException(message);
        }
    }

    private static String decodeChars(char[] chars) {
        for (int i = 0, size = chars.length; size > i; ++i) {
            char currentChar = chars[i];
            int mod = i % 5;
            char c;
            switch (mod) {
                case 0:
                    c = 'C';
                    break;
                case 1:
                    c = '\u0011';
                    break;
                case 2:
                    c = 'i';
                    break;
                case 3:
                    c = 'q';
                    break;
                default:
                    c = 'c';
                    break;
            }
            chars[i] = (char) (c ^ currentChar);
        }
        return new String(chars).intern();
    }

    private static char[] toXorChars(String key) {
        char[] array = key.toCharArray();
        if (array.length == 1) {
            array[0] ^= 'c';
        }
        return array;
    }
}
