/*
 * Maps each key to a list of values while keeping keys in insertion order. Lists are created on
 * demand by addValue. Lookups through getFirst never create lists. Equality, hash and text form
 * all come from the underlying map.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiMap<K, V>
  implements Iterable<Map.Entry<K, List<V>>>
{
	public MultiMap()
	{
		super();
		this.map = new LinkedHashMap<K,List<V>>();
	}
	/**
	 * The byte argument is ignored and only selects an initial capacity of 0.
	 */
	public MultiMap(byte emptyHint)
	{
		super();
		this.map = new LinkedHashMap<K,List<V>>(0);
	}
//Members
	public final Map<K, List<V>> map;

//Accessors
	public final V getFirst(final K key)
	{
		// Returns null both for an unknown key and for a key whose list is empty, and never adds
		// the key.
		V val = null;
		final List<V> values = getOrCreateList(key, false);
		if(values!=null && !values.isEmpty())
		{
			val = values.get(0);
		}
		return val;
	}

//Mutators
	public final List<V> getOrCreateList(final K key, final boolean create)
	{
		List<V> values = map.get(key);
		if(values==null && create)
		{
			values = new ArrayList<V>();
			map.put(key, values);
		}
		return values;
	}
	public final void addValue(final K key, final V value)
	{
		getOrCreateList(key, true).add(value);
	}

  @Override
  public boolean equals(final Object obj)
  {
    boolean bEqual = obj==this;
    // Instances of different subclasses are never equal, even when their maps match.
    if(!bEqual && obj!=null && getClass() == obj.getClass() )
    {
    	bEqual = map.equals(((MultiMap<?, ?>) obj).map);
    }
    return bEqual;
  }

  @Override
  public int hashCode()
  {
    return map.hashCode();
  }

	@Override
  public Iterator<Map.Entry<K, List<V>>> iterator()
  {
    // Iterates keys in insertion order, each with its live list.
    return map.entrySet().iterator();
  }

	@Override
	public String toString() 
	{
		return map.toString();
	}
}
