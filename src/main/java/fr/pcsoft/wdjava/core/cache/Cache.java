package fr.pcsoft.wdjava.core.cache;

/**
 * Interface décrivant le comportement minimum attendu pour un cache applicatif
 * @param <C> La clef pour l'accede rapide a une entree dans le cache
 * @param <V> La classe des objets stockable dans le cache
 */
public interface Cache<C,V> {
	V put(C ppKey, V ppObject );  
	V get(C ppKey);
	void clear();
	V remove(C ppKey);
}
