package upo.jcu.math.stat.randvar.univariate;

import java.util.Random;

import upo.jcu.math.stat.probdist.univariate.NormalDistribution;

/**
 * Super-class of the generators of univariate random variates: draws by inversion of its
 * distribution from its source of randomness.
 */
public class RandomVariateGenerator {

    protected Random random;
    protected NormalDistribution distribution;

    public RandomVariateGenerator(Random rnd, NormalDistribution d) {
        this.random = rnd;
        this.distribution = d;
    }

    public Random getRandom() {
        return random;
    }

    public void setRandom(Random rnd) {
        this.random = rnd;
    }

    /**
     * Maps one uniform draw through the inverse of the distribution function.
     */
    public double nextDouble() {
        return NormalDistribution.inverseF(distribution.getMu(), distribution.getSigma(), random.nextDouble());
    }
}
