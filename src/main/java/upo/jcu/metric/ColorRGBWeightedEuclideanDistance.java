/*
 * Computes a colour difference between two RGB triples. The weights on the red and blue squared
 * differences shift with the mean red level, while green always weighs 4. The scalar overload
 * returns NaN, and since the class holds no state, clone and both newInstance methods just return
 * new objects.
 */
package upo.jcu.metric;

import upo.jcu.io.Parameters;

/**
 * Weighted Euclidean distance implementation used for color comparison.
 *
 */
public class ColorRGBWeightedEuclideanDistance implements ContinuousDistance {

    private static final double DEN_1_256 = 1.0 / 256;

    @Override
    public double distance(double[] rgb1, double[] rgb2) throws Exception {
        double rmean;

        double IR, IG, IB;
        double IC;

        //Compute mean of red component
        rmean = 0.5 * (rgb1[0] + rgb2[0]);

        //Differences of R,G and B components
        IR = rgb1[0] - rgb2[0];
        IG = rgb1[1] - rgb2[1];
        IB = rgb1[2] - rgb2[2];

        //Compute euclidean distance
        IC = Math.sqrt((2.0 + rmean * DEN_1_256) * IR * IR + 4.0 * IG * IG + (2.0 + (255.0 - rmean) * DEN_1_256) * IB * IB);
        return IC;
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        // No single-channel form is defined, so this returns NaN, which compares unequal to every
        // value.
        return Double.NaN;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(DEN_1_256);
    }

    @Override
    public ColorRGBWeightedEuclideanDistance clone() {
        return new ColorRGBWeightedEuclideanDistance();
    }

    @Override
    public ColorRGBWeightedEuclideanDistance newInstance() {
        return new ColorRGBWeightedEuclideanDistance();
    }

    @Override
    public ColorRGBWeightedEuclideanDistance newInstance(Parameters params) {
        return new ColorRGBWeightedEuclideanDistance();
    }
}
