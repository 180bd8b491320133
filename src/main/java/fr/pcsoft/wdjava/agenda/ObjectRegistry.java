package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.MultiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class for registries storing items and their hierarchy.
 * Each registry can contain other registries, which enables modelling the
 * items as a tree.
 */
abstract class ObjectRegistry {

	/**
	 * Child registry map, keyed by class.
	 */
	protected final MultiMap<Class<? extends ObjectRegistry>, ObjectRegistry> children = new MultiMap<>();

	/**
	 * Item map, keyed by class.
	 */
	protected final MultiMap<Class<? extends ComponentProperty>, ComponentProperty> objects = new MultiMap<>();

	/**
	 * Parent registry in the tree.
	 */
	private ObjectRegistry parent = null;

	public final void addObject(ComponentProperty object) {
		objects.addValue(object.getClass(), object);
		object.component = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends ObjectRegistry> List<T> getChildren(Class<T> paramClass) {
		List<ObjectRegistry> localList = this.children.getOrCreateList(paramClass, false);
		List<T> localArrayList;
		if (localList == null) {
			localArrayList = Collections.emptyList();
		} else {
			localArrayList = new ArrayList<>(localList.size());
			for (ObjectRegistry o : localList) {
				localArrayList.add(paramClass.cast(o));
			}
		}
		return localArrayList;
	}

	public final void addChild(ObjectRegistry arg) {
		this.children.addValue(arg.getClass(), arg);
		arg.parent = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends ComponentProperty> T getObject(Class<T> clazz) {
		return (T) objects.getFirst(clazz);
	}

	ObjectRegistry() {
	}
}
