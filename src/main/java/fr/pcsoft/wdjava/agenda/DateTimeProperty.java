/*
 * Base for date-time properties of a calendar component. The value is parsed with
 * ICalParser.dateParser and defaults to the current moment. applyTo writes the value to the
 * target, converted in a time zone taken from the property's parameters. Subclasses only choose
 * which EWDPropriete receives the value, and when getProperty returns null nothing is applied.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.util.Date;
import java.util.TimeZone;

abstract class DateTimeProperty extends ValueProperty {
    /**
     * Name of the parameter that holds the time-zone identifier.
     */
    private static final String timeZoneKey;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x65;
        }
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 29);
                    break;
                case 1:
                    c = (char) (c ^ 44);
                    break;
                case 2:
                    c = (char) (c ^ 74);
                    break;
                case 3:
                    c = (char) (c ^ 23);
                    break;
                default:
                    c = (char) (c ^ 101);
            }

            chars[i] = c;
        }
        timeZoneKey = (new String(chars)).intern();
    }

    @Override
    protected final Object defaultValue() {
        // Used by ValueProperty's no-argument constructor, so a property built without text holds
        // the time at which it was constructed.
        return new DateTimeValue(new Date());
    }

    protected DateTimeProperty() {
    }

    protected DateTimeProperty(String text, StringMap params) {
        super(text, params);
    }

    @Override
    protected final void applyTo(WDObjet target) {
        if (this.getProperty() != null) {
            String timeZoneId;
            if (this.parameters != null) {
                timeZoneId = this.parameters.getFirst(timeZoneKey);
            } else {
                timeZoneId = "";
            }

            TimeZone timeZone;
            // With no parameters or an empty identifier, the device's default time zone is used;
            // otherwise DateTimeFormat.getTimeZone resolves the identifier.
            if (!StringUtils.isEmpty(timeZoneId)) {
                timeZone = DateTimeFormat.getTimeZone(timeZoneId);
            } else {
                timeZone = TimeZone.getDefault();
            }

            // The cast relies on the value being a DateTimeValue, as produced by dateParser and
            // defaultValue.
            target.setProp(this.getProperty(), ((DateTimeValue) this.getValue()).toWDDateHeure(timeZone));
        }
    }

    @Override
    protected final Parser<DateTimeValue> getConverter() {
        return ICalParser.dateParser;
    }
}
