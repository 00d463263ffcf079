package upo.jcu.math;

import java.util.Arrays;
import java.util.Random;

import upo.jcu.math.integration.TrapezoidRuleIntegration;

public class MathUtils {

	public static boolean eq(final double a, final double b) {
		// True when a and b differ by less than the precision in either direction.
		return a - b < NumericConstant.DOUBLE_TYPE_PRECISION
				&& b - a < NumericConstant.DOUBLE_TYPE_PRECISION;
	}

	public static boolean gr(final double a, final double b) {
		// True only when a exceeds b by more than the precision.
		return (a - b) > NumericConstant.DOUBLE_TYPE_PRECISION;
	}

	public static boolean gt(final double a, final double b) {
		// Unlike gr, a margin exactly equal to the precision also counts.
		return (a - b) >= NumericConstant.DOUBLE_TYPE_PRECISION;
	}

	public static boolean lt(final double a, final double b) {
		// True whenever a exceeds b by less than the precision, so equal values also pass.
		return (a - b) < NumericConstant.DOUBLE_TYPE_PRECISION;
	}

	public static boolean leq(final double a, final double b) {
		return (a - b) <= NumericConstant.DOUBLE_TYPE_PRECISION;
	}

	public static int minValueIndex(final double[] array) {
		// Ties keep the first index; an empty array returns 0.
		double minimum = Double.MAX_VALUE;
		int minIndex = 0;
		for (int i = 0; i < array.length; i++) {
			if (array[i] < minimum) {
				minIndex = i;
				minimum = array[i];
			}
		}
		return minIndex;
	}

	public static int minValueIndex(final int[] array) {
		int minimum = Integer.MAX_VALUE;
		int minIndex = 0;
		for (int i = 0; i < array.length; i++) {
			if (array[i] < minimum) {
				minIndex = i;
				minimum = array[i];
			}
		}
		return minIndex;
	}

	public static int minValue(final int[] array) {
		// An empty array returns Integer.MAX_VALUE.
		int minimum = Integer.MAX_VALUE;
		for (int i = 0; i < array.length; i++) {
			if (array[i] < minimum) {
				minimum = array[i];
			}
		}
		return minimum;
	}

	/**
	 * max
	 * 
	 * @param array double[]
	 * @return int
	 */
	public static int maxValueIndex(final double[] array) {
		double maximum = Double.MIN_VALUE;
		// The i == 0 test seeds the maximum from the first element, so the start value never
		// decides the result. Ties keep the first index; an empty array returns 0.
		int maxIndex = 0;
		for (int i = 0; i < array.length; i++) {
			if (i == 0 || array[i] > maximum) {
				maxIndex = i;
				maximum = array[i];
			}
		}
		return maxIndex;
	}

	public static double[] meanColumn(final double[][] data) {
		// The column count comes from the first row; a longer row throws, and a shorter row still
		// counts in the divisor.
		double[] mean = new double[data[0].length];
		Arrays.fill(mean, 0);
		for (int r = 0; r < data.length; r++) {
			for (int c = 0; c < data[r].length; c++) {
				mean[c] += data[r][c];
			}
		}
		for (int e = 0; e < mean.length; e++) {
			mean[e] /= data.length;
		}
		return mean;
	}

	public static double[] sampleVarianceColumn(final double[][] points) {
		double[] mean = meanColumn(points);
		double[] sum = new double[mean.length];
		Arrays.fill(sum, 0);
		for (int i = 0; i < points.length; i++) {
			for (int c = 0; c < points[i].length; c++) {
				final double v = points[i][c] - mean[c];
				sum[c] += v * v;
			}
		}
		// With a single row this divides 0 by 0, so every column becomes NaN.
		final double num = (points.length - 1);
		for (int e = 0; e < mean.length; e++) {
			sum[e] /= num; // in order to get a sample variance not biased
			// (divide by N - 1)
		}
		return sum;
	}

	/**
	 * powi
	 * 
	 * @param base double
	 * @param times int
	 * @return double
	 */
	public static double powi(double base, int times) {
		assert (times >= 0);

		// Squaring while halving the exponent: times = 5 (binary 101) gives ret = base * base^4
		// after three passes. times = 0 returns 1 for any base.
		double tmp = base, ret = 1.0;

		for (int t = times; t > 0; t /= 2) {
			if (t % 2 != 0) {
				ret *= tmp;
			}
			tmp *= tmp;
		}

		return ret;
	}

