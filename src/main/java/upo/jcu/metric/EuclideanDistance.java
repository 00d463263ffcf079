/*
 * Computes straight-line distance as the square root of the summed squared coordinate differences.
 * It also has a one-dimensional overload and stateless copies.
 */
package upo.jcu.metric;

import upo.jcu.io.Parameters;

public class EuclideanDistance implements ContinuousDistance {

    @Override
    public double distance(double[] point1, double[] point2) throws Exception {
        double sum = 0;

        // The loop runs over point1's length only, so extra entries in point2 are ignored and a
        // shorter point2 throws ArrayIndexOutOfBoundsException. For example, (0,0) and (3,4) give
        // sqrt(9+16)=5.
        for (int d = 0; d < point1.length; d++) {
            double diff = point1[d] - point2[d];
            sum += diff * diff;
        }
        return Math.sqrt(sum);
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        // Equals |point1 - point2|; for example, 2 and 5 give 3.
        double sum = (point1 - point2) * (point1 - point2);
        return Math.sqrt(sum);
    }

    @Override
    public String toString() {
        return "Euclidean distance.";
    }

    @Override
    public EuclideanDistance clone() {
        return new EuclideanDistance();
    }

    @Override
    public EuclideanDistance newInstance() {
        return new EuclideanDistance();
    }

    @Override
    public EuclideanDistance newInstance(Parameters params) {
        return new EuclideanDistance();
    }
}
