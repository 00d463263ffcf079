/*
 * Implements Subset with a TreeSet, so elements stay sorted and duplicates collapse under
 * compareTo. Each set operation copies this subset into a new MathSubset and applies one TreeSet
 * bulk call with the other's elements, so neither operand changes.
 */
package upo.jcu.math.set;

import java.util.TreeSet;

/**
 * Subset kept as a sorted set of its elements.
 * @param <T>
 */
public class MathSubset<T extends Comparable<T>> implements Subset<T> {

	protected TreeSet<T> elements = new TreeSet<T>();

	public MathSubset() {
	}

	/**
	 * The other subset must be a MathSubset; otherwise the cast throws ClassCastException. The
	 * same rule holds in intersection, union and difference.
	 */
	private MathSubset(Subset<T> other) {
		elements.addAll(((MathSubset<T>) other).elements);
	}

	@Override
	public boolean add(T element) {
		return elements.add(element);
	}

	@Override
	public int cardinality() {
		return elements.size();
	}

	@Override
	public Subset<T> intersection(Subset<T> other) {
		MathSubset<T> result = new MathSubset<T>(this);
		// For example, {1,2,3} intersected with {2,4} copies {1,2,3}, and retainAll then leaves
		// {2}.
		result.elements.retainAll(((MathSubset<T>) other).elements);
		return result;
	}

	@Override
	public Subset<T> union(Subset<T> other) {
		MathSubset<T> result = new MathSubset<T>(this);
		result.elements.addAll(((MathSubset<T>) other).elements);
		return result;
	}

	@Override
	public Subset<T> difference(Subset<T> other) {
		MathSubset<T> result = new MathSubset<T>(this);
		result.elements.removeAll(((MathSubset<T>) other).elements);
		return result;
	}
}
