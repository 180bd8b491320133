/*
 * Component with no behaviour of its own: it only adds a NAME, computed at class load, and a
 * CREATOR to CalendarComponent's storage of child components and items.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Component holding items and nested components.
 */
final class RegistryEntry extends CalendarComponent {

	/**
	 * Filled in the static block by XORing each char with a key chosen by position modulo 5.
	 */
	public static final String NAME;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 108;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 67;
					break;
				case 1:
					k = 15;
					break;
				case 2:
					k = 10;
					break;
				case 3:
					k = 120;
					break;
				default:
					k = 108;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		NAME = new String(arrayOfChar).intern();
	}

	/**
	 * Factory for creating instances.
	 */
	public final static ComponentFactory<RegistryEntry> CREATOR = new AgendaFactory();

	/**
	 * Creates a new registry entry.
	 */
	RegistryEntry() {
	}
}
