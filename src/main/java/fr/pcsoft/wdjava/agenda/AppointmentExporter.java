/*
 * Turns the properties stored on this component into a new WDRendezVous. Every stored property
 * except invitations writes its own value onto the appointment through applyTo. A start date
 * without a time also switches on the all-day flag. All invitations are then joined into one
 * string and set as a single PROP_INVITE value.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.util.ArrayList;
import java.util.List;

/**
 * Class exporting an event to a WDRendezVous.
 */
final class AppointmentExporter extends CalendarComponent {
	/**
	 * Goes between two invitation strings when they are joined; it is built once, at class load,
	 * by the same XOR routine as NAME.
	 */
	private static final String LIST_SEPARATOR = unscramble(toChars(""));

	public static final String NAME = unscramble(toChars(""));

	/**
	 * The item classes handled by this component.
	 */
	@SuppressWarnings("rawtypes")
	private static final Class[] ITEM_CLASSES = new Class[]{
			IdProperty.class,
			AgendaStartDate.class,
			EndDateProperty.class,
			AgendaDefaultDate.class,
			AuthorProperty.class,
			ContentProperty.class,
			TitleProperty.class,
			LocationProperty.class,
			CategoryProperty.class,
			ImportanceProperty.class,
			NoteProperty.class,
			InviteProperty.class,
			RepetitionProperty.class
	};

	/**
	 * Factory for creating instances.
	 */
	public final static ComponentFactory<AppointmentExporter> CREATOR = new DefaultComponentAllocator();

	/**
	 * Creates a new WDRendezVous from this item.
	 *
	 * @return the new WDRendezVous
	 */
	@SuppressWarnings("unchecked")
	public final WDRendezVous toRendezVous() {
		var ret = new WDRendezVous();

		List<ComponentProperty> items = new ArrayList<>();
		// Each value of the item map is the list of properties stored under one class, so the
		// lists are merged into one flat list before applying.
		for (Object o : objects.map.values()) {
			items.addAll((List<ComponentProperty>) o);
		}
		for (ComponentProperty item : items) {
			Class<?> itemClass = item.getClass();
			// Invitations are skipped here because each one's applyTo would overwrite PROP_INVITE;
			// they are joined and set once further down.
			if (itemClass == InviteProperty.class) {
				continue;
			}
			// The value is applied before the all-day check, so the flag set just below comes
			// after anything the start date itself wrote.
			item.applyTo(ret);
			// A start date without a time marks an all-day appointment.
			if (itemClass == AgendaStartDate.class) {
				var p = (DateTimeValue) ((AgendaStartDate) item).getValue();
				if (!p.complete) {
					ret.setProp(EWDPropriete.PROP_JOURNEEENTIERE, true);
				}
			}
		}
		// Nothing is set for invitations when the lookup returns null or an empty list.
		var invites = objects.getOrCreateList(InviteProperty.class, false);
		if (invites != null && !invites.isEmpty()) {
			StringBuilder inviteStr = new StringBuilder();
			for (ComponentProperty invite : invites) {
				// A separator goes only between entries, so invitations "X" and "Y\tz" give "X" +
				// LIST_SEPARATOR + "Y\tz", with no leading or trailing separator.
				if (inviteStr.length() > 0) {
					inviteStr.append(LIST_SEPARATOR);
				}
				inviteStr.append(invite.toString());
			}
			ret.setProp(EWDPropriete.PROP_INVITE, inviteStr.toString());
		}
		return ret;
	}

	/**
	 * Creates a new exporter.
	 */
	AppointmentExporter() {
	}

	/**
	 * XORs each char in place with a key picked by its position modulo 5, then returns the
	 * interned string.
	 */
	private static String unscramble(char[] arrayOfChar) {
		int i1 = arrayOfChar.length;
		int i = 0;
		while (i1 > i) {
			char c = arrayOfChar[i];
			int i2;
			switch (i % 5) {
				case 0:
					i2 = 122;
					break;
				case 1:
					i2 = 127;
					break;
				case 2:
					i2 = 71;
					break;
				case 3:
					i2 = 77;
					break;
				default:
					i2 = 87;
			}
			arrayOfChar[i] = (char) (c ^ i2);
			i++;
		}
		return new String(arrayOfChar).intern();
	}

	/**
	 * A one-character input is XORed with 87 first, so its single char ends up XORed with both 87
	 * and the position-0 key.
	 */
	private static char[] toChars(String str) {
		char[] arr1 = str.toCharArray();
		if (arr1.length == 1) {
			int i1 = arr1[0] ^ 87;
			arr1[0] = (char) i1;
		}
		return arr1;
	}
}
