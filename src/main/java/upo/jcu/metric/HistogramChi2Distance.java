/*
 * Chi-square distance between histograms, computed by StatUtils.histogramChi2Distance with the
 * flag false. The scalar overload throws UnsupportedOperationException.
 */
package upo.jcu.metric;

import upo.jcu.io.Parameters;
import upo.jcu.math.stat.StatUtils;

public class HistogramChi2Distance implements ContinuousDistance {

    @Override
    public double distance(double[] point1, double[] point2) throws Exception {
        return StatUtils.histogramChi2Distance(point1, point2, false);
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public HistogramChi2Distance clone() {
        // The class has no fields, so clone and both newInstance methods just construct a new
        // object.
        return new HistogramChi2Distance();
    }

    @Override
    public HistogramChi2Distance newInstance() {
        return new HistogramChi2Distance();
    }

    @Override
    public HistogramChi2Distance newInstance(Parameters params) {
        return new HistogramChi2Distance();
    }
}
