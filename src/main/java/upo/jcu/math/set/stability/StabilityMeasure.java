package upo.jcu.math.set.stability;

import upo.jcu.math.set.Subset;

/**
 * Similarity between two subsets, such as two selections of features.
 * @param <T>
 */
public interface StabilityMeasure<T extends Comparable<T>> {

	public double calculateStability(Subset<T> subset1, Subset<T> subset2) throws IllegalArgumentException, ClassCastException;
}