	// Computes sqrt(a^2 + b^2) without undue overflow or underflow.
	public static double hypot(double a, double b) {
		double r;
		// Dividing by the larger magnitude keeps r within [-1, 1], so r * r cannot overflow.
		// Example a = 3, b = 4: r = 0.75, result 4 * sqrt(1.5625) = 5. Two zeros return 0 without
		// dividing.
		if (Math.abs(a) > Math.abs(b)) {
			r = b / a;
			r = Math.abs(a) * Math.sqrt(1 + r * r);
		} else if (b != 0) {
			r = a / b;
			r = Math.abs(b) * Math.sqrt(1 + r * r);
		} else {
			r = 0.0;
		}
		return r;
	}

	public static double[][] minMaxPerColumnValues(final double[][] array) {
		// Row 0 holds column minima and row 1 column maxima, both seeded from the first row, whose
		// length sets the column count.
		double[][] minmax = new double[2][array[0].length];
		for (int c = 0; c < array[0].length; c++) {
			minmax[0][c] = array[0][c];
			minmax[1][c] = array[0][c];
		}
		for (int p = 1; p < array.length; p++) {
			for (int c = 0; c < array[p].length; c++) {
				if (array[p][c] < minmax[0][c]) {
					minmax[0][c] = array[p][c];
				}
				if (array[p][c] > minmax[1][c]) {
					minmax[1][c] = array[p][c];
				}
			}
		}
		return minmax;
	}

	public static double[][] scaleColumns(double[][] input, final double a,
			final double b) {
		double[][] output = new double[input.length][input[0].length];
		final double[][] minmax = minMaxPerColumnValues(input);
		for (int i = 0; i < input.length; i++) {
			for (int j = 0; j < input[i].length; j++) {
				output[i][j] = scale(input[i][j], minmax[0][j], minmax[1][j],
						a, b);
			}
		}
		return output;
	}

	public static double scale(final double x, final double min,
			final double max, final double a, final double b) {
		// Maps [min, max] linearly onto [a, b]. Example x = 5, min = 0, max = 10, a = -1, b = 1
		// gives 0. Equal min and max give 0/0.
		return (b - a) * (x - min) / (max - min) + a;
	}

	public static void normalize(final double[] array) {
		double sum = 0.0;
		for (int i = 0; i < array.length; i++) {
			sum += array[i];
		}
		normalize(array, sum);
	}

	public static void normalize(final double[] array, final double sum) {

		// NaN and zero sums are rejected; the array is divided in place.
		if (Double.isNaN(sum)) {
			throw new IllegalArgumentException(
					"Can't normalize array. Sum is NaN.");
		}

		if (sum == 0) {
			throw new IllegalArgumentException(
					"Can't normalize array. Sum is zero.");
		}

		for (int i = 0; i < array.length; i++) {
			array[i] /= sum;
		}
	}

	/**
	 * normalizeByArea
	 *
	 * @param histogram double[]
	 * @return double[]
	 */
	public static double[] normalizeByArea(final double[] histogram)
			throws Exception {
		final double area = TrapezoidRuleIntegration.integrate(histogram);
		return MatrixUtils.divide(histogram, area);
	}

	/**
	 * Evaluates a Chebyshev polynome function.
	 *
	 * @param a double[] the fitting polynome parameters.
	 * @param n the order of the polynome
	 * @param x the value at which the polynome is evaluated.
	 * @return double
	 */
	public static double evaluateChebyPoly(final double[] a, final int n,
			final double x) {
		if (Math.abs(x) > 1.0) {
			System.err
					.println("Chebychev polynomial evaluated at x outside [-1, 1]");
		}

		// Recurrence runs from a[n] down to a[0], so a needs at least n + 1 entries. An x outside
		// [-1, 1] only prints a warning and is still evaluated.
		double xx = 2.0 * x;
		double b0 = 0.0, b1 = 0.0, b2 = 0.0;
		for (int j = n; j >= 0; j--) {
			b2 = b1;
			b1 = b0;
			b0 = xx * b1 - b2 + a[j];
		}
		// The result is the sum of a[j] T_j(x) with a[0] counted at half weight.
		return (b0 - b2) / 2.0; // equivalentof: 0.5 * (b0 - b2);
	}

	public static double log2(double x) {
		// Multiplying the natural log by 1/ln 2 gives base 2; log2(8) is about 3.
		return NumericConstant.ILN2 * Math.log(x);
	}

