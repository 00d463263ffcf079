/*
 * Checks multivariate information measures on binary variables stored one per row. Each measure is
 * compared across its row-matrix, separate-array and selected-row forms.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import upo.jcu.math.MatrixUtils;

public class MultivariateStatUtilsTest {

    private static final double EPS = 1e-9;

    // 8 samples of 3 binary variables, 7 distinct patterns with 000 twice.
    private static final int[][] TDATA = MatrixUtils.transpose(new int[][] {
        {0, 0, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}, {1, 0, 0}, {1, 0, 1}, {1, 1, 0}});

    // Multivariate joint entropy, conditional mutual information, total correlation.
    @Test
    public void multivariateInformationMeasures() throws Exception {
        int[] nv = {2, 2, 2};
        // Six patterns appear once and 000 twice: 6·(1/8)·3 + (2/8)·2 = 2.75 bits.
        assertEquals(2.75, MultivariateStatUtils.jointEntropyForRowFeatures(TDATA, nv), EPS);
        assertEquals(2.75, MultivariateStatUtils.jointEntropy(TDATA[0], 2, TDATA[1], 2, TDATA[2], 2), EPS);
        assertEquals(2.75, MultivariateStatUtils.jointEntropyForRowFeatures(TDATA, nv, new int[] {0, 1, 2}), EPS);
        // The two conditional mutual information implementations must agree.
        assertEquals(0.10684412153416789, MultivariateStatUtils.conditionalMutualInformation(TDATA[0], 2, TDATA[1], 2, TDATA[2], 2), EPS);
        assertEquals(0.10684412153416789, MultivariateStatUtils.conditionalMutualInformationV3(TDATA[0], 2, TDATA[1], 2, TDATA[2], 2), EPS);
        // Each variable is 1 in three of the eight samples, so each entropy is about 0.9544, and
        // 3·0.9544 - 2.75 ≈ 0.1133.
        assertEquals(0.11330200877489505, MultivariateStatUtils.totalCorrelation(TDATA, nv, new int[] {0, 1, 2}), EPS);
        // Passing X2 as a separate array must give the same total correlation.
        assertEquals(0.11330200877489505, MultivariateStatUtils.totalCorrelation(new int[][] {TDATA[0], TDATA[1]}, new int[] {2, 2}, new int[] {0, 1}, TDATA[2], 2), EPS);
    }

    @Test
    public void constantFeaturesAddNoEntropyInAnyOrder() throws Exception {
        int[][] t = {{0, 0, 0, 0}, {0, 0, 0, 0}, {0, 1, 0, 1}};
        int[] nv = {1, 1, 2};
        // Rows 0 and 1 are constant with one value each, so only row 2 contributes, with its 1
        // bit, whatever the order.
        assertEquals(1.0, MultivariateStatUtils.jointEntropyForRowFeatures(t, nv, new int[] {0, 1, 2}), EPS);
        assertEquals(1.0, MultivariateStatUtils.jointEntropyForRowFeatures(t, nv, new int[] {2, 0, 1}), EPS);
        // The sum of single entropies, 0 + 0 + 1, minus the joint entropy 1 gives 0.
        assertEquals(0.0, MultivariateStatUtils.totalCorrelation(t, nv, new int[] {0, 1, 2}), EPS);
    }

    @Test
    public void totalCorrelationNormalized2MatchesTheVersionWithY() throws Exception {
        // Y = X1 xor X2: each entropy is 1, the joint entropy is 2 over 4 samples, so the total
        // correlation 1 equals its floor sum - log2(4), and the normalized value is 0.
        int[][] x = {{0, 0, 1, 1}, {0, 1, 0, 1}};
        int[] y = {0, 1, 1, 0};
        int[] nv = {2, 2};
        int[] f = {0, 1};
        assertEquals(0.0, MultivariateStatUtils.totalCorrelationNormalized(x, nv, f, y, 2), EPS);
        assertEquals(0.0, MultivariateStatUtils.totalCorrelationNormalized2(x, nv, f, y, 2), EPS);
        // a copy of X1 shares everything with it: (1+1-1)/(2-1) = 1
        assertEquals(1.0, MultivariateStatUtils.totalCorrelationNormalized(x[0], 2, x[0], 2), EPS);
    }
}
