/*
 * Tests that a covariance model built from some points and then updated, or merged with another
 * model, agrees with a model built once from all the points. Counts, means, the covariance matrix
 * and object equality are all compared.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class UpdateableCovarianceTest {

    private static final double EPS = 1e-9;

    // A covariance model updated with new points equals the model of all points.
    @Test
    public void updatedCovarianceMatchesTheWholeSample() {
        double[][] first = {{1, 2}, {3, 6}};
        double[][] second = {{5, 10}};
        UpdateableCovariance uc = new UpdateableCovariance(first);
        uc.update(second);
        // x = {1,3,5}, y = 2x: var(x) = 4, cov = 8, var(y) = 16
        assertEquals(3, uc.getN());
        assertArrayEquals(new double[] {3, 6}, uc.getMean(), EPS);
        // Compared with no tolerance, so each entry of the matrix must come out exactly.
        assertArrayEquals(new double[][] {{4, 8}, {8, 16}}, uc.covarianceMatrix());
        assertEquals(new UpdateableCovariance(new double[][] {{1, 2}, {3, 6}, {5, 10}}), uc);
    }

    @Test
    public void mergingTwoModelsLeavesThemUnchanged() {
        UpdateableCovariance a = new UpdateableCovariance(new double[][] {{0}});
        UpdateableCovariance b = new UpdateableCovariance(new double[][] {{2}});
        UpdateableCovariance merged = UpdateableCovariance.merge(a, b);
        // Points 0 and 2 have mean 1, so the summed squared deviations are 1 + 1 = 2.
        assertEquals(2.0, merged.getSumOfSquares()[0][0], EPS);
        // The merge must not have added b's point to a, so a still counts one point.
        assertEquals(1, a.getN());
        a.update(b);
        assertEquals(merged, a);
    }
}
