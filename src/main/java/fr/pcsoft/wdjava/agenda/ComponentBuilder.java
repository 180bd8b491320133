/*
 * Collects calendar components while content is read. addProperty decodes a property and attaches
 * it to the component on top of componentStack. closeBlock pops that stack, or the blockNames
 * stack for blocks with no registered class, down to the matching block. While blockNames holds an
 * open block, every property is ignored. The static helpers let package code set the version and
 * read current and components directly.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

final class ComponentBuilder {

	/**
	 * Message texts, built once at class load through decode; indexes 2 and 3 serve as debug-check
	 * messages and 4 to 6 as parameter names in addProperty.
	 */
	final static String[] messages = new String[] { decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")) };

	private CalendarVersion version = null;
	List<RegistryEntry> components = new LinkedList<RegistryEntry>();
	RegistryEntry current = null;
	/**
	 * Open components, innermost on top; addProperty always adds to the top one.
	 */
	Stack<CalendarComponent> componentStack = new Stack<CalendarComponent>();
	/**
	 * Not allocated in this class; hasOpenBlock treats null the same as an empty stack.
	 */
	Stack<String> blockNames = null;

	private ComponentBuilder() {

	}

	/**
	 * The byte argument is ignored; it only gives package code a way to reach the private
	 * constructor.
	 */
	ComponentBuilder(byte b) {
		this();
	}

	static CalendarVersion setVersion(ComponentBuilder builder, CalendarVersion version) {
		builder.version = version;
		return version;
	}

	static RegistryEntry getCurrent(ComponentBuilder builder) {
		return builder.current;
	}

	static List getComponents(ComponentBuilder builder) {
		return builder.components;
	}

	/**
	 * Nothing happens inside an open unregistered block or when the name has no property class.
	 * Values given without a parameter name, stored under the null key, are first refiled under a
	 * name chosen by their kind. The value is then decoded with the encoding named under NAME_KEY,
	 * if there is one.
	 */
	public final void addProperty(String name, String value, StringMap details) {
		if (!hasOpenBlock()) {
			Class<? extends ComponentProperty> propertyClass = ICalParser.findPropertyClass(name);
			if (propertyClass != null) {
				// Valeurs fournies sans nom de paramètre : on leur attribue un nom de paramètre
				if (details != null) {
					List<String> list = details.getOrCreateList(null, false);
					if ((list != null) && (!list.isEmpty())) {
						for (String key : list) {
							String parameterName;
							// A value Encoding.get recognises goes under messages[4], one
							// ValueType.get recognises under messages[6], and anything else under
							// messages[5].
							if (Encoding.get(key) != null)
								parameterName = ComponentBuilder.messages[4];
							else if (ValueType.get(key) != null)
								parameterName = ComponentBuilder.messages[6];
							else {
								parameterName = ComponentBuilder.messages[5];
							}
							details.addValue(parameterName, key);
						}
						// The unnamed list is dropped once each entry has been copied under its
						// name, so no entry stays filed twice.
						details.map.remove(null);
					}
				}
				if (details != null) {
					String paramName = details.getFirst(StringMap.NAME_KEY);
					Encoding encoding = paramName != null ? Encoding.get(paramName) : null;
					if (encoding != null) {
						value = encoding.decode(value);
					}
				}
				CalendarComponent parent;
				if (!this.componentStack.isEmpty())
					parent = this.componentStack.peek();
				else
					parent = null;
				// A property outside any component is reported by the debug check and then
				// dropped.
				fr.pcsoft.wdjava.core.debug.DebugLog.check(parent != null, ComponentBuilder.messages[3]);
				if (parent != null)
					parent.addObject(ICalParser.getPropertyFactory(propertyClass).create(value, details));
			}
		}
	}

	/**
	 * Pops components until one of the block's class comes off, so unclosed inner components go
	 * with it. With stack [A, B, C], closing A pops C, then B, then A. If nothing matches, the
	 * stack ends empty and the debug check reports it.
	 */
	public final void closeBlock(String name) {
		Class<?> componentClass = ICalParser.findBlockClass(name);
		if (componentClass != null) {
			CalendarComponent component;
			do {
				component = this.componentStack.isEmpty() ? null : this.componentStack.pop();
			} while ((component != null) && (!component.getClass().equals(componentClass)));
			fr.pcsoft.wdjava.core.debug.DebugLog
					.check(component != null, ComponentBuilder.messages[2]);
		} else {
			// For a name with no block class, the same pop-until-match runs on blockNames,
			// ignoring case.
			String blockName = null;
			if (this.blockNames != null)
				do {
					blockName = this.blockNames.isEmpty() ? null : this.blockNames.pop();
				} while ((blockName != null) && (!blockName.equalsIgnoreCase(name)));
			fr.pcsoft.wdjava.core.debug.DebugLog
					.check(blockName != null, ComponentBuilder.messages[2]);
		}
	}

	final boolean hasOpenBlock() {
		return (this.blockNames != null) && (!this.blockNames.isEmpty());
	}

	/**
	 * XORs each char in place with a key picked by its position modulo 5, then interns the result.
	 */
	private static String decode(char[] chars) {
		int i = chars.length;
		for (int j = 0; i > j; j++) {
			char c = chars[j];
			char d;
			switch (j % 5) {
				case 0:
					d = '.';
					break;
				case 1:
					d = 'S';
					break;
				case 2:
					d = '*';
					break;
				case 3:
					d = 'F';
					break;

				default:
					d = '}';
			}
			chars[j] = (char) (d ^ c);
		}
		return new String(chars).intern();
	}

	/**
	 * A one-char array is first XORed with the key decode uses at positions 4, 9 and so on, before
	 * decode applies its position-0 key.
	 */
	private static char[] toChars(String string) {
		char[] res = string.toCharArray();
		if (res.length == 1) {
			res[0] ^= '}';
		}
		return res;
	}

}
