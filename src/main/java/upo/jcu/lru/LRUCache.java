/*
 * Declares the map-style operations a key-value cache exposes: insertion, lookup, removal,
 * membership, size and views.
 */
package upo.jcu.lru;

import java.util.Collection;
import java.util.Set;

public interface LRUCache<K,V> {
    public void clear();
    public boolean isEmpty();
    public boolean containsKey(K key);
    public V put(K k, V v);
    public V get(K k);
    public Set<K> keySet();
    public int size();
    public Collection<V> values();
    V remove(K key);
}
