/*
 * Sums squared coordinate differences without taking the square root. Because the square root is
 * monotone, it ranks pairs in the same order as EuclideanDistance while skipping the Math.sqrt
 * call.
 */
package upo.jcu.metric;

import upo.jcu.io.Parameters;

public class SquareEuclideanDistance implements ContinuousDistance {

    @Override
    public double distance(double[] point1, double[] point2) throws Exception {
        double sum = 0;

        // For example, (0,0) and (3,4) give 9+16=25, whereas EuclideanDistance returns 5. Only
        // point1's length is walked, so extra entries in point2 are ignored.
        for (int d = 0; d < point1.length; d++) {
            double diff = point1[d] - point2[d];
            sum += diff * diff;
        }
        return sum;
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        // For example, 2 and 5 give 9.
        double sum = (point1 - point2) * (point1 - point2);
        return sum;
    }

    @Override
    public String toString() {
        return "Square Euclidean distance.";
    }

    @Override
    public SquareEuclideanDistance clone() {
        return new SquareEuclideanDistance();
    }

    @Override
    public SquareEuclideanDistance newInstance() {
        return new SquareEuclideanDistance();
    }

    @Override
    public SquareEuclideanDistance newInstance(Parameters params) {
        return new SquareEuclideanDistance();
    }
}
