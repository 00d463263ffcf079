package upo.jcu.math;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;

/**
 * Matrix helpers over plain arrays. Every result is a new array; the arguments are not changed.
 */
public class MatrixUtils {

	public static double[][] transpose(final double[][] a) {
		final double[][] t = new double[a[0].length][a.length];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				t[j][i] = a[i][j];
			}
		}
		return t;
	}

	public static int[][] transpose(final int[][] a) {
		final int[][] t = new int[a[0].length][a.length];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				t[j][i] = a[i][j];
			}
		}
		return t;
	}

	public static double[] divide(final double[] a, final double d) {
		final double[] r = new double[a.length];
		for (int i = 0; i < a.length; i++) {
			r[i] = a[i] / d;
		}
		return r;
	}

	public static double[][] divide(final double[][] a, final double d) {
		return times(a, 1.0 / d);
	}

	public static double[][] times(final double[][] a, final double s) {
		final double[][] r = new double[a.length][];
		for (int i = 0; i < a.length; i++) {
			r[i] = new double[a[i].length];
			for (int j = 0; j < a[i].length; j++) {
				r[i][j] = a[i][j] * s;
			}
		}
		return r;
	}

	/**
	 * Matrix product; the columns of a must match the rows of b.
	 */
	public static double[][] times(final double[][] a, final double[][] b) {
		return new Array2DRowRealMatrix(a, false).multiply(new Array2DRowRealMatrix(b, false)).getData();
	}

	public static double[][] plus(final double[][] a, final double[][] b) {
		final double[][] r = new double[a.length][];
		for (int i = 0; i < a.length; i++) {
			r[i] = new double[a[i].length];
			for (int j = 0; j < a[i].length; j++) {
				r[i][j] = a[i][j] + b[i][j];
			}
		}
		return r;
	}

	/**
	 * An m-by-n matrix with ones on the diagonal.
	 */
	public static double[][] eye(final int m, final int n) {
		final double[][] r = new double[m][n];
		for (int i = 0; i < Math.min(m, n); i++) {
			r[i][i] = 1.0;
		}
		return r;
	}

	/**
	 * Differences of adjacent rows: row i is a[i+1]-a[i], so m rows give m-1.
	 */
	public static double[][] diffAdjacent1Time(final double[][] a) {
		final double[][] r = new double[a.length - 1][];
		for (int i = 0; i < r.length; i++) {
			r[i] = new double[a[i].length];
			for (int j = 0; j < r[i].length; j++) {
				r[i][j] = a[i + 1][j] - a[i][j];
			}
		}
		return r;
	}

	public static double[][] inverse(final double[][] a) {
		return org.apache.commons.math3.linear.MatrixUtils.inverse(new Array2DRowRealMatrix(a, false)).getData();
	}

	/**
	 * Rows r0 to r1-1 and columns c0 to c1-1 of a.
	 */
	public static double[][] getMatrix(final double[][] a, final int r0, final int r1, final int c0, final int c1) {
		final double[][] r = new double[r1 - r0][c1 - c0];
		for (int i = r0; i < r1; i++) {
			System.arraycopy(a[i], c0, r[i - r0], 0, c1 - c0);
		}
		return r;
	}
}
