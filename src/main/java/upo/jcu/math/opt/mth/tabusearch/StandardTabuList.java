/*
 * Keeps tabu items in a HashSet, so membership follows equals and hashCode, a repeated put holds
 * one entry, and list() returns items in no fixed order.
 */
package upo.jcu.math.opt.mth.tabusearch;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.Set;

public class StandardTabuList<T extends Comparable<T>> implements TabuList<T> {
    private Set<T> elements = null;
    /**
     * Class of the elements put, so list() can return an array a caller reads as T[].
     */
    private Class<?> elementType = Comparable.class;
    
    /**
     * size only sets the HashSet's initial capacity; nothing limits how many items are held.
     */
    public StandardTabuList(int size) {
        elements = new HashSet<>(size);
    }

    @Override
    public boolean isTabu(T type) {
        return elements.contains(type);
    }

    @Override
    public void empty() {
        elements.clear();
    }

    @Override
    public void put(T type) {
        elements.add(type);
        // Each put overwrites the recorded class with the latest item's. Before any put, list()
        // builds a Comparable[]; remove and empty leave the recorded class unchanged.
        elementType = type.getClass();
    }

    @Override
    public void remove(T type) {
        elements.remove(type);
    }

    @Override
    public T[] list() {
        return elements.toArray((T[]) Array.newInstance(elementType, elements.size()));
    }
}
