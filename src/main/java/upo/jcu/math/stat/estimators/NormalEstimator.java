package upo.jcu.math.stat.estimators;

import java.io.Serializable;

import upo.jcu.math.stat.probdist.univariate.NormalDistribution;

/**
 * This class implements both: an incremental estimation for the parameters of
 * a Normal Distribution and the representation for its density function 
 * (or probability in a point).
 * It implements Estimator interface by the 'density' function and 
 * IncrementalEstimator interface by the 'addValue'.
 */
public class NormalEstimator implements Estimator, IncrementalEstimator, Serializable, Cloneable {

    /** for serialization */
    private static final long serialVersionUID = -2084390506685638669L;

    /** precision= precision of points considered (in x) */
    private double precision = 1e-5;
    /** mu= expected value of the distribution */
    private double mu = Double.NaN;
    /** sigma= deviation tipically for the Normal Distribution */
    private double sigma = Double.NaN;
    /** sumValues= sum of all points ever read */
    private double sumValues = Double.NaN;
    /** sumValuesSq= sum of the provided points in square */
    private double sumValuesSq = Double.NaN;
    /** numPoints= number of points ever read */
    private long numPoints = 0;

    /**
     * All fields are primitives, so the copy is fully independent of this estimator.
     */
    public NormalEstimator clone() {
        NormalEstimator ne = new NormalEstimator();

        ne.setPrecision(precision);
        ne.setMu(mu);
        ne.setSigma(sigma);
        ne.setNumPoints(numPoints);
        ne.setSumValues(sumValues);
        ne.setSumValuesSq(sumValuesSq);

        return ne;
    }

    /**
     * Rounds a data value using the entered precision of the estimator.
     *
     * @param points the value to round
     * @return the rounded value
     */
    protected double round(double points) {

        // Math.rint rounds half to even. With precision 1e-5, 0.123456 becomes 0.12346.
        return Math.rint(points / precision) * precision;
    }

    /**
     * Calculates estimators parameters using everything we have seen up to now
     */
    public void estimateParameters() {
        // We estimate mu as the mean of points
        mu = sumValues / numPoints;

        // We calculate sigma from the sums of values and squared values
        sigma = Math.sqrt(Math.abs(sumValuesSq - mu * sumValues) / numPoints);
        // Keep sigma at least precision / 6
        sigma = sigma > 1e-10 ? Math.max(precision / 6., sigma) : precision / 6.0;
    }

    /**
     * Creates a new NormalEstimator with a default precision of 1e-5.
     */
    public NormalEstimator() {
        initValues();
    }

    /**
     * Creates a new NormalEstimator with a given precision.
     */
    public NormalEstimator(double precision) {
        // Set precision before initValues, because initValues derives sigma from it.
        this.setPrecision(precision);
        initValues();
    }

    /**
     * Creates a NormalEstimator from a set of data. A precision of 1e-5 is
     * assumed.
     *
     * @param points the values.
     */
    public NormalEstimator(double[] points) {
        // Parameters are estimated at once so density is usable right after construction.
        initValues();
        addValues(points);
        estimateParameters();
    }

    /**
     * Creates a NormalEstimator from a set of data with the given precision.
     *
     * @param points the values.
     */
    public NormalEstimator(double[] points, double precision) {
        this.setPrecision(precision);
        initValues();
        addValues(points);
        estimateParameters();
    }

    /**
     * Initialize all the values of the estimator
     */
    protected void initValues() {
        sumValues = 0.0;
        sumValuesSq = 0.0;
        mu = 0.0;
        // A nonzero sigma keeps density from dividing by zero before parameters are estimated.
        // With precision 1e-5 it is about 1.67e-6.
        sigma = precision / 6.0;
        numPoints = 0;

    }

    /**
     * Adds to the density estimation of the class a set of data. It is
     * assumed that these values are coming from a Normal distribution.
     *
     * It can be called Many times. The values are accumulated; call
     * estimateParameters to update the parameters of the distribution.
     *
     * @param points the new data.
     */
    public void addValues(double[] points) {
        // An empty array adds nothing.
        numPoints += points.length;
        for (int e = 0; e < points.length; e++) {
            // Rounds the caller's array in place, so the given values are changed.
            points[e] = round(points[e]);
            sumValues += points[e];
            sumValuesSq += points[e] * points[e];
        }
    }

    /* 
     *  IncrementalEstimator interface
     */
    public void addValue(double point) {
        // mu and sigma do not change until estimateParameters is called.
        numPoints++;
        point = round(point);
        sumValues += point;
        sumValuesSq += point * point;
    }

    /* 
     *  Estimator interface
     */
    public double density(double value) {
        // Returns the probability of the interval of width precision centred on the rounded value,
        // not a point density.
        value = round(value);
        // With this we can compute the probability of having between the
        // given precision
        double zLower = (value - mu - (precision / 2.0)) / sigma;
        double zUpper = (value - mu + (precision / 2.0)) / sigma;

        // Example: when value equals mu and sigma = precision/6, the bounds are z = -3 and 3,
        // giving about 0.997.
        double pLower = NormalDistribution.cdf01(zLower);
        double pUpper = NormalDistribution.cdf01(zUpper);

        // The result is never negative, because the normal CDF is non-decreasing and zUpper >=
        // zLower while sigma > 0.
        return pUpper - pLower;
    }

    public String toString() {
        return "Normal Distribution. Mean = " + mu +
                " StandardDev = " + sigma + " Precision = " + precision + "\n";
    }

    /* 
     *  Setters and getters 
     */
    public void setMu(double mu) {
        this.mu = mu;
    }

    public void setSigma(double sigma) {
        this.sigma = sigma;
    }

    public void setSumValues(double sumValues) {
        this.sumValues = sumValues;
    }

    public void setSumValuesSq(double sumValuesSq) {
        this.sumValuesSq = sumValuesSq;
    }

    public void setNumPoints(long numPoints) {
        this.numPoints = numPoints;
    }

    public double getMu() {
        return mu;
    }

    public double getSigma() {
        return sigma;
    }

    public double getPrecision() {
        return precision;
    }

    /**
     * Values already added keep their old rounding, and sigma is not rescaled.
     */
    public void setPrecision(double precision) {
        this.precision = precision;
    }

    public long getNumPoints() {
        return numPoints;
    }
    
}