	public static double max(final double a, final double b) {
		return (a > b) ? a : b;
	}

	public static float max(final float a, final float b) {
		return (a > b) ? a : b;
	}

	/**
	 * Computes x*ln(x) but careful with x -> 0
	 *
	 */
	public static double xlogx(final double x) {
		double value = 0.0;
		// Below the precision the result is 0, the limit of x ln x as x goes to 0, so log(0) is
		// never taken.
		if (x >= NumericConstant.DOUBLE_TYPE_PRECISION) {
			value = x * Math.log(x);
		}
		return value;
	}

	public static double log2Binomial(final double a, final double b) {
		// b may exceed a by no more than the precision; dividing by ln 2 turns the natural log
		// into base 2.
		if (gr(b, a)) {
			throw new ArithmeticException("Can't compute binomial coefficient.");
		}
		return (lnFactorial(a) - lnFactorial(b) - lnFactorial(a - b))
				/ NumericConstant.LN2;
	}

	public static double log2Multinomial(final double a, final double[] bs) {
		double sum = 0.0;
		for (int i = 0; i < bs.length; i++) {
			// Each count is checked against a, but the counts are not required to sum to a.
			if (gr(bs[i], a)) {
				throw new ArithmeticException(
						"Can't compute multinomial coefficient.");
			}
			sum += lnFactorial(bs[i]);
		}
		return (lnFactorial(a) - sum) / NumericConstant.LN2;
	}

	public static double lnFactorial(final double x) {
		return lnGamma(x + 1);
	}

	public static double lnGamma(final double x) {
		// Natural log of the gamma function; any x <= 0 throws.
		double y, z;

		if ((x <= 0.0)) {
			throw new IllegalArgumentException("lnGamma:   x <= 0");
		}

		final double XLIMBIG = 4.503599627370496E15;
		// XLIMBIG = 2 ** 52; above it the third term of the asymptotic
		// expansion can be safely omitted.

		final double XLIM1 = 18.0;
		// XLIM1 = threshold above which the asymptotic expansion is used.
		final double DK2 = .9189385332046728;
		// DK2 = LN SQRT (2 * PI).

		final double DK1 = .9574186990510627;

		final int N = 15;
		// NUMBER OF FUNCTION VALUES IN CHEBYSHEV EXPANSION ALnGamma(X).

		if ((x > XLIM1)) {

			// For x above 18 the Stirling series (x - 0.5) ln x - x + ln sqrt(2 pi) + 1/(12x) -
			// ... is used, with the correction terms summed in y = 1/x^2.
			y = ((x > XLIMBIG)) ? 0.0 : 1.00 / (x * x);
			z = ((((-(0.000595238095238 * y) + 0.0007936500793651) * y)
					- 0.0027777777777778) * y) + 0.083333333333333;
			z = ((x - 0.5) * Math.log(x)) - x + DK2 + (z / x);

		} else {

			// For 4 < x <= 18, Gamma(x) = Gamma(3 + z) * (z+3)(z+4)...(z + floor(x) - 1), so the
			// log of this product is added to a series value on [3, 4). Example x = 5.5: z = 0.5,
			// y = 3.5 * 4.5 = 15.75.
			if ((x > 4.00)) {

				z = x - ((int) (x));
				y = 1.00;

				for (int i = 3; i < ((int) (x)); i++) {
					y *= (z + i);
				}
				y = Math.log(y);

			} else {

				if ((x <= 0.0)) {
					return Double.MAX_VALUE;
				}

				// Below 3, Gamma(3 + z) = Gamma(x) * x(x+1)...(z+2), so the log of this product is
				// subtracted. Example x = 1.5: y = 2.5 * 1.5 = 3.75. For x in (0, 1) the loop also
				// reaches i = 0 and includes x itself.
				if ((x < 3.00)) {
					z = x - ((int) (x));
					y = 1.00;

					for (int i = 2; i >= ((int) (x)); i--) {
						y *= (z + i);
					}
					y = -Math.log(y);
				} else {
					z = x - 3.00;
					y = 0.0;
				}
			}

			// z lies in [0, 1] and is mapped onto [-1, 1] for the Chebyshev series, which reads
			// AlnGamma[0..15].
			z = evaluateChebyPoly(NumericConstant.AlnGamma,
					N, 2.0 * z - 1.00);

			z = z + DK1 + y;
		}

		return z;
	}

