/*
 * Keeps a running mean and running sums of squared, cubed and fourth-power deviations for each
 * dimension, adding one point at a time, so that variance, skewness and kurtosis can be read
 * without storing the points. The constructor calls initStatistics to allocate zeroed arrays, and
 * updateStatistics then folds each point into the shared n, mean, M2, M3 and M4. Every getter
 * divides by n or by M2, so before any update it returns NaN values.
 */
package upo.jcu.math.stat;

import java.util.Arrays;
import java.util.Random;

import upo.jcu.math.MatrixUtils;
import upo.jcu.math.stat.randvar.univariate.NormalGenerator;


public class OnlineMomentsComputation {
    private static final long serialVersionUID = -7156030668411491404L;
    /**
     * getMean returns this live array, so a caller that writes into it changes the running state.
     */
    private double[] mean = null;
    private long n = 0;
    /**
     * M2, M3 and M4 are raw sums of deviations from the current mean, not yet divided by n.
     */
    private double[] M2 = null;
    private double[] M3 = null;
    private double[] M4 = null;

    public OnlineMomentsComputation(int dim) {
	initStatistics(dim);
    }

    public double[] getMean() {
	return mean;
    }

    protected void setMean(double[] mean) {
	this.mean = mean;
    }

    public long getN() {
	return n;
    }

    protected void setN(int n) {
	this.n = n;
    }

    /**
     * Excess kurtosis n*M4/M2^2 - 3. A dimension whose values are all equal has M2 = 0 and gives
     * NaN.
     */
    public double[] getSampleKurtosis() {
	double[] kurtosis = new double[mean.length];
	for (int d = 0; d < kurtosis.length; d++) {
	    kurtosis[d] = ((n * M4[d]) / (M2[d] * M2[d])) - 3.0;
	}
	return kurtosis;
    }
    
    public double[] getSampleSkewness() {
	double[] skewness = new double[mean.length];
	double sqrtN = Math.sqrt(n);
	for (int d = 0; d < skewness.length; d++) {
	    skewness[d] = (sqrtN * M3[d]) / Math.sqrt(M2[d]*M2[d]*M2[d]);
	}
	return skewness;
    }
    
    /**
     * Scales the biased skewness by sqrt(n(n-1))/(n-2). For n = 10 that is sqrt(90)/8, about
     * 1.186; n = 2 divides by zero.
     */
    public double[] getSkewness() {
	double[] skewness = getSampleSkewness();
	
	double dn = n;
	double bcorr = Math.sqrt(dn*(dn-1)) / (dn-2);
	
	for (int d = 0; d < skewness.length; d++) {
	    skewness[d] *= bcorr;
	}
	
	return skewness;
    }

    public double[] getVariance() {
	double[] variance = new double[mean.length];
	for (int d = 0; d < variance.length; d++) {
	    variance[d] = M2[d] / n;
	}
	return variance;
    }
    
    /**
     * Divides by n - 1, so a single point gives a zero numerator over zero, which is NaN.
     */
    public double[] getSampleVariance() {
	double[] variance = new double[mean.length];
	for (int d = 0; d < variance.length; d++) {
	    variance[d] = M2[d] / (n - 1);
	}
	return variance;
    }

    public String toString() {
	StringBuilder sb = new StringBuilder("");
	sb.append("=====Updateable covariance model=====");
	sb.append("\n#points: " + getN());
	sb.append("\n\tmean: " + Arrays.toString(getMean()));
	sb.append("\n\tvariance: " + Arrays.toString(getVariance()));
	sb.append("\n\tsample variance: " + Arrays.toString(getSampleVariance()));
	sb.append("\n\tskewness: " + Arrays.toString(getSkewness()));
	sb.append("\n\tsample skewness: " + Arrays.toString(getSampleSkewness()));
	sb.append("\n\tsample kurtosis: " + Arrays.toString(getSampleKurtosis()));
	sb.append("\n==========");
	return sb.toString();
    }

    // single-pass update of the mean and the central moment sums M2, M3, M4
    public void updateStatistics(double[] point) {
	// n1 keeps the count before this point, because the formulas need both the old and the new
	// count.
	long n1 = n;
	n++;
	double delta = 0, delta_n = 0, delta_n2 = 0, aux = 0;
	// Iterates over point.length, so a point must not have more entries than the dimension given
	// at init.
	for (int d = 0; d < point.length; d++) {
	    delta = point[d] - mean[d];
	    delta_n = delta / n;
	    delta_n2 = delta_n * delta_n;
	    aux = delta * delta_n * (n1);
	    mean[d] += delta_n;
	    // M4 is updated before M3, and M3 before M2, because each uses the older lower-order sums.
	    // Example with values 0 then 2: the second point gives delta = 2, delta_n = 1 and aux = 2,
	    // so the mean becomes 1 and M2 becomes 2.
	    M4[d] += aux
		    * delta_n2
		    * (n * n - 3 * n + 3)
		    + 6 * delta_n2 * M2[d]
		    - 4 * delta_n * M3[d];
	    M3[d] += aux * delta_n * (n - 2) - 3 * delta_n * M2[d];
	    M2[d] += aux;
	}
    }

    /**
     * Replaces the arrays instead of clearing them, so arrays returned earlier by getMean stop
     * tracking this object.
     */
    public void initStatistics(int dim) {
	setN(0);
	mean = new double[dim];
	Arrays.fill(mean, 0);
	M2 = new double[dim];
	Arrays.fill(M2, 0);
	M3 = new double[dim];
	Arrays.fill(M3, 0);
	M4 = new double[dim];
	Arrays.fill(M4, 0);
    }
    
    /**
     * Feeds 150 seeded normal points and prints the online results next to the batch StatUtils
     * values for comparison.
     */
    public static void main(String[] args) throws Exception {
	double[][] points = new double[150][2];
	Random rnd = new Random(1);
	for (double[] point : points) {
	    point[0] = NormalGenerator.nextDouble(rnd, 0, 1);
	    point[1] = NormalGenerator.nextDouble(rnd, 5, 2);
	}
	
	double[][] set1 = new double[50][], set2 = new double[50][];
	double[][] set3 = new double[50][];
	for (int i = 0; i < 50; i++) {
	    set1[i] = points[i];
	    set2[i] = points[i+50];
	    set3[i] = points[i+50+50];
	}
	
	OnlineMomentsComputation omoments = new OnlineMomentsComputation(points[0].length);
	
	for (int i = 0; i < points.length; i++) {
	    omoments.updateStatistics(points[i]);
	}
	System.out.println("##points: " + omoments.getN());
	System.out.println(omoments);
	
	double[] mean = StatUtils.columnMean(points);
	double[] variance = StatUtils.sampleVarianceColumn(points);
	double[] skewness = StatUtils.sampleSkewnessColumn(points);
	System.out.println("mean: " + Arrays.toString(mean));
	System.out.println("sample variance: " + Arrays.toString(variance));
	System.out.println("sample skewness: " + Arrays.toString(skewness));
	
	double[][] tpoints = MatrixUtils.transpose(points);
	for (int i = 0; i < tpoints.length; i++) {
	    System.out.println("dim #" + i + ": " + StatUtils.sampleSkewness(tpoints[i]));
	}
    }

}
