package upo.jcu.math.opt.core;

/**
 * A candidate solution made of elements of type T, with the value its objective function gave it.
 */
public interface Solution<T> extends Comparable<Solution<T>>, Cloneable {
    public void setValue(double value);
    public double getValue();
    public int size();
    public int maxSize();
    public boolean isBetterThan(Solution solution) throws Exception;
    public boolean isEqualTo(Solution solution) throws Exception;
    public boolean isBetterOrEqualTo(Solution solution) throws Exception;
    public boolean add(T element);
    public boolean remove(T element);
    public boolean contains(T element);
    public Solution<T> clone();
    public boolean isNotEvaluated();
    public long id();
}
