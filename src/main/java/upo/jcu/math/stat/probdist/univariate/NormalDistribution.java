package upo.jcu.math.stat.probdist.univariate;

import org.apache.commons.math3.special.Erf;

/**
 * Normal distribution of mean mu and standard deviation sigma.
 */
public class NormalDistribution {

    protected double mu;
    protected double sigma;

    public NormalDistribution(double mu, double sigma) {
        this.mu = mu;
        this.sigma = sigma;
    }

    public double getMu() {
        return mu;
    }

    public double getSigma() {
        return sigma;
    }

    /**
     * Cumulative distribution function of the standard normal distribution at z.
     */
    public static double cdf01(double z) {
        return 0.5 * Erf.erfc(-z / Math.sqrt(2.0));
    }

    /**
     * Quantile: the x for which the normal distribution of mean mu and deviation sigma has
     * cumulative probability u.
     */
    public static double inverseF(double mu, double sigma, double u) {
        return mu + sigma * Math.sqrt(2.0) * Erf.erfInv(2.0 * u - 1.0);
    }
}