	public static <T extends Comparable<T>> T min(final T v1, final T v2) {
		final int aux = v1.compareTo(v2);
		T taux = v1;
		if (aux > 0) {
			taux = v2;
		}
		return taux;
	}

	public static int[] permuteIndices(final int xmax, final Random rnd) {
		// Fisher-Yates shuffle of 0..xmax-1; xmax = 0 gives an empty array, and a negative xmax
		// throws NegativeArraySizeException.
		final int[] x = new int[xmax];
		for (int i = 0; i < x.length; i++) {
			x[i] = i;
		}
		// Random shuffle xmax elements
		for (int i = x.length; --i > 0;) {
			// Get the next uniformly distributed sample in range [0, i]
			final int pos = rnd.nextInt(i + 1);

			// Swap elements at indices pos and i.
			final int temp = x[pos];
			x[pos] = x[i];
			x[i] = temp;
		}
		return x;
	}

	public static double min(final double v1, final double v2) {
		return (v1 <= v2) ? v1 : v2;
	}

	public static float min(final float v1, final float v2) {
		return (v1 <= v2) ? v1 : v2;
	}

	/**
	 * minMaxValueIndex
	 * 
	 * @param array double[]
	 * @return int[]
	 */
	public static int[] minMaxValueIndices(final double[] array) {
		// Ties keep the first index; an empty array throws.
		double maximum = array[0];
		double minimum = array[0];
		final int[] mm = new int[2];
		mm[0] = 0;
		mm[1] = 0;
		for (int i = 1; i < array.length; i++) {
			if (array[i] < minimum) {
				mm[0] = i;
				minimum = array[i];
			}
			if (array[i] > maximum) {
				mm[1] = i;
				maximum = array[i];
			}
		}
		return mm;
	}

	public static int[] minMaxValueIndices(final float[] array) {
		float maximum = array[0];
		float minimum = array[0];
		final int[] mm = new int[2];
		mm[0] = 0;
		mm[1] = 0;
		for (int i = 1; i < array.length; i++) {
			if (array[i] < minimum) {
				mm[0] = i;
				minimum = array[i];
			}
			if (array[i] > maximum) {
				mm[1] = i;
				maximum = array[i];
			}
		}
		return mm;
	}

	public static int[] minMaxValueIndices(final int[] array) {
		int maximum = array[0];
		int minimum = array[0];
		final int[] mm = new int[2];
		mm[0] = 0;
		mm[1] = 0;
		for (int i = 1; i < array.length; i++) {
			if (array[i] < minimum) {
				mm[0] = i;
				minimum = array[i];
			}
			if (array[i] > maximum) {
				mm[1] = i;
				maximum = array[i];
			}
		}
		return mm;
	}

	public static int[] minMaxValueIndices(final byte[] array) {
		byte maximum = array[0];
		byte minimum = array[0];
		final int[] mm = new int[2];
		mm[0] = 0;
		mm[1] = 0;
		for (int i = 1; i < array.length; i++) {
			if (array[i] < minimum) {
				mm[0] = i;
				minimum = array[i];
			}
			if (array[i] > maximum) {
				mm[1] = i;
				maximum = array[i];
			}
		}
		return mm;
	}

	public static int[][] minMaxValueIndices(final float[][] array) {
		final int[][] minmax = new int[2][2];
		minmax[0][0] = 0; // Row with the minimum value
		minmax[0][1] = 0; // Col with the minimum value
		minmax[1][0] = 0; // Row with the maximum value
		minmax[1][1] = 0; // Col with the maximum value
		float maximum = array[0][0];
		float minimum = array[0][0];
		for (int r = 0; r < array.length; r++) {
			final int[] aux = minMaxValueIndices(array[r]);
			if (array[r][aux[0]] < minimum) {
				minimum = array[r][aux[0]];
				minmax[0][0] = r;
				minmax[0][1] = aux[0];
			}
			if (array[r][aux[1]] > maximum) {
				maximum = array[r][aux[1]];
				minmax[1][0] = r;
				minmax[1][1] = aux[1];
			}
		}
		return minmax;
	}

