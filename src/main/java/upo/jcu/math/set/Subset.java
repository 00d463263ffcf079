package upo.jcu.math.set;

/**
 * A finite set of elements. Each set operation returns a new subset and leaves both operands
 * unchanged.
 * @param <T>
 */
public interface Subset<T extends Comparable<T>> {

	public boolean add(T element);

	public int cardinality();

	public Subset<T> intersection(Subset<T> other);

	public Subset<T> union(Subset<T> other);

	/**
	 * The elements of this subset that are not in other.
	 */
	public Subset<T> difference(Subset<T> other);
}
