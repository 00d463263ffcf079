/*
 * Abstract base for generators that draw random points of length dimension. Subclasses fill one
 * array per nextPoint call, and nextArrayOfPoints repeats that into consecutive rows. The random
 * source lives in the wrapped univariate generator gen1 when one is set, and otherwise in stream.
 */
package upo.jcu.math.stat.randvar.multivariate;

import java.util.Random;

import upo.jcu.math.stat.randvar.univariate.RandomVariateGenerator;

/**
 * This classs is the super-class of any generator method for Multivariate Distributions.
 * 
 */
public abstract class RandomMultivariateGenerator {

    protected int dimension;
    protected Random stream;
    protected RandomVariateGenerator gen1;

    public abstract void nextPoint(double[] v);

    /**
     * Fills rows from through from+size-1; for example, from=2 and size=3 writes v[2], v[3] and
     * v[4]. A size of zero or less throws before any row is written, and rows past the end of v
     * raise ArrayIndexOutOfBoundsException.
     */
    public void nextArrayOfPoints(double[][] v, int from, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("n must be positive.");
        }

        for (int i = 0; i < size; i++) {
            nextPoint(v[from + i]);
        }
    }

    public int getDimension() {
        return dimension;
    }

    /**
     * When gen1 is set it owns the source, so both getRandom and setRandom go to it and stream is
     * neither read nor updated.
     */
    public Random getRandom() {
        if (null != gen1) {
            return gen1.getRandom();
        } else {
            return stream;
        }
    }

    public void setRandom(Random stream) {
        if (null != gen1) {
            gen1.setRandom(stream);
        } else {
            this.stream = stream;
        }
    }
}
