/*
 * A dialog click listener that, for the chosen item, sets the file's URI and a MIME type from a
 * fixed table on the Intent it holds. The intent is only filled in here and is not started.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class FileOpenListener implements DialogInterface.OnClickListener {
    /**
     * The table is filled once when the class loads. Items 0 to 3 map to table indexes 0, 3, 1 and
     * 2, not in order.
     */
    private static final String[]   encodedStrings
            = new String[]{decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))};

    final Intent    intent;
    final File  file;

    FileOpenListener(Intent intent, File file) {
        this.intent = intent;
        this.file = file;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other value of which, such as a negative button code, leaves the type as the empty
        // string.
        String mimetype = "";
        switch (which) {
            case 0:
                mimetype = encodedStrings[0];
                break;
            case 1:
                mimetype = encodedStrings[3];
                break;
            case 2:
                mimetype = encodedStrings[1];
                break;
            case 3:
                mimetype = encodedStrings[2];
                break;
        }

        // Uri.fromFile yields a file scheme URI, and setDataAndType replaces any data and type
        // already set on the intent.
        intent.setDataAndType(Uri.fromFile(file), mimetype);
    }

    private static String decodeChars(char[] chars) {
        for (int i = 0, size = chars.length; size > i; ++i) {
            char currentChar = chars[i];
            int mod = i % 5;
            char c;
            switch (mod) {
                case 0:
                    c = 15;
                    break;
                case 1:
                    c = 123;
                    break;
                case 2:
                    c = 83;
                    break;
                case 3:
                    c = 38;
                    break;
                default:
                    c = 46;
                    break;
            }
            chars[i] = (char) (c ^ currentChar);
        }
        return new String(chars).intern();
    }

    private static char[] toXorChars(String key) {
        char[] array = key.toCharArray();
        // A one-character key is XORed with 46 here and again with key 15 in decodeChars.
        if (array.length == 1) {
            array[0] ^= 46;
        }
        return array;
    }
}
