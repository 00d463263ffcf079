/*
 * Checks a seeded normal generator. Its sample mean and spread come near the parameters, the same
 * seed repeats its draws, and a sigma that is not positive is rejected.
 */
package upo.jcu.math.stat.randvar.univariate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Random;

import org.junit.jupiter.api.Test;

import upo.jcu.math.stat.StatUtils;

public class NormalGeneratorTest {

    // Seeded normal variates by inversion come near mu and sigma.
    @Test
    public void sampleMomentsApproachTheParameters() {
        NormalGenerator g = new NormalGenerator(new Random(1357L), 10, 2);
        double[] x = new double[20000];
        for (int i = 0; i < x.length; i++) {
            x[i] = g.nextDouble();
        }
        // With 20000 draws, a tolerance of 0.05 on mean and deviation leaves room for sampling
        // error.
        assertEquals(10, StatUtils.mean(x), 0.05);
        assertEquals(2, StatUtils.standardDeviation(x), 0.05);
        NormalGenerator same = new NormalGenerator(new Random(1357L), 10, 2);
        // A new generator with the same seed must repeat the first draw exactly.
        assertEquals(x[0], same.nextDouble(), 0.0);
    }

    @Test
    public void nonPositiveSigmaIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new NormalGenerator(new Random(1), 0, 0));
    }
}