	public static int[][] minMaxValueIndices(final double[][] array) {
		final int[][] minmax = new int[2][2];
		minmax[0][0] = 0; // Row with the minimum value
		minmax[0][1] = 0; // Col with the minimum value
		minmax[1][0] = 0; // Row with the maximum value
		minmax[1][1] = 0; // Col with the maximum value
		double maximum = array[0][0];
		double minimum = array[0][0];
		for (int r = 0; r < array.length; r++) {
			// Each row must be non-empty; its own minimum and maximum are compared with running
			// values seeded from array[0][0].
			final int[] aux = minMaxValueIndices(array[r]);
			if (array[r][aux[0]] < minimum) {
				minimum = array[r][aux[0]];
				minmax[0][0] = r;
				minmax[0][1] = aux[0];
			}
			if (array[r][aux[1]] > maximum) {
				maximum = array[r][aux[1]];
				minmax[1][0] = r;
				minmax[1][1] = aux[1];
			}
		}
		return minmax;
	}

	public static int[][] minMaxValueIndices(final int[][] array) {
		final int[][] minmax = new int[2][2];
		minmax[0][0] = 0; // Row with the minimum value
		minmax[0][1] = 0; // Col with the minimum value
		minmax[1][0] = 0; // Row with the maximum value
		minmax[1][1] = 0; // Col with the maximum value
		float maximum = array[0][0];
		float minimum = array[0][0];
		for (int r = 0; r < array.length; r++) {
			final int[] aux = minMaxValueIndices(array[r]);
			if (array[r][aux[0]] < minimum) {
				minimum = array[r][aux[0]];
				minmax[0][0] = r;
				minmax[0][1] = aux[0];
			}
			if (array[r][aux[1]] > maximum) {
				maximum = array[r][aux[1]];
				minmax[1][0] = r;
				minmax[1][1] = aux[1];
			}
		}
		return minmax;
	}

	public static int[][] minMaxValueIndices(final byte[][] array) {
		final int[][] minmax = new int[2][2];
		minmax[0][0] = 0; // Row with the minimum value
		minmax[0][1] = 0; // Col with the minimum value
		minmax[1][0] = 0; // Row with the maximum value
		minmax[1][1] = 0; // Col with the maximum value
		byte maximum = array[0][0];
		byte minimum = array[0][0];
		for (int r = 0; r < array.length; r++) {
			final int[] aux = minMaxValueIndices(array[r]);
			if (array[r][aux[0]] < minimum) {
				minimum = array[r][aux[0]];
				minmax[0][0] = r;
				minmax[0][1] = aux[0];
			}
			if (array[r][aux[1]] > maximum) {
				maximum = array[r][aux[1]];
				minmax[1][0] = r;
				minmax[1][1] = aux[1];
			}
		}
		return minmax;
	}

	/**
	 * max
	 * 
	 * @param array int[]
	 * @return int
	 */
	public static int maxValueIndex(final int[] array) {
		// The i == 0 test seeds the maximum from the first element; ties keep the first index and
		// an empty array returns 0.
		int maximum = 0;
		int maxIndex = 0;
		for (int i = 0; i < array.length; i++) {
			if (i == 0 || array[i] > maximum) {
				maxIndex = i;
				maximum = array[i];
			}
		}
		return maxIndex;
	}

	/**
	 * max
	 * 
	 * @param array int[]
	 * @return int
	 */
	public static int maxValue(final int[] array) {
		// An empty array returns Integer.MIN_VALUE.
		int maximum = Integer.MIN_VALUE;
		for (int i = 0; i < array.length; i++) {
			if (i == 0 || array[i] > maximum) {
				maximum = array[i];
			}
		}
		return maximum;
	}

	public static double[] logs2probs(final double a[]) {
		// extract the maximum value of a
		final double max = a[maxValueIndex(a)];
		double sum = 0.0;
		final double result[] = new double[a.length];
		for (int i = 0; i < a.length; i++) {
			// Shifting by the maximum stops exp overflowing on large log values. Example {1000,
			// 999}: terms 1 and 0.368, probabilities 0.731 and 0.269.
			result[i] = Math.exp(a[i] - max);
			sum += result[i];
		}
		normalize(result, sum);
		return result;
	}

	/**
	 * normalizeArea1
	 *
	 * @param input double[]
	 * @return double[]
	 */
	public static double[] normalizeArea1(final double[] input)
			throws Exception {
		final double auc = TrapezoidRuleIntegration.integrate(input);
		double output[] = new double[input.length];
		// A non-positive area yields null instead of an array.
		if (auc > 0.0) {
			for (int i = 0; i < output.length; i++) {
				output[i] = input[i] / auc;
			}
		} else {
			output = null;
		}
		return output;
	}

