/*
 * Checks the MatrixUtils slicing, transpose, adjacent-row differences, products and inverse, and
 * the trapezoid rule, on small inputs with results worked by hand.
 */
package upo.jcu.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import upo.jcu.math.integration.TrapezoidRuleIntegration;

public class MatrixUtilsTest {

	private static final double EPS = 1e-9;

	@Test
	public void getMatrixEndsBeforeItsEndIndices() {
		double[][] a = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
		// End indices are exclusive: rows 1 to 2 and columns 0 to 2 take only row 1, columns 0 and
		// 1.
		assertArrayEquals(new double[][] {{4, 5}}, MatrixUtils.getMatrix(a, 1, 2, 0, 2));
		assertArrayEquals(new double[][] {{1, 4, 7}, {2, 5, 8}, {3, 6, 9}}, MatrixUtils.transpose(a));
	}

	@Test
	public void differencesOfTheIdentityTimesTheirTranspose() {
		// D = diff(I3) is {{-1,1,0},{0,-1,1}}; D'D is the second-difference penalty
		double[][] d = MatrixUtils.diffAdjacent1Time(MatrixUtils.eye(3, 3));
		assertArrayEquals(new double[][] {{-1, 1, 0}, {0, -1, 1}}, d);
		// For the first row of D'D, the first column of D is {-1,0}, and dotted with D's columns
		// it gives {1,-1,0}.
		assertArrayEquals(new double[][] {{1, -1, 0}, {-1, 2, -1}, {0, -1, 1}}, MatrixUtils.times(MatrixUtils.transpose(d), d));
		// I + 2*D'D is invertible, and the inverse comes out in floating point, so the product is
		// compared to the identity within EPS.
		double[][] ep = MatrixUtils.plus(MatrixUtils.eye(3, 3), MatrixUtils.times(MatrixUtils.times(MatrixUtils.transpose(d), d), 2));
		double[][] product = MatrixUtils.times(MatrixUtils.inverse(ep), ep);
		for (int i = 0; i < 3; i++) {
			assertArrayEquals(MatrixUtils.eye(3, 3)[i], product[i], EPS);
		}
		// Each entry is divided by 2.
		assertArrayEquals(new double[] {0.5, 1}, MatrixUtils.divide(new double[] {1, 2}, 2), EPS);
	}

	@Test
	public void trapezoidRuleOnAKnownArea() {
		// y = x on 0..4: area 8; a single sample has no width
		assertEquals(8.0, TrapezoidRuleIntegration.integrate(new double[] {0, 1, 2, 3, 4}), EPS);
		assertEquals(0.0, TrapezoidRuleIntegration.integrate(new double[] {5}), EPS);
	}
}
