/*
 * Tests two estimators. A normal estimator fitted to a sample gives probability mass over an
 * interval of the given precision. A discrete estimator adds a prior to its counts and has a clone
 * that keeps its own counts.
 */
package upo.jcu.math.stat.estimators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class EstimatorsTest {

    private static final double EPS = 1e-9;

    // Normal interval probability and discrete smoothed counts.
    @Test
    public void normalEstimatorGivesTheProbabilityOfThePrecisionInterval() {
        // mu = 2, sigma = sqrt(2/3); P(1.5 < X < 2.5) = 0.4597...
        NormalEstimator ne = new NormalEstimator(new double[] {1, 2, 3}, 1.0);
        assertEquals(2.0, ne.getMu(), EPS);
        assertEquals(Math.sqrt(2.0 / 3.0), ne.getSigma(), EPS);
        // The interval is 2 ± 0.5, half the precision on each side.
        assertEquals(0.45970862539258, ne.density(2), 1e-9);
        // before any data, sigma is precision/6, so the centre interval spans z = -3..3
        assertEquals(0.9973002039367398, new NormalEstimator().density(0), 1e-9);
    }

    @Test
    public void discreteEstimatorSmoothsCountsWithThePrior() {
        DiscreteEstimator de = new DiscreteEstimator(2, 0.5);
        de.addValue(0);
        de.addValue(0);
        de.addValue(1.9);
        // Value 0 has 2 + 0.5 = 2.5, and the total is 3 points plus 2 * 0.5 prior = 4.
        assertEquals(2.5 / 4.0, de.density(0), EPS);
        // The value 1.9 was counted under value 1, giving 0.5 + 1.
        assertEquals(1.5, de.getCount(1), EPS);
        DiscreteEstimator copy = de.clone();
        copy.addValue(1);
        // The value added to the clone leaves the original's count for 1 unchanged.
        assertEquals(1.5 / 4.0, de.density(1), EPS);
        // With no prior and no data, the density is 0 and not a division by zero.
        assertEquals(0.0, new DiscreteEstimator(3).density(2), EPS);
    }
}