	/**
	 * First derivative of the array; not implemented, always returns NaN.
	 *
	 * @param array double[]
	 * @param idx int
	 * @param order int
	 * @return double
	 */
	public static double firstDerivative(final double[] array, final int idx, int order)
			throws Exception {
		double deriv = Double.NaN;
		return deriv;
	}

	/**
	 * Calculates the first derivative at location j of the function fx[] with
	 * uniform spacing h =xj - x(j-1). Diffe rentiation formulae use a first -
	 * order 3 - point three - point rul e.
	 *
	 * @param fx double[] The values of the function to be differentiated
	 * @param h double The width of the intervals
	 * @param j int The location of where to obtain the derivative
	 * @return double The first derivative df_dx
	 */
	public static double firstDerivativeFirstOrder(final double[] fx,
			final double h, final int j) throws Exception {
		double df_dx = Double.NaN;
		// Central difference inside, one-sided two-point differences at the ends; fx needs at
		// least two values, and any other j returns NaN.
		if (j > 0 && j < fx.length - 1) {
			df_dx = (fx[j + 1] - fx[j - 1]) / (2.0 * h);
		} else if (j == 0) {
			df_dx = (-fx[j] + fx[j + 1]) / h;
		} else if (j == fx.length - 1) {
			df_dx = (fx[j] - fx[j - 1]) / h;
		}

		return df_dx;
	}

	/**
	 * Calculates the second derivative at location j of the function fx[] with
	 * uniform spacing h =xj - x(j-1). Diffe rentiation formulae use a second -
	 * order 3 - point three - point rule.
	 *
	 * @param fx double[] The values of the function to be differentiated
	 * @param h double The width of the intervals
	 * @param j int The location of where to obtain the derivative
	 * @return double The second derivative df_dx
	 */
	public static double secondDerivativeFirstOrder(final double[] fx,
			final double h, final int j) throws Exception {
		double df_dx = Double.NaN;
		// The ends reuse the same stencil shifted inward, so fx needs at least three values.
		if (j > 0 && j < fx.length - 1) {
			df_dx = (fx[j - 1] - 2 * fx[j] + fx[j + 1]) / (h * h);
		} else if (j == 0) {
			df_dx = (fx[j] - 2 * fx[j + 1] + fx[j + 2]) / (h * h);
		} else if (j == fx.length - 1) {
			df_dx = (fx[j - 2] - 2 * fx[j - 1] + fx[j]) / (h * h);
		}

		return df_dx;
	}

	/**
	 * Calculates the first derivative at location j of the function fx[] with
	 * uniform spacing h =xj - x(j-1). Diffe rentiation formulae use a second -
	 * order 5 - point five - point rule.
	 *
	 * @param fx double[]
	 * @param h double
	 * @param j int
	 * @return double
	 */
	public static double firstDerivativeSecondOrder(final double[] fx,
			final double h, final int j) throws Exception {
		double df_dx = Double.NaN;
		// The five-point stencil needs two neighbours on each side; j <= 1 uses a forward
		// three-point formula and every other j a backward one, so a negative j throws.
		if (j > 1 && j < fx.length - 2) {
			df_dx = (8 * (fx[j + 1] - fx[j - 1]) - (fx[j + 2] - fx[j - 2])) /
					(12.0 * h);
		} else if (j <= 1) {
			df_dx = (-3 * fx[j] + 4 * fx[j + 1] - fx[j + 2]) / (2 * h);
		} else {
			df_dx = (3 * fx[j] - 4 * fx[j - 1] + fx[j - 2]) / (2 * h);
		}

		return df_dx;
	}

	/**
	 * Calculates the second derivative at location j of the function fx[] with
	 * uniform spacing h =xj - x(j-1). Diffe rentiation formulae use a second -
	 * order 5 - point rule.
	 *
	 * @param fx double[] The values of the function to be differentiated
	 * @param h double The width of the interval
	 * @param j int The location of where to obtain the derivative
	 * @return double The second derivative df_dx
	 */
	public static double secondDerivativeSecondOrder(final double[] fx,
			final double h, final int j) throws Exception {
		double df_dx = Double.NaN;
		// Only points with two neighbours on each side get a value; all others stay NaN.
		if (j > 1 && j < fx.length - 2) {
			df_dx = (-fx[j - 2] + 16 * fx[j - 1] - 30 * fx[j] + 16 * fx[j + 1] -
					fx[j + 2]) / (12.0 * h * h);
		} else if (j <= 1) {
			df_dx = Double.NaN;
		} else {
			df_dx = Double.NaN;
		}

		return df_dx;
	}

