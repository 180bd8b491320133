package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.MultiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class for calendar components storing items and their hierarchy.
 * Each component can contain other components, which enables modelling the
 * items as a tree.
 */
abstract class CalendarComponent {

	/**
	 * Child component map, keyed by class.
	 */
	protected final MultiMap<Class<? extends CalendarComponent>, CalendarComponent> children = new MultiMap<>();

	/**
	 * Item map, keyed by class.
	 */
	protected final MultiMap<Class<? extends ComponentProperty>, ComponentProperty> objects = new MultiMap<>();

	/**
	 * Parent component in the tree.
	 */
	private CalendarComponent parent = null;

	/**
	 * Files the object under its exact runtime class and makes this component its owner.
	 */
	public final void addObject(ComponentProperty object) {
		objects.addValue(object.getClass(), object);
		object.component = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends CalendarComponent> List<T> getChildren(Class<T> type) {
		// Children are filed under their exact runtime class, so asking for a superclass finds no
		// subclass instances.
		List<CalendarComponent> list = this.children.getOrCreateList(type, false);
		List<T> result;
		if (list == null) {
			// The result is a fresh list, or an immutable empty list when no child of that class
			// exists.
			result = Collections.emptyList();
		} else {
			result = new ArrayList<>(list.size());
			for (CalendarComponent o : list) {
				result.add(type.cast(o));
			}
		}
		return result;
	}

	public final void addChild(CalendarComponent child) {
		this.children.addValue(child.getClass(), child);
		// Back-reference kept so that a child knows the component it was added to last.
		child.parent = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends ComponentProperty> T getObject(Class<T> clazz) {
		return (T) objects.getFirst(clazz);
	}

	CalendarComponent() {
	}
}
