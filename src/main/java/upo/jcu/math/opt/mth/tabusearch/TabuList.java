/*
 * Declares checking, adding, removing, clearing and listing of tabu items.
 */
package upo.jcu.math.opt.mth.tabusearch;

public interface TabuList<T> {
    public boolean isTabu(T type);
    public void put(T type);
    public void remove(T type);
    public void empty();
    public T[] list();
}
