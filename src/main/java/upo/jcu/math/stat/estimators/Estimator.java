package upo.jcu.math.stat.estimators;

import java.io.Serializable;

/**
 * Gives a density for a single value. Implementations must be serializable.
 */
public interface Estimator extends Serializable {

    /**
     * Returns the estimated density at a given value.
     *
     * @param value the value.
     * @return the estimated density.
     */
    public double density(double value);
}
