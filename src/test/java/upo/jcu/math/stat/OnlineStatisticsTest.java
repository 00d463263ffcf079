/*
 * Checks that online statistics, fed one point at a time, reach the bounds and moments of the
 * whole sample.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class OnlineStatisticsTest {

	private static final double EPS = 1e-9;

	// Bounds and moments updated point by point.
	@Test
	public void boundsAndMomentsFollowThePoints() throws Exception {
		OnlineBasicStatistics stats = new OnlineBasicStatistics(2);
		double[][] points = {{1, 10}, {2, 0}, {3, 5}, {4, 5}};
		for (double[] p : points) {
			stats.updateStatistics(p);
		}
		assertArrayEquals(new double[] {1, 0}, stats.getLowerBound(), EPS);
		assertArrayEquals(new double[] {4, 10}, stats.getUpperBound(), EPS);
		OnlineMomentsComputation m = stats.getMomentsComputation();
		assertEquals(4, m.getN());
		// Column 0 runs from 1 to 4, with mean 2.5. The squared deviations 2.25, 0.25, 0.25 and
		// 2.25 sum to 5, giving 5/4 over n and 5/3 over n - 1.
		assertArrayEquals(new double[] {2.5, 5}, m.getMean(), EPS);
		assertEquals(1.25, m.getVariance()[0], EPS);
		assertEquals(5.0 / 3.0, m.getSampleVariance()[0], EPS);
		assertEquals(-1.36, m.getSampleKurtosis()[0], EPS);
		// The values 1 to 4 are symmetric about their mean, so the skewness is 0.
		assertEquals(0.0, m.getSampleSkewness()[0], EPS);
	}

	@Test
	public void demoRunsOnItsOwnPoints() {
		// main runs a demo on its own data, and the test checks only that it does not throw.
		assertDoesNotThrow(() -> OnlineMomentsComputation.main(new String[0]));
	}

	@Test
	public void skewnessOfAnAsymmetricSample() {
		OnlineMomentsComputation m = new OnlineMomentsComputation(1);
		for (double v : new double[] {1, 2, 4}) {
			m.updateStatistics(new double[] {v});
		}
		assertEquals(0.3818017741606059, m.getSampleSkewness()[0], EPS);
		// With n = 3, the test expects the two skewness figures to differ by a factor of sqrt(6).
		assertEquals(0.3818017741606059 * Math.sqrt(6), m.getSkewness()[0], EPS);
	}
}
