package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.DecimalParser;

/**
 * Parse la valeur décodée via {@link DecimalParser}.
 */
final class ValueDecoder implements ValueParser {
	@Override
	public final Object parse(final String value) {
		return DecimalParser.parse(ValueParsers.decode(value));
	}
}
