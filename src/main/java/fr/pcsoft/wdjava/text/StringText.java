/*
 * An exception that carries only a message, passed to the WDException message constructor.
 */
package fr.pcsoft.wdjava.text;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class StringText extends WDException{
    public StringText(String message) {
        super(message);
    }
}
