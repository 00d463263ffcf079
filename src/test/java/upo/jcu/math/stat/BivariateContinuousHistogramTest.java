/*
 * Checks that bivariate histograms hold, per cell, the share of points falling in it, indexed [x
 * bin][y bin]. Also checks that the smoothed variant spreads those shares while keeping their
 * total at 1.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class BivariateContinuousHistogramTest {

	private static final double EPS = 1e-9;

	// Plain and smoothed bivariate histograms.
	@Test
	public void countsAreProportionsPerBin() throws Exception {
		double[][] xy = {{1, 1}, {0, 0}, {0, 1}, {1, 1}};
		BivariateContinuousHistogram h = new BivariateContinuousHistogram(xy, 2, 2);
		// (0,0) and (0,1) fill row 0 with a quarter each, and the two (1,1) points give [1][1] one
		// half, so the first index is the x bin.
		assertArrayEquals(new double[][] {{0.25, 0.25}, {0, 0.5}}, h.getHistogram());
		// The x edges 0, 1 and 3 give two bins, and the y edges 0 and 1 give one bin. The points
		// land one in each x bin.
		BivariateContinuousHistogram e = new BivariateContinuousHistogram(
				new double[][] {{0, 0}, {2, 0}}, new double[] {0, 1, 3}, new double[] {0, 1});
		assertArrayEquals(new double[][] {{0.5}, {0.5}}, e.getHistogram());
	}

	@Test
	public void smoothingSpreadsCountsAndKeepsTheirTotal() throws Exception {
		double[][] xy = {{0, 0}, {1, 1}, {2, 2}, {1, 1}};
		// Before smoothing, the diagonal holds 0.25, 0.5 and 0.25.
		SmoothBivariateContinuousHistogram s = new SmoothBivariateContinuousHistogram(xy, 3, 3);
		double total = 0;
		for (double[] row : s.getHistogram()) {
			total += StatUtils.sum(row);
		}
		assertEquals(1.0, total, EPS);
		// the centre held half of the points; smoothing moves part of it to the empty corners
		assertEquals(true, s.getHistogram()[1][1] < 0.5);
		assertEquals(true, s.getHistogram()[0][2] > 0);
		assertEquals(true, s.getHistogram()[0][2] < s.getHistogram()[0][0]);
	}

	@Test
	public void smoothedHistogramKeepsTheXYOrientation() throws Exception {
		double[][] xy = {{0.5, 2.5}, {0.5, 2.6}, {0.2, 2.2}, {1.5, 0.5}};
		double[] edges = {0, 1, 2, 3};
		// Three of the four points have x below 1 and y above 2, so cell [0][2] holds 0.75.
		assertEquals(0.75, new BivariateContinuousHistogram(xy, edges, edges).getHistogram()[0][2], EPS);
		double[][] s = new SmoothBivariateContinuousHistogram(xy, edges, edges).getHistogram();
		// Row 0 rises towards column 2, where the points sit, so smoothing keeps x as the first
		// index.
		assertArrayEquals(new double[] {0.1085, 0.1420, 0.2110}, s[0], 1e-4);
		assertArrayEquals(new double[] {0.0636, 0.0651, 0.0828}, s[2], 1e-4);
		double[][] grid = new SmoothBivariateContinuousHistogram(xy, 3, 4).getHistogram();
		assertEquals(3, grid.length);
		assertEquals(4, grid[0].length);
	}
}