	public static double sum(final double[] array) {
		double sum = 0;
		for (final double d : array) {
			sum += d;
		}
		return sum;
	}

	/**
	 * Computes log(1 + e**x) correctly.
	 */
	public static double log1pe(final double x) {
		double y = x;
		// Above 15 x itself is returned, since log(1 + e^x) - x = log(1 + e^-x) is below 4e-7
		// there.
		if (x <= 15) {
			y = Math.log1p(Math.exp(x));
		}
		return y;
	}

	/**
	 * Computes the logistic sigmoid.
	 */
	public static double sigmoid(double x) {
		// Clamping to [-36, 36] keeps exp finite; the extremes give about 2.3e-16 and 1.0.
		x = Math.max(-36, Math.min(x, 36));
		return 1.0 / (1.0 + Math.exp(-x));
	}

	/**
	 * Safe log.
	 */
	public static double log(final double x) {
		double y = -690.7755; // log(1e-300)
		// Zero, negative and NaN inputs all get the fixed floor instead of -Infinity or NaN.
		if (x > 1E-300) {
			y = Math.log(x);
		}
		return y;
	}

	public static int softmax(final double[] posteriori) {
		return softmax(posteriori, posteriori.length);
	}

	/**
	 * Compute the softmax function in <tt>x[0, k)</tt>. The result is stored in
	 * the input array. The expression <tt>exp(x[i]) / sum_i exp(x[i])</tt> can
	 * overflow due to large <tt>exp()</tt> value. The softmax function can be
	 * simplified as
	 * <p>
	 * softmax(x[i]) = 1 / sum exp(x[j] - x[i])
	 * <p>
	 * where <tt>x[j] - x[i] <= 0</tt> will not overflow and <tt>x[j] - x[i] >
	 * 0</tt> is negative, going to underflow and results in zero, which are also
	 * good approximations due to <tt>1 / (1 + e) ~= 1</tt> and <tt>1 / (1 + e)
	 * ~= e </tt>. Therefore, we can subtract the maximum element in the array
	 * <tt>x</tt> to avoid overflow.
	 *
	 * @param x input/output array.
	 * @return the maximum index.
	 */
	public static int softmax(final double[] x, final int k) {
		// Strict > keeps the first index among equal maxima; with k = 0 the array is left
		// untouched and -1 is returned.
		int y = -1;
		double max = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < k; i++) {
			if (x[i] > max) {
				max = x[i];
				y = i;
			}
		}

		double Z = 0.0;
		for (int i = 0; i < k; i++) {
			// Subtracting the maximum makes the largest term exp(0) = 1, so Z is at least 1 and
			// the division cannot be by zero.
			final double out = Math.exp(x[i] - max);
			x[i] = out;
			Z += out;
		}

