/*
 * Checks StatUtils on small inputs that can be traced by hand. It covers descriptive statistics
 * over arrays, ranges, rows and columns; entropy-based measures; histograms and histogram
 * distances; and covariance, including figures merged from two samples. Range variants exclude
 * their end index, and selected-row variants read only the listed rows.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class StatUtilsTest {

	private static final double EPS = 1e-9;

	// Descriptive statistics of arrays, rows and columns.
	@Test
	public void descriptiveStatistics() throws Exception {
		double[] x = {2, 4, 4, 4, 5, 5, 7, 9};
		// The 8 values sum to 40. Their squared deviations 9, 1, 1, 1, 0, 0, 4 and 16 sum to 32,
		// giving 4 over n, a standard deviation of 2, and 32/7 over n - 1.
		assertEquals(5.0, StatUtils.mean(x), EPS);
		assertEquals(40.0, StatUtils.sum(x), EPS);
		assertEquals(4.0, StatUtils.variance(x, 0, x.length), EPS);
		assertEquals(2.0, StatUtils.standardDeviation(x), EPS);
		assertEquals(32.0 / 7.0, StatUtils.sampleVariance(x), EPS);
		// With eight values, the median averages the middle pair, 4 and 5.
		assertEquals(4.5, StatUtils.median(x), EPS);
		// The int version sorts {3, 1, 2} and returns the middle value, 2.
		assertEquals(2, StatUtils.median(new int[] {3, 1, 2}));
		assertEquals(0.0, StatUtils.sampleSkewness(new double[] {1, 2, 3}), EPS);
		assertEquals(0.3818017741606059, StatUtils.sampleSkewness(new double[] {1, 2, 4}), EPS);
		assertEquals(-1.36, StatUtils.sampleKurtosis(new double[] {1, 2, 3, 4}), EPS);

		double[][] m = {{1, 10}, {3, 20}, {8, 60}};
		// The column means are 12/3 and 90/3, and each row mean averages its pair.
		assertArrayEquals(new double[] {4, 30}, StatUtils.columnMean(m), EPS);
		assertArrayEquals(new double[] {12, 90}, StatUtils.sumColumns(m), EPS);
		assertArrayEquals(new double[] {5.5, 11.5, 34}, StatUtils.rowMean(m), EPS);
		// first-n-rows variants read rows 0 and 1 only
		assertArrayEquals(new double[] {2, 15}, StatUtils.columnMean(m, 2), EPS);
		// Rows {1, 10} and {3, 20} give deviations of 1 and 5, so the population deviations are 1
		// and 5 and the sample variances are 2 and 50.
		assertArrayEquals(new double[] {1, 5}, StatUtils.columnStdev(m, 2), EPS);
		assertArrayEquals(new double[] {Math.sqrt(2), Math.sqrt(50)}, StatUtils.columnSampleStdev(m, 2), EPS);
	}

	@Test
	public void columnSkewnessOverSelectedRowsUsesOnlyThoseRows() throws Exception {
		double[][] x = {{1}, {2}, {4}, {100}};
		// Row 3 holds 100, and leaving it out gives the skewness of {1, 2, 4}.
		assertEquals(0.3818017741606059, StatUtils.sampleSkewnessColumn(x, new int[] {0, 1, 2})[0], EPS);
		assertEquals(0.0, StatUtils.sampleSkewnessColumn(new double[][] {{1}, {2}, {3}})[0], EPS);
	}

	@Test
	public void rangeVariantsExcludeTheLastIndex() {
		double[] x = {1, 2, 3, 4, 100};
		// Indices 0 to 3 give 10 / 4 = 2.5. The squared deviations 2.25, 0.25, 0.25 and 2.25 sum
		// to 5, and 5 / 3 is the sample variance.
		assertEquals(2.5, StatUtils.mean(x, 0, 4), EPS);
		assertEquals(5.0 / 3.0, StatUtils.sampleVariance(x, 0, 4), EPS);
		assertEquals(10.0, StatUtils.sum(x, new int[] {0, 1, 2, 3}), EPS);
	}

	// Entropy, joint and conditional entropy, mutual information, symmetrical uncertainty.
	@Test
	public void informationMeasures() throws Exception {
		int[] x = {0, 0, 1, 1, 1, 0, 1};
		int[] y = {1, 0, 1, 1, 1, 0, 1};
		// x holds three zeros and four ones, so the count form and the value form agree.
		assertEquals(0.9852281360342515, StatUtils.entropy(new int[] {3, 4}), EPS);
		assertEquals(0.9852281360342515, StatUtils.entropy(x, 2), EPS);
		// The pairs are (0,0) twice, (0,1) once and (1,1) four times.
		assertEquals(1.3787834934861753, StatUtils.jointEntropy(x, 2, y, 2), EPS);
		assertEquals(1.3787834934861753, StatUtils.jointEntropy2(x, 2, y, 2), EPS);
		// conditionalEntropy(a, .., b, ..) is H(a|b)
		assertEquals(0.5156629249195444, StatUtils.conditionalEntropy(x, 2, y, 2), EPS);
		// H(x) - H(x|y) = 0.9852 - 0.5157, and the result is the same with the arguments swapped.
		assertEquals(0.4695652111147073, StatUtils.mutualInformation(x, 2, y, 2), EPS);
		assertEquals(0.4695652111147073, StatUtils.mutualInformation(y, 2, x, 2), EPS);
		// 2·0.4696 / (0.9852 + 0.8631) = 0.5081.
		assertEquals(0.5080915846083289, StatUtils.symmetricalUncertainty(x, 2, y, 2), EPS);
	}

	@Test
	public void normalizedSymmetricalUncertaintyIsPositive() {
		int[] a = {0, 1, 2, 3, 3, 2, 1, 0};
		int[] b = {0, 1, 0, 1, 1, 0, 1, 0};
		// I(a;b) / sqrt(H(a) H(b)) = 1 / sqrt(2 * 1)
		assertEquals(Math.sqrt(0.5), StatUtils.normalizedSymmetricalUncertainty(a, 4, b, 2), EPS);
		// A variable shares all of its entropy with itself, which gives 1.
		assertEquals(1.0, StatUtils.normalizedSymmetricalUncertainty(b, 2, b, 2), EPS);
	}

	@Test
	public void multivariateJointEntropyCountsEachCombinationOnce() throws Exception {
		// the 8 samples are 8 different combinations: H = log2 8 = 3
		int[][] t = {{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 1, 1, 0, 0, 1, 1}, {0, 1, 0, 1, 0, 1, 0, 1}};
		int[] nv = {2, 2, 2};
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(t, nv), EPS);
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(t, nv, new int[] {0, 1, 2}), EPS);
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(new int[][] {t[0], t[1]}, nv, t[2], 2), EPS);
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(t, nv, new int[] {0, 1}, t[2], 2), EPS);
		// Adding a copy of a selected row (t[0] here, t[1] below) adds no new combinations, so H
		// stays at 3.
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(t, nv, new int[] {0, 1, 2}, t[0], 2), EPS);
		assertEquals(3.0, StatUtils.multivariateJointEntropyForRowFeatures(t, nv, t[1], 2), EPS);
		// X0 given X0, X1 and X2: 2 * (3 + 1 - 3) / (3 + 1)
		assertEquals(0.5, StatUtils.multivariateSymmetricalUncertainty(t, nv, new int[] {0, 1, 2}, 0), EPS);
		// H(X0,X1) = 2 and H(Y) = 1, and the joint entropy with Y = X0 stays 2. So MI = 1 and SU =
		// 2·1 / (2 + 1).
		assertEquals(2.0 / 3.0, StatUtils.multivariateSymmetricalUncertainty(t, nv, new int[] {0, 1}, t[0], 2), EPS);
	}

	@Test
	public void entropyOfEmptyOrConstantDataIsZero() {
		// All-zero counts give 0, and so does a single filled bin.
		assertEquals(0.0, StatUtils.entropy(new int[] {0, 0}), EPS);
		assertEquals(0.0, StatUtils.entropy(new double[] {5, 0}), EPS);
		// The first variable is constant, so its entropy and the shared information are both 0.
		assertEquals(0.0, StatUtils.symmetricalUncertainty(new int[] {1, 1}, 2, new int[] {0, 1}, 2), EPS);
	}

	// Histograms with StatUtils.
	@Test
	public void histograms() throws Exception {
		int[] h = StatUtils.histogram(new int[] {0, 2, 2, 1, 2}, 3);
		// The data hold one 0, one 1 and three 2s, and the normalized form divides by 5.
		assertArrayEquals(new int[] {1, 1, 3}, h);
		assertArrayEquals(new double[] {0.2, 0.2, 0.6}, StatUtils.normHistogram(new int[] {0, 2, 2, 1, 2}, 3), EPS);
		// trapezoid area of {1,2,1} is 3
		assertArrayEquals(new double[] {1 / 3.0, 2 / 3.0, 1 / 3.0}, StatUtils.normalizeHistogramByArea(new double[] {1, 2, 1}), EPS);
		// Divides by the length of (3, 4), which is 5.
		assertArrayEquals(new double[] {0.6, 0.8}, StatUtils.normalizeToUnitVector(new double[] {3, 4}), EPS);
		// Only the two middle entries are scaled, and the 9s stay as they are.
		assertArrayEquals(new double[] {9, 0.6, 0.8, 9}, StatUtils.normalizeToUnitVector(new double[] {9, 3, 4, 9}, 1, 2), EPS);
		assertEquals(1.5, StatUtils.histogramMean(new int[] {1, 0, 3}), EPS);
		assertEquals(2, StatUtils.histogramMedian(new int[] {1, 1, 2}));
		// Bins 1 and 2 tie at 5. The single mode is the first of them, while histogramModes lists
		// both.
		assertEquals(1, StatUtils.histogramMode(new int[] {2, 5, 5}));
		assertArrayEquals(new int[] {1, 2}, StatUtils.histogramModes(new int[] {2, 5, 5}));
		// Distinct values in order of first appearance, each with its count.
		assertArrayEquals(new int[][] {{5, 3}, {2, 1}}, StatUtils.histogram(new int[] {5, 3, 5}));
		// 0 and 0.5 fall in the first bin, and 1.5 and 2.5 fall in the next two bins.
		assertArrayEquals(new double[] {2, 1, 1}, StatUtils.histogram(new double[] {0, 0.5, 1.5, 2.5}, new double[] {0, 1, 2, 3}), EPS);
		assertEquals(1.0, StatUtils.histogramChi2Distance(new double[] {1, 0}, new double[] {0, 1}, false), EPS);
		assertEquals(0.5, StatUtils.histogramIntersectionDistance(new double[] {0.5, 0.5}, new double[] {1, 0}, false), EPS);
		// The second variant gets the same 0.5 from the same shapes at four times the scale.
		assertEquals(0.5, StatUtils.histogramIntersectionDistance2(new double[] {2, 2}, new double[] {4, 0}, false), EPS);
	}

	@Test
	public void floatHistogramCountsEveryValue() {
		// bins [0,2), [2,4), [4,6)
		assertArrayEquals(new float[] {2, 2, 1}, StatUtils.histogram(new float[] {4, 0, 3, 1, 2}, 2f));
		assertArrayEquals(new float[] {3}, StatUtils.histogram(new float[] {0.5f, 1, 1.5f}, 2f));
		// (-4.9 - -5) / 0.1 rounds below 1 in float
		assertArrayEquals(new float[] {1, 1}, StatUtils.histogram(new float[] {-4.9f, -5f}, 0.1f));
	}

	// Covariance, Pearson coefficient, centring, covariance merged from two samples.
	@Test
	public void covarianceAndCorrelation() throws Exception {
		double[] x = {1, 2, 3};
		// The means are 2 and 4, and the products of deviations sum to 2 + 0 + 2 = 4, which is
		// divided by n - 1 = 2.
		assertEquals(2.0, StatUtils.covariance(x, new double[] {2, 4, 6}), EPS);
		assertEquals(1.0, StatUtils.pearsonCoefficient(x, new double[] {2, 4, 6}), EPS);
		assertEquals(-1.0, StatUtils.pearsonCoefficient(new int[] {1, 2, 3}, new int[] {3, 2, 1}), EPS);
		// The lengths 3 and 2 differ, and the result is NaN.
		assertEquals(Double.NaN, StatUtils.pearsonCoefficient(x, new double[] {1, 2}));
		// Each row has the mean vector {2, 2} subtracted from it.
		assertArrayEquals(new double[][] {{-1, 1}, {1, -1}}, StatUtils.centerData(new double[][] {{1, 3}, {3, 1}}, new double[] {2, 2}));
		// {1,3} (mean 2, SS 2) merged with {5} (mean 5, SS 0) gives the SS of {1,3,5}: 8
		assertEquals(3.0, StatUtils.mean(2, 2, 5, 1), EPS);
		assertEquals(8.0, StatUtils.updateCovarianceElement(2, 0, 2, 1, 2, 5, 2, 5), EPS);
		assertEquals(8.0, StatUtils.sumOfSquares(2, 2, 2, 2, new double[] {5}, new double[] {5}, 5, 5), EPS);
	}
}
