package upo.jcu.utils;

/**
 * Class representing a key-value pair.
 */
public class Pair<K, V> {

    protected K key;
    protected V value;

    /**
     * Constructor with parameters to set the attribute values.
     * @param key the key component value.
     * @param value the value component value.
     */
    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "(" + key + "," + value + ")";
    }
}
