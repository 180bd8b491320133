/*
 * Turns a WDObjet into window parameters. An object that already passes checkType for
 * WDFenetreParams is returned as it is. Otherwise its string value names a window to look up in
 * the project, and an empty name means the current window of the calling context. When neither
 * lookup finds a window, a localized MessageException is raised that carries the name.
 */
package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreParams;

public class WindowResolver {
    /**
     * Built once at class load by toChars and then decode; only the entry at index 1 is read here,
     * as the identifier given to LocalizedMessages.getArrayMessage.
     */
    private static final String[] encodedStrings = {
            WindowResolver.decode(toChars("")),
            WindowResolver.decode(toChars("")),
            WindowResolver.decode(toChars("")),
            WindowResolver.decode(toChars(""))
    };
    public static WDFenetreParams resolveWindow(WDObjet fenetreAIdentifier) throws MessageException {
        WDFenetreParams paramsfenetre;
        // A null result means the object is not window parameters, so the lookup by name follows.
        if ((paramsfenetre = fenetreAIdentifier.checkType(WDFenetreParams.class)) == null) {
            String nom = fenetreAIdentifier.getString();
            if (nom.equals("")) {
                paramsfenetre = WDAppelContexte.getContexte().getFenetreCourante();
            } else {
                paramsfenetre = WDProjet.getInstance().getFenetre(fenetreAIdentifier.getString(), false);
            }
            if (paramsfenetre == null) {
                // The name is passed so the message can show what failed; it is empty when no
                // current window exists.
                throw new MessageException(LocalizedMessages.getArrayMessage(WindowResolver.encodedStrings[1], nom));
            }
        }
        return paramsfenetre;
    }
    /**
     * Uses the same cycling XOR as StringConstant but with its own five values, and changes the
     * chars in place in the array that toChars returns.
     */
    private static String decode(final char[] encoded) {
        final int longeurEncoded = encoded.length;
        int xor = 0;
        for(int i=0;longeurEncoded > i;i++) {
            switch(i%5) {
                case 0: xor = 118;break;
                case 1: xor = 97;break;
                case 2: xor = 21;break;
                case 3: xor = 25;break;
                default:xor = 50;
            }
            encoded[i] = (char)(encoded[i]^xor);
        }
        return new String(encoded).intern();
    }
    private static char[] toChars(final String aValue) {
        final char[]
                valeurBase = aValue.toCharArray();
        if ( valeurBase.length == 1 ) {
            valeurBase[0] ^= 50;
        }
        return valeurBase;
    }
}
