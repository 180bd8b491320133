package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating TimeZoneProperty instances.
 */
final class TimeZoneFactory implements PropertyFactory {

	/**
	 * Creates a new TimeZoneProperty.
	 */
	@Override
	public final ComponentProperty create(String data, StringMap params) {
		return new TimeZoneProperty(data, params);
	}
}
