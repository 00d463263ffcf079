package upo.jcu.metric;

import upo.jcu.io.Parameters;
import upo.jcu.math.MathUtils;

public class NormalizedEuclideanDistance implements ContinuousDistance {

    private static final long serialVersionUID = -6489071802740149683L;
    /**
     * Stays null until set from data or by setMinMax, and distance throws while it is null.
     * A clone shares it; instances from newInstance start with it null.
     */
    private double[][] minmax = null;

    public NormalizedEuclideanDistance() {
    }

    public NormalizedEuclideanDistance(double[][] data) {
        minmax = MathUtils.minMaxPerColumnValues(data);
    }

    public void setMinMax(double[][] data) {
        minmax = MathUtils.minMaxPerColumnValues(data);
    }

    private double[] normalizeMidrange(double normalMiddle, double normalRange, double[] min, double[] max, double[] instance) {
        double[] out = new double[min.length];
        for (int i = 0; i < out.length; i++) {
            // A constant column has no spread to scale by, so it keeps its own units.
            double range = max[i] == min[i] ? 1.0 : Math.abs(max[i] - min[i]);
            double middle = (max[i] + min[i]) / 2.0;
            // With 0.5 and 1.0, the column minimum maps to 0 and the maximum to 1. For example, a
            // column spanning 10 to 20 maps 15 to 0.5.
            out[i] = (instance[i] - middle) / range * normalRange + normalMiddle;
        }
        return out;
    }

    @Override
    public double distance(double[] x, double[] y) throws Exception {
        // The normalized copies replace the local references, and the caller's arrays are not
        // modified.
        x = normalizeMidrange(0.5, 1.0, minmax[0], minmax[1], x);
        y = normalizeMidrange(0.5, 1.0, minmax[0], minmax[1], y);
        double sum = 0;
        for (int i = 0; i < x.length; i++) {
            sum += (y[i] - x[i]) * (y[i] - x[i]);
        }
        return Math.sqrt(sum);
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public NormalizedEuclideanDistance clone() {
        NormalizedEuclideanDistance copy = new NormalizedEuclideanDistance();
        copy.minmax = minmax;
        return copy;
    }

    @Override
    public NormalizedEuclideanDistance newInstance() {
        return new NormalizedEuclideanDistance();
    }

    @Override
    public NormalizedEuclideanDistance newInstance(Parameters params) {
        return new NormalizedEuclideanDistance();
    }
}
