/*
 * Holds a mergeable covariance model: the point count, the mean of each dimension and the lower
 * triangle of the centered cross-product sums. A model is built from row-per-point data, which is
 * transposed into one row per dimension, or from column data with given means. New batches or
 * other models are folded in by correcting the summed sums with the term
 * n1*n2/(n1+n2)*(mean2-mean1)_i*(mean2-mean1)_j, so raw points are never kept. covarianceMatrix
 * expands the triangle into a full symmetric matrix divided by n-1.
 */
package upo.jcu.math.stat;

import java.io.Serializable;
import java.util.Arrays;

import upo.jcu.math.MathUtils;
import upo.jcu.math.MatrixUtils;

public class UpdateableCovariance
implements Serializable {
    private static final long serialVersionUID = -7156030668411491404L;
    /**
     * Jagged lower triangle: row r has r+1 entries, and [r][c] holds the cross-product sum of
     * dimensions r and c for c <= r.
     */
    private double[][] sumOfSquares = null;
    private double[] mean = null;
    private int n = 0;

    public UpdateableCovariance(double[][] data) {
	initModel(data);
    }

    public UpdateableCovariance(double[][] data, double[] lmean) {
	initModel(data, lmean);
    }

    /**
     * The given arrays are stored as they are, so later updates write into the caller's mean and
     * sums.
     */
    public UpdateableCovariance(double[][] sumSqr, double[] pmean, int npoints) {
	setSumOfSquares(sumSqr);
	setMean(pmean);
	setN(npoints);
    }

    /**
     * Leaves every field null: covarianceMatrix then returns null, while update and equals need
     * the setters to be called first.
     */
    public UpdateableCovariance() {}

    public void initModel(double[][] pdata, double[] mean) {
	pdata = MatrixUtils.transpose(pdata);
	initModelColumnData(pdata, mean);
    }

    public void initModel(double[][] pdata) {
	pdata = MatrixUtils.transpose(pdata);
	initModelColumnData(pdata);
    }

    public void initModelColumnData(double[][] cdata, double[] lmean) {
	// The count comes from the length of the first dimension row, so every row must have the same
	// number of points.
	setN(cdata[0].length);
	setMean(lmean);
	int dim = lmean.length;
	double[][] sos = new double[dim][];
	for (int r = 0; r < dim; r++) {
	    sos[r] = new double[r + 1];
	    for (int c = 0; c <= r; c++) {
		// Deviations are taken about lmean, so a supplied mean that differs from the sample mean
		// gives sums about that point.
		sos[r][c] = StatUtils.sumOfSquares(cdata[r], cdata[c],
			lmean[r], lmean[c]);
	    }
	}
	setSumOfSquares(sos);
    }

    public void initModelColumnData(double[][] cdata) {
	double[] lmean = StatUtils.rowMean(cdata);
	initModelColumnData(cdata, lmean);
    }

    public double[] getMean() {
	return mean;
    }

    public void setMean(double[] mean) {
	this.mean = mean;
    }

    public int getN() {
	return n;
    }

    public void setN(int n) {
	this.n = n;
    }

    public double[][] getSumOfSquares() {
	return sumOfSquares;
    }

    public void setSumOfSquares(double[][] sumOfSquares) {
	this.sumOfSquares = sumOfSquares;
    }

    public void update(double[][] data2) {
	data2 = MatrixUtils.transpose(data2);
	updateColumnData(data2);
    }

    public void update(double[][] data2, double[] mean2) {
	data2 = MatrixUtils.transpose(data2);
	updateColumnData(data2, mean2);
    }

    public void updateColumnData(double[][] cdata2) {
	double[] mu2 = new double[cdata2.length];
	for (int e = 0; e < mu2.length; e++) {
	    mu2[e] = StatUtils.mean(cdata2[e]);
	}
	updateColumnData(cdata2, mu2);
    }

    public void updateColumnData(double[][] cdata2, double[] mu2) {
	int dim = cdata2.length;
	int n2 = cdata2[0].length;
	for (int r = 0; r < dim; r++) {
	    for (int c = 0; c <= r; c++) {
		// Must run before the mean and n are changed below, because it combines the old mean and
		// count with the batch's.
		sumOfSquares[r][c] = StatUtils.sumOfSquares(
			sumOfSquares[r][c], mean[r], mean[c], n, cdata2[r],
			cdata2[c], mu2[r], mu2[c]);
	    }
	}
	for (int e = 0; e < mean.length; e++) {
	    // Weights the old mean and the batch mean by their counts.
	    mean[e] = StatUtils
		    .mean(mean[e], n, mu2[e], n2);
	}
	n += n2;
    }

    public double[][] covarianceMatrix() {
	double[][] covariance = null;
	if (sumOfSquares != null) {
	    int dim = sumOfSquares.length;
	    covariance = new double[dim][dim];
	    // A model with a single point gives nm = 0, so every entry is infinite or NaN.
	    int nm = getN() - 1;
	    for (int r = 0; r < dim; r++) {
		for (int c = 0; c < r; c++) {
		    covariance[r][c] = covariance[c][r] = sumOfSquares[r][c]
			    / nm;
		}
		covariance[r][r] = sumOfSquares[r][r] / nm;
	    }
	}
	return covariance;
    }

    public String toString() {
	StringBuilder sb = new StringBuilder("");
	sb.append("=====Updateable covariance model=====");
	sb.append("\n#points: " + getN());
	sb.append("\n\tmean: " + Arrays.toString(getMean()));
	sb.append("\n\tsum of squares:");
	double[][] sumSqr = getSumOfSquares();
	for (int r = 0; sumSqr != null && r < sumSqr.length; r++) {
	    sb.append("\n\t\t[" + (r + 1) + "/" + sumSqr.length + "]: ");
	    sb.append(Arrays.toString(sumSqr[r]));
	}
	sb.append("\n==========");
	return sb.toString();
    }

    @Override
    public boolean equals(Object aThat) {
	if (this == aThat) {
	    return true;
	}
	if (!(aThat instanceof UpdateableCovariance)) {
	    return false;
	}
	UpdateableCovariance aModel = (UpdateableCovariance) aThat;
	// n must match exactly, while the means and sums are compared entry by entry through
	// MathUtils.eq.
	if (n != aModel.getN()) {
	    return false;
	}
	double[] lmean = getMean();
	double[] amean = aModel.getMean();
	if (lmean.length != amean.length) {
	    return false;
	}
	for (int e = 0; e < lmean.length; e++) {
	    if (!MathUtils.eq(lmean[e], amean[e])) {
		return false;
	    }
	}
	double[][] lssq = getSumOfSquares();
	double[][] ssq = aModel.getSumOfSquares();
	if (lssq.length != ssq.length) {
	    return false;
	}
	for (int r = 0; r < lssq.length; r++) {
	    if (lssq[r].length != ssq[r].length) {
		return false;
	    }
	    for (int c = 0; c < lssq[r].length; c++) {
		if (!MathUtils.eq(lssq[r][c], ssq[r][c])) {
		    return false;
		}
	    }
	}
	return true;
    }

    @Override
    public int hashCode() {
	int hash = 3;
	hash = 47 * hash + Arrays.deepHashCode(this.getSumOfSquares());
	hash = 47 * hash + Arrays.hashCode(this.mean);
	hash = 47 * hash + this.n;
	return hash;
    }

    public void update(UpdateableCovariance ucov) {
	// Example: points -1 and 1 (mean 0, sum 2) merged with points 3 and 5 (mean 4, sum 2) give 2 +
	// 2 + (4/4)*16 = 20, which equals the sum of the four points about their mean of 2.
	int n1 = getN();
	int n2 = ucov.getN();
	int n = n1 + n2;
	double[] mean1 = getMean();
	double[] mean2 = ucov.getMean();
	double[] mean = new double[mean1.length];
	for (int i = 0; i < mean.length; i++) {
	    mean[i] = StatUtils.mean(mean1[i], n1, mean2[i], n2);
	}
	
	double[][] ss1 = getSumOfSquares();
	double[][] ss2 = ucov.getSumOfSquares();
	double[][] ss = new double[ss1.length][];
	for (int i = 0; i < ss.length; i++) {
	    ss[i] = new double[ss1[i].length];
	    for (int j = 0; j < i; j++) {
		// The cast to double comes before n1 * n2, so the product cannot overflow int.
		ss[i][j] = ss1[i][j] + ss2[i][j] + (double) n1 * n2 / (n1 + n2)
			* (mean2[i] - mean1[i]) * (mean2[j] - mean1[j]);
	    }
	    ss[i][i] = ss1[i][i] + ss2[i][i] + (double) n1 * n2 / (n1 + n2)
		    * (mean2[i] - mean1[i]) * (mean2[i] - mean1[i]);
	}
	
	// The fields are set only after all new arrays are built, and ucov is left unchanged.
	this.n = n;
	this.mean = mean;
	this.sumOfSquares = ss;
    }

    /**
     * Same combination as update(UpdateableCovariance), but it returns a fresh model and builds
     * new arrays, so neither input is modified.
     */
    public static UpdateableCovariance merge(UpdateableCovariance uc1,
	    UpdateableCovariance uc2) {
	UpdateableCovariance uc = new UpdateableCovariance();
	int n1 = uc1.getN();
	int n2 = uc2.getN();
	int n = n1 + n2;
	double[] mean1 = uc1.getMean();
	double[] mean2 = uc2.getMean();
	double[] mean = new double[mean1.length];
	for (int i = 0; i < mean.length; i++) {
	    mean[i] = StatUtils.mean(mean1[i], n1, mean2[i], n2);
	}
	
	double[][] ss1 = uc1.getSumOfSquares();
	double[][] ss2 = uc2.getSumOfSquares();
	double[][] ss = new double[ss1.length][];
	for (int i = 0; i < ss.length; i++) {
	    ss[i] = new double[ss1[i].length];
	    for (int j = 0; j < i; j++) {
		ss[i][j] = StatUtils.updateCovarianceElement(ss1[i][j], ss2[i][j],
			n1, n2, mean1[i], mean2[i], mean1[j], mean2[j]);
	    }
	    ss[i][i] = StatUtils.updateCovarianceElement(ss1[i][i], ss2[i][i],
		    n1, n2, mean1[i], mean2[i], mean1[i], mean2[i]);
	}
	uc.setN(n);
	uc.setMean(mean);
	uc.setSumOfSquares(ss);
	return uc;
    }
}
