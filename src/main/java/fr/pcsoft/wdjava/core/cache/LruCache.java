/*
 * Caches key/value pairs in an access-ordered map, evicting least recently used entries once the
 * summed sizeOf of the stored values exceeds maxSize. put, get, remove and clear all touch the map
 * under the instance lock, and put, remove and clear keep the size total in step with it.
 */
package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<C,V> implements Cache<C,V> {

	private static final String[] messages;	
	private int size = 0;
	private int maxSize = 0;
	private final LinkedHashMap<C,V> map;
	
	public LruCache() {
		DebugLog.check(true, messages[1]);
		maxSize=10485760;
		// Access order makes each get or put move its key to the tail, so the iterator's first
		// entry is the least recently used one.
		map=new LinkedHashMap<>( 0, 0.75f, true);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final V put(C ppKey, V ppObject) {
		// Null keys or values are rejected with a logged error, and nothing is stored.
		if( ppKey==null || ppObject==null ) {
			DebugLog.error(messages[0]);
			return null;
		}
		V previousValue = null;
		
		synchronized(this) {
			size+=Math.abs(sizeOf(ppObject));
			previousValue = map.put(ppKey, ppObject);
			if( previousValue!=null ) {
				size-=Math.abs(sizeOf(previousValue));
			}
		}

		// Retire les entrées les plus anciennes tant que la taille maximale est dépassée
		while (true) {
			synchronized(this) {
				// A negative total, or a nonzero total with an empty map, means the bookkeeping is
				// inconsistent, so it is logged and the cache is emptied.
				if (!(size < 0 || (map.isEmpty() && size != 0))) {
					// With the default sizeOf of 1 the limit counts entries, so storing a
					// 10485761st key evicts the least recently used one.
					if (size > maxSize && !map.isEmpty()) {
						Map.Entry<C, V> eldest = map.entrySet().iterator().next();
						C key = eldest.getKey();
						V value = eldest.getValue();
						map.remove(key);
						size -= sizeOf(value);
					} else {
						break;
					}
				} else {
					DebugLog.error(messages[2]);
					size=0;
					map.clear();
					break;
				}
			}
		}
		
		return previousValue;
	}
	
	public int sizeOf(V ppObject) {
		return 1;
	}

	@Override
	public final V get(C ppKey) {
		if( ppKey==null ) {
			return null;
		}
		synchronized(this) {
			return map.get(ppKey);
		}
	}

	@Override
	public final V remove(C ppKey) {
		if( ppKey==null ) {
			return null;
		}
		synchronized(this) {
			V removedValue = map.remove(ppKey);
			if( removedValue!=null ) {
				size-=sizeOf(removedValue);
			}
			return removedValue;
		}
	}
	
	@Override
	public final synchronized void clear() {
		if( map!=null ) {
			map.clear();
		}
		size=0;
	}
	
	private static String decode( char[] p_EncryptedString ){
		for( int i=0,len=p_EncryptedString.length; len>i; i++ ) {
			p_EncryptedString[i]^=(char)(i%5==0?0x37:(i%5==1?0x3D:(i%5==2?0x76:(i%5==3?0x75:97))));
		}
		return new String(p_EncryptedString).intern();
	}	

	private static char[] toCharArray( String ppString ) {
		char s[] = ppString.toCharArray();
		if( s.length==1 ) {
			s[0]^=0x61;
		}
		return s;
	}
	
	static {
		messages=new String[]{decode(toCharArray("")),
							  decode(toCharArray("")),
							  decode(toCharArray(""))};
	}	
}