		for (int i = 0; i < k; i++) {
			x[i] /= Z;
		}
		return y;
	}

	/**
	 * The 2-norm of vector.
	 */
	public static double norm(final double[] x) {
		return MathUtils.norm2(x);
	}

	/**
	 * The 2-norm of vector.
	 */
	public static double norm2(final double[] x) {
		double norm = 0;
		for (final double n : x) {
			norm += n * n;
		}
		norm = Math.sqrt(norm);
		return norm;
	}

	/**
	 * Y = aX + Y. X and Y are n-by-1 matrices.
	 */
	public static double[] axpy(
			final double a,
			final double[] x,
			final double[] y) {
		if (x.length != y.length) {
			throw new IllegalArgumentException(String.format(
					"Arrays have different length: x[%d], y[%d]", x.length,
					y.length));
		}
		// y is updated in place and the same array is returned.
		for (int i = 0; i < x.length; i++) {
			y[i] += a * x[i];
		}
		return y;
	}

	public static float[] scale(float[] input, float a, float b) {
		float[] output = new float[input.length];
		int[] indices = minMaxValueIndices(input);
		float min = input[indices[0]];
		float max = input[indices[1]];
		for (int i = 0; i < input.length; i++) {
			output[i] = scale(input[i], min, max, a, b);
		}
		return output;
	}

	public static float scale(
			final float x,
			final float min,
			final float max,
			final float a,
			final float b) {
		return (b - a) * (x - min) / (max - min) + a;
	}

	public static double[] scale(final double[] input, double a, double b) {
		double[] output = new double[input.length];
		int[] indices = minMaxValueIndices(input);
		double min = input[indices[0]];
		double max = input[indices[1]];
		for (int i = 0; i < input.length; i++) {
			output[i] = scale(input[i], min, max, a, b);
		}
		return output;
	}

	/**
	 * minMaxPerColumnValues
	 *
	 * @param array int[][]
	 * @return int[][]
	 */
	public static int[][] minMaxPerColumnValues(final int[][] array) {
		final int[][] minmax = new int[2][array[0].length];
		for (int c = 0; c < array[0].length; c++) {
			minmax[0][c] = array[0][c];
			minmax[1][c] = array[0][c];
		}
		for (int p = 1; p < array.length; p++) {
			for (int c = 0; c < array[p].length; c++) {
				if (array[p][c] < minmax[0][c]) {
					minmax[0][c] = array[p][c];
				}
				if (array[p][c] > minmax[1][c]) {
					minmax[1][c] = array[p][c];
				}
			}
		}
		return minmax;
	}

	public static int maxIndex(final float v1, final float v2, final float v3) {
		final float[] values = { v1, v2, v3 };
		// Ties between v1 and v2 go to v1; a tie with v3 goes to v3.
		int imax = (v1 >= v2) ? 0 : 1;
		return (v3 >= values[imax]) ? 2 : imax;
	}

	public static int minIndex(final float v1, final float v2, final float v3) {
		final float[] values = { v1, v2, v3 };
		// Ties between v1 and v2 go to v1; a tie with v3 goes to v3.
		int imin = (v1 <= v2) ? 0 : 1;
		return (v3 <= values[imin]) ? 2 : imin;
	}

	public static double[][] minMax2x2MatrixValues(final double[][] array) {
		final double[][] minmax = new double[2][2];
		// Only columns 0 and 1 are read; row 0 holds minima and row 1 maxima.
		minmax[0][0] = array[0][0];
		minmax[1][0] = array[0][0];
		minmax[0][1] = array[0][1];
		minmax[1][1] = array[0][1];
		for (int p = 1; p < array.length; p++) {
			if (array[p][0] < minmax[0][0]) {
				minmax[0][0] = array[p][0];
			}
			if (array[p][0] > minmax[1][0]) {
				minmax[1][0] = array[p][0];
			}
			if (array[p][1] < minmax[0][1]) {
				minmax[0][1] = array[p][1];
			}
			if (array[p][1] > minmax[1][1]) {
				minmax[1][1] = array[p][1];
			}
		}
		return minmax;
	}

	public static int maxAbsoluteValueIndex(final double[] array) {
		int maxIndex = 0;
		// Ties keep the lowest index; an empty array returns 0.
		for (int i = 1; i < array.length; i++) {
			if (Math.abs(array[i]) > Math.abs(array[maxIndex])) {
				maxIndex = i;
			}
		}
		return maxIndex;
	}
	
	public static double round(double value, int precision) {
	    int scale = (int) Math.pow(10, precision);
	    // Example round(3.14159, 2): scale 100, Math.round(314.159) = 314, result 3.14.
	    return (double) Math.round(value * scale) / scale;
	}
	
	public static double toNewRange(double value, double min, double max, double newMin, double newMax) throws Exception {
	
		double range = max - min;
		double newRange = newMax - newMin;
		// Example from main: 40 in [0, 49] mapped to [0, 79] gives 40 * 79 / 49, about 64.49.
		double newValue = (((value - min) * newRange)/range) + newMin;
		return newValue;
	}
	
	public static void main(String[] args) throws Exception {
		
		double value = 40.0;
		double newValue = 0.0;
		
		
		if (value < 50.0) {
			double min = 0.0;
			double max = 49.0;
			double newMin = 0;
			double newMax = 79;
			newValue = toNewRange(value, min, max, newMin, newMax);
		}
		else if (value >= 50.0 && value < 70.0) {
			double min = 50.0;
			double max = 69.0;
			double newMin = 80;
			double newMax = 86;
			newValue = toNewRange(value, min, max, newMin, newMax);
		}
		else if (value >= 70.0 && value < 90.0) {
			double min = 70.0;
			double max = 89.0;
			double newMin = 87;
			double newMax = 93;
			newValue = toNewRange(value, min, max, newMin, newMax);
		}
		else {
			double min = 90.0;
			double max = 100.0;
			double newMin = 94;
			double newMax = 100;
			newValue = toNewRange(value, min, max, newMin, newMax);
		}
		
		
		System.out.println("value: "+ value + "===>" + newValue);
	}

}
