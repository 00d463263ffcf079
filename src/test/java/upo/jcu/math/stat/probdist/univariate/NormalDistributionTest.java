/*
 * Checks the standard normal distribution function and the quantile function against known values
 * at 0, 1.96 and 0.975.
 */
package upo.jcu.math.stat.probdist.univariate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class NormalDistributionTest {

    // The distribution function and its inverse.
    @Test
    public void cdfAndQuantile() {
        assertEquals(0.5, NormalDistribution.cdf01(0), 1e-12);
        assertEquals(0.9750021048517795, NormalDistribution.cdf01(1.96), 1e-9);
        assertEquals(1.959963984540054, NormalDistribution.inverseF(0, 1, 0.975), 1e-9);
        // By symmetry, the 0.025 quantile lies 1.96 standard deviations below the mean, and here
        // the second argument acts as a standard deviation of 2.
        assertEquals(10 - 2 * 1.959963984540054, NormalDistribution.inverseF(10, 2, 0.025), 1e-9);
    }
}
