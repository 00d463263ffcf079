package upo.jcu.utils;

/**
 * Class representing a key-value pair, both objects comparables.
 * Its comparison method implements an ascending order of the value,
 * with ties broken by ascending order of the key.
 * @see ComparableDescendPair
 */
public class ComparablePair<K extends Comparable<K>, V extends Comparable<V>> extends Pair<K,V> implements Comparable<ComparablePair<K,V>> {

    public ComparablePair (K key, V value) {
        super(key,value);
    }

    @Override
    public int compareTo (ComparablePair<K,V> p) {
        int cmp = this.value.compareTo(p.getValue());
        if (cmp == 0) {
           cmp = this.key.compareTo(p.getKey());
        }
        return cmp;
    }
}
