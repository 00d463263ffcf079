package upo.jcu.math.opt.mth.tabusearch;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.Set;

public class StandardTabuList<T extends Comparable<T>> implements TabuList<T> {
    private Set<T> elements = null;
    
    /**
     * size only sets the HashSet's initial capacity; it is not a limit on entries.
     */
    public StandardTabuList(int size) {
        elements = new HashSet<>(size);
    }

    @Override
    public boolean isTabu(T type) {
        // Membership follows T's equals and hashCode.
        return elements.contains(type);
    }

    @Override
    public void empty() {
        elements.clear();
    }

    @Override
    public void put(T type) {
        elements.add(type);
    }

    @Override
    public void remove(T type) {
        elements.remove(type);
    }

    @Override
    public T[] list() {
        // The array takes the class of a held element, so a caller can read it as T[].
        Class<?> type = elements.isEmpty() ? Comparable.class : elements.iterator().next().getClass();
        return elements.toArray((T[]) Array.newInstance(type, elements.size()));
    }
}
