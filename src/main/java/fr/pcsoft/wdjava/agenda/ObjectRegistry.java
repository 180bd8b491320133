package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.MultiMap;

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
	protected final MultiMap<Class<? extends Property>, Property> objects = new MultiMap<>();

	/**
	 * Parent registry in the tree.
	 */
	private ObjectRegistry parent = null;

	public final void addObject(Property object) {
		objects.add(object.getClass(), object);
		object.registry = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends ObjectRegistry> List<T> getChildren(Class<T> paramClass) {
		List<ObjectRegistry> localList = this.children.getList(paramClass, false);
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
		this.children.add(arg.getClass(), arg);
		arg.parent = this;
	}

	@SuppressWarnings("unchecked")
	public final <T extends Property> T getObject(Class<T> clazz) {
		return (T) objects.getFirst(clazz);
	}

	ObjectRegistry() {
	}
}
