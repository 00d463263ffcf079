/*
 * Checks HistogramUtils helpers on integer and real bin counts, where a bin's index is its value.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class HistogramUtilsTest {

	private static final double EPS = 1e-9;

	// Histogram mean, normalising, peaks, smoothing.
	@Test
	public void histogramHelpers() throws Exception {
		// Bin 2 holds 3 of the 4 counts: (0·1 + 2·3) / 4 = 1.5.
		assertEquals(1.5, HistogramUtils.mean(new int[] {1, 0, 3}), EPS);
		assertEquals(0.25, HistogramUtils.variance(new int[] {1, 1}), EPS);
		// The counts truncate to 2, 0 and 1 copies of bins 0, 1 and 2.
		assertArrayEquals(new double[] {0, 0, 2}, HistogramUtils.toRealDataPoints(new double[] {2.7, 0, 1}), EPS);
		assertArrayEquals(new double[] {0.25, 0.75}, HistogramUtils.normalize(new double[] {1, 3}), EPS);
		int[][] peaks = HistogramUtils.findLocalPeaks(new int[] {1, 3, 2, 0, 4});
		assertArrayEquals(new int[] {0, 3}, peaks[0]);
		assertArrayEquals(new int[] {1, 4}, peaks[1]);
		// Three-point means, with two-point means at the ends: (1+3)/2 = 2 and (5+4)/2 = 4.5.
		assertArrayEquals(new double[] {2, 3, 4, 4.5}, HistogramUtils.smooth(new int[] {1, 3, 5, 4}), EPS);
		assertArrayEquals(new int[] {0, 7, 6, 5, 6, 7}, HistogramUtils.mirror(new int[] {5, 6, 7}));
	}
}
