/*
 * Lazily caches one instance per class, created with its no-argument constructor on the first
 * get() for that class; release() drops every cached instance, so later calls create fresh ones.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

/**
 * Contextes d'un thread, un par classe, créés à la première demande.
 */
public class ContextHolder
{
	private final Map<Class<?>, Object> contextes = new HashMap<Class<?>, Object>();

	public synchronized <T> T get(Class<T> classe)
	{
		Object c = contextes.get(classe);
		if (c == null)
		{
			try
			{
				c = classe.newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			contextes.put(classe, c);
		}
		return classe.cast(c);
	}

	public synchronized void release()
	{
		contextes.clear();
	}
}
