/*
 * Counts mismatches between nominal codes: each position where the integer arrays differ adds 1.
 * The scalar form gives 0 or 1, and copies are fresh stateless objects.
 */
package upo.jcu.metric;

import upo.jcu.io.Parameters;

public class Overlap implements NominalDistance {

    @Override
    public double distance(int[] point1, int[] point2) throws Exception {
        double dist = 0;
        // For example, (1,2,3) against (1,5,3) gives 1.0. Only point1's length is walked, so a
        // shorter point2 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < point1.length; i++) {
            if (point1[i] != point2[i]) {
                dist += 1.0;
            }
        }
        return dist;
    }

    @Override
    public double distance(int point1, int point2) throws Exception {
        double dist = 0;
        if (point1 != point2) {
            dist = 1.0;
        }
        return dist;
    }

    @Override
    public Overlap clone() {
        return new Overlap();
    }

    @Override
    public Overlap newInstance() {
        return new Overlap();
    }

    @Override
    public Overlap newInstance(Parameters params) {
        return new Overlap();
    }
}
