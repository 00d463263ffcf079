package upo.jcu.math.stat.estimators;

/**
 * An Estimator that can be updated one datum at a time.
 */
public interface IncrementalEstimator extends Estimator {
    /**
     * Adds some datum to the estimator.
     *
     * @param value the new datum.
     */
    public void addValue(double value);
}
