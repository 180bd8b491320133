/*
 * Base for properties whose value is plain text. Values are parsed by ICalParser.stringParser and
 * default to "". applyTo writes the text to a WLanguage object under the WDPropriete its subclass
 * returns.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base class for properties with string values.
 */
abstract class StringProperty extends ValueProperty {

	protected StringProperty() {
	}

	public StringProperty(String data, StringMap params) {
		super(data, params);
	}

	@Override
	protected final Object defaultValue() {
		return "";
	}

	@Override
	protected final Parser<String> getConverter() {
		return ICalParser.stringParser;
	}

	@Override
	protected final void applyTo(WDObjet obj) {
		// A subclass returning null from getProperty writes nothing.
		var p = getProperty();
		if (p != null) {
			obj.setProp(p, (String) getValue());
		}
	}
}
