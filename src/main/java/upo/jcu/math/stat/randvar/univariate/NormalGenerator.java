package upo.jcu.math.stat.randvar.univariate;

import java.util.Random;

import upo.jcu.math.stat.probdist.univariate.NormalDistribution;

public class NormalGenerator extends RandomVariateGenerator {

    // Parameters of the distribution
    protected double mu;
    /**
     * Starts at -1, so a generator built from a null distribution keeps an invalid sigma, since
     * setParams never runs then.
     */
    protected double sigma = -1;

    /**
     * Create a new instance of a generator that follows a Normal distribution of
     * mean mu an standard deviation sigma.
     * @param rnd The source of randomness.
     * @param mu The mean of the distribution.
     * @param sigma The standard deviation of the distribution.
     */
    public NormalGenerator(Random rnd, double mu, double sigma) {
        super(rnd, new NormalDistribution(mu, sigma));
        // Rejects a sigma of zero or less with IllegalArgumentException before storing the
        // parameters.
        setParams(mu, sigma);
    }

    /**
     * Create a new instance of a generator that follows a Normal Distribution of
     * zero mean and standard deviation of one.
     * @param rnd The source of randomness.
     */
    public NormalGenerator(Random rnd) {
        this(rnd, 0, 1);
    }

    /**
     * Create a new instance of a generator that follows a Normal Distribution of
     * mean mu and standard deviation sigma.
     * @param rnd The source of randomness.
     * @param d A probability density object to compute PDF, CDF, beta values.
     */
    public NormalGenerator(Random rnd, NormalDistribution d) {
        super(rnd, d);
        // A null distribution skips setParams, which leaves mu at 0 and sigma at -1.
        if (d != null) {
            setParams(d.getMu(), d.getSigma());
        }
    }

    /**
     * Inverse-transform sampling: one uniform draw from rnd is mapped through inverseF with the
     * given mu and sigma.
     */
    public static double nextDouble(Random rnd, double mu, double sigma) {
        return NormalDistribution.inverseF(mu, sigma, rnd.nextDouble());
    }

    public double getMu() {
        return mu;
    }

    public double getSigma() {
        return sigma;
    }

    protected void setParams(double mu, double sigma) {
        if (sigma <= 0) {
            throw new IllegalArgumentException("sigma <= 0");
        }
        this.mu = mu;
        this.sigma = sigma;
    }

    public static void main(String[] args) throws Exception {
        Random rnd = new Random(1357L);
        double mu = 10;
        double sigma = 10;

        NormalGenerator ug = new NormalGenerator(rnd, mu, sigma);
        for (int e = 0; e < 100; e++) {
            System.out.println(ug.nextDouble());
        }
    }
}
