package upo.jcu.utils;

/**
 * Class representing a key-value pair, both objects comparables.
 * Its comparison method implements a descending order of the value,
 * with ties broken by ascending order of the key.
 * @see Pair
 */
public class ComparableDescendPair<K extends Comparable<K>, V extends Comparable<V>> extends Pair<K,V> implements Comparable<ComparableDescendPair<K,V>> {
    
    /**
     * Constructor with parameters to set the attribute values.
     * @param key the key component value.
     * @param value the value component value.
     */
    public ComparableDescendPair (K key, V value) {
        super(key,value);
    }
    
    /**
     * Compare this pair with the argument and determines which 
     * of the pairs should come first.
     * In this comparison, this pair is considered bigger 
     * if its value is lesser; equal values are ordered by key.
     * @see java.lang.Comparable
     */
    @Override
    public int compareTo (ComparableDescendPair<K,V> o) {
        // Negation gives descending order by value: values 5 and 3 put the pair with 5 first. V's
        // compareTo must not return Integer.MIN_VALUE, whose negation is itself.
        int cmp = - this.value.compareTo(o.getValue());

        if (cmp  == 0) {
           // Equal values fall back to ascending key order. Null keys or values throw
           // NullPointerException.
           cmp = this.key.compareTo(o.getKey());   
        }
        
        return cmp;
    }
}
