/*
 * Tests each distance class on small points, including the scalar overloads. It checks how the
 * normalized distance depends on its column ranges, and that clone and newInstance return fresh
 * objects of the same class.
 */
package upo.jcu.metric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class DistancesTest {

    private static final double EPS = 1e-9;

    // Each distance on small points, and clone/newInstance giving the same kind.
    @Test
    public void distancesOfSmallPoints() throws Exception {
        double[] o = {0, 0};
        double[] p = {3, 4};
        // A 3-4-5 right triangle.
        assertEquals(5.0, new EuclideanDistance().distance(o, p), EPS);
        // For scalars, the absolute difference |3 - 7|.
        assertEquals(4.0, new EuclideanDistance().distance(3, 7), EPS);
        assertEquals(25.0, new SquareEuclideanDistance().distance(o, p), EPS);
        // Two of the three positions differ.
        assertEquals(2.0, new Overlap().distance(new int[] {1, 2, 3}, new int[] {1, 5, 6}), EPS);
        assertEquals(0.0, new Overlap().distance(4, 4), EPS);
        // columns span 0..10 and 0..20, so (5,10) and (10,20) are (0.5,0.5) and (1,1)
        NormalizedEuclideanDistance ne = new NormalizedEuclideanDistance(new double[][] {{0, 0}, {10, 20}});
        // Differences of 0.5 in each column give sqrt(0.25 + 0.25).
        assertEquals(Math.sqrt(0.5), ne.distance(new double[] {5, 10}, new double[] {10, 20}), EPS);
        // a constant column (3..3) has no spread, so it keeps its units: 0.5 and 1 apart
        assertEquals(Math.sqrt(1.25), new NormalizedEuclideanDistance(new double[][] {{0, 3}, {10, 3}}).distance(new double[] {5, 3}, new double[] {10, 4}), EPS);
        // green weighs 4; red weighs 2 + (mean red)/256
        assertEquals(4.0, new ColorRGBWeightedEuclideanDistance().distance(new double[] {0, 0, 0}, new double[] {0, 2, 0}), EPS);
        // The red difference of 2 squares to 4, and the mean red of 0 and 2 is 1, giving weight 2
        // + 1/256.
        assertEquals(Math.sqrt((2 + 1.0 / 256) * 4), new ColorRGBWeightedEuclideanDistance().distance(new double[] {0, 0, 0}, new double[] {2, 0, 0}), EPS);
        // Histograms that share no bin give 1.
        assertEquals(1.0, new HistogramChi2Distance().distance(new double[] {1, 0}, new double[] {0, 1}), EPS);
        // The running sums (1,1,1) and (0,0,1) differ by 1 at two positions.
        assertEquals(2.0, new HistogramCdfDistance().distance(new double[] {1, 0, 0}, new double[] {0, 0, 1}), EPS);
        // The running sums (1,1,1) and (0,1,1) differ only at the second position.
        assertEquals(1.0, new HistogramCdfDistance().distance(new double[] {1, 0, 0}, new double[] {0, 1, 0}), EPS);
    }

    @Test
    public void cloneAndNewInstanceGiveFreshDistancesOfTheSameKind() throws Exception {
        EuclideanDistance e = new EuclideanDistance();
        EuclideanDistance c = e.clone();
        assertNotSame(e, c);
        assertEquals(5.0, c.distance(new double[] {0, 0}, new double[] {3, 4}), EPS);
        // Overlap's newInstance accepts a null argument.
        assertEquals(Overlap.class, new Overlap().newInstance(null).getClass());
        assertEquals(SquareEuclideanDistance.class, new SquareEuclideanDistance().newInstance().getClass());
        // a clone keeps the ranges; a new normalized distance has none until they are set
        assertEquals(0.5, new NormalizedEuclideanDistance(new double[][] {{0}, {2}}).clone().distance(new double[] {0}, new double[] {1}), EPS);
        NormalizedEuclideanDistance fresh = new NormalizedEuclideanDistance(new double[][] {{0}, {1}}).newInstance();
        // A fresh normalized distance has no ranges yet, so using it throws until setMinMax is
        // called.
        assertThrows(NullPointerException.class, () -> fresh.distance(new double[] {0}, new double[] {1}));
        fresh.setMinMax(new double[][] {{0}, {2}});
        assertEquals(0.5, fresh.distance(new double[] {0}, new double[] {1}), EPS);
        // The color distance has no scalar form and returns NaN.
        assertEquals(Double.NaN, new ColorRGBWeightedEuclideanDistance().distance(1, 2));
    }
}
