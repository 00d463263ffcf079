/*
 * Spot-checks numeric helpers against hand-worked values: tolerant comparisons, index search, logs
 * and log-gamma, softmax, normalisation by area and by sum, finite differences, rescaling and
 * rounding. Double results are compared within EPS.
 */
package upo.jcu.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class MathUtilsTest {

	private static final double EPS = 1e-9;

	// Comparisons, indices, logs, softmax, normalisation, derivatives, scaling, new range.
	@Test
	public void mathHelpers() throws Exception {
		// Values that differ by half the precision constant count as equal, so gr does not call
		// the larger one greater.
		assertTrue(MathUtils.eq(1.0, 1.0 + NumericConstant.DOUBLE_TYPE_PRECISION / 2));
		assertFalse(MathUtils.gr(1.0 + NumericConstant.DOUBLE_TYPE_PRECISION / 2, 1.0));
		// lt holds for equal arguments.
		assertTrue(MathUtils.lt(1.0, 1.0));
		// On a tie the first index wins: -1 is at both 1 and 3, and the answer is 1.
		assertEquals(1, MathUtils.minValueIndex(new double[] {3, -1, 5, -1}));
		assertEquals(2, MathUtils.maxValueIndex(new double[] {-3, -2, -1}));
		assertArrayEquals(new int[] {1, 2}, MathUtils.minMaxValueIndices(new double[] {3, -1, 5}));
		assertEquals(3.0, MathUtils.log2(8), EPS);
		// The checks are Gamma(5) = 4! = 24, Gamma(0.5) = sqrt(pi) and Gamma(2.5) =
		// 1.5*0.5*sqrt(pi).
		assertEquals(Math.log(24), MathUtils.lnGamma(5), 1e-9);
		assertEquals(0.5 * Math.log(Math.PI), MathUtils.lnGamma(0.5), 1e-9);
		assertEquals(Math.log(1.5 * 0.5 * Math.sqrt(Math.PI)), MathUtils.lnGamma(2.5), 1e-9);
		assertEquals(39.339884187199495, MathUtils.lnGamma(20), 1e-9);

		double[] x = {1000, 999};
		// exp(1000) overflows a double, yet the expected probabilities are finite and depend only
		// on the gap of 1 between the inputs.
		assertArrayEquals(new double[] {1 / (1 + Math.exp(-1)), Math.exp(-1) / (1 + Math.exp(-1))}, MathUtils.logs2probs(x), EPS);
		// softmax rewrites x in place with probabilities summing to 1, and here it returns 0.
		assertEquals(0, MathUtils.softmax(x));
		assertEquals(1.0, x[0] + x[1], EPS);
		assertEquals(1 / (1 + Math.exp(-1)), x[0], EPS);

		// trapezoid area of {1,2,1} is 3
		assertArrayEquals(new double[] {1 / 3.0, 2 / 3.0, 1 / 3.0}, MathUtils.normalizeByArea(new double[] {1, 2, 1}), EPS);
		assertArrayEquals(new double[] {1 / 3.0, 2 / 3.0, 1 / 3.0}, MathUtils.normalizeArea1(new double[] {1, 2, 1}), EPS);
		// An all-zero input has zero area, and normalizeArea1 returns null.
		assertNull(MathUtils.normalizeArea1(new double[] {0, 0}));
		double[] n = {1, 3};
		// Each entry is divided by the sum 4. A negative entry makes normalize throw
		// IllegalArgumentException.
		MathUtils.normalize(n);
		assertArrayEquals(new double[] {0.25, 0.75}, n, EPS);
		assertThrows(IllegalArgumentException.class, () -> MathUtils.normalize(new double[] {1, -1}));

		// f(x) = x^2 sampled at 0..4 with h = 1
		double[] fx = {0, 1, 4, 9, 16};
		// With x^2 at 0 to 4: at index 2 the result matches the central difference (9-1)/2 = 4,
		// and at index 0 the one-sided 1-0 = 1.
		assertEquals(4.0, MathUtils.firstDerivativeFirstOrder(fx, 1, 2), EPS);
		assertEquals(1.0, MathUtils.firstDerivativeFirstOrder(fx, 1, 0), EPS);
		// At the last index, 16 - 2*9 + 4 = 2.
		assertEquals(2.0, MathUtils.secondDerivativeFirstOrder(fx, 1, 4), EPS);
		assertEquals(4.0, MathUtils.firstDerivativeSecondOrder(fx, 1, 2), EPS);
		// At index 0, the one-sided (-3*0 + 4*1 - 4)/2 = 0 equals the exact slope of x^2 at 0.
		assertEquals(0.0, MathUtils.firstDerivativeSecondOrder(fx, 1, 0), EPS);
		assertEquals(2.0, MathUtils.secondDerivativeSecondOrder(fx, 1, 2), EPS);

		// 5, the middle of 0 to 10, maps to 0, the middle of -1 to 1. The array form uses the
		// array's own min 2 and max 6.
		assertEquals(0.0, MathUtils.scale(5, 0, 10, -1, 1), EPS);
		assertArrayEquals(new double[] {-1, 0, 1}, MathUtils.scale(new double[] {2, 4, 6}, -1, 1), EPS);
		// Each column is scaled on its own: {1,3} becomes {0,1} and {8,4} becomes {1,0}.
		assertArrayEquals(new double[][] {{0, 1}, {1, 0}}, MathUtils.scaleColumns(new double[][] {{1, 8}, {3, 4}}, 0, 1));
		assertEquals(40 * 79 / 49.0, MathUtils.toNewRange(40, 0, 49, 0, 79), EPS);
		assertEquals(3.14, MathUtils.round(3.14159, 2), EPS);
	}
}
