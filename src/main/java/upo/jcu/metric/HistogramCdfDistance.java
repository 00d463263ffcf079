package upo.jcu.metric;

import upo.jcu.io.Parameters;

/**
 * Distance between histograms as the sum of squared differences of their
 * cumulative distributions. Histograms are represented by double arrays.
 *
 */
public class HistogramCdfDistance implements ContinuousDistance {

    @Override
    public double distance(double[] point1, double[] point2) throws Exception {
        //Histograms computation of CDFs        
        double sum = 0; 
        double nbins = point1.length;
        double cum1 = 0, cum2 = 0, diff;
        // Running sums compare cumulative counts, so mass moved between distant bins costs more.
        // For example, {1,0,0} against {0,0,1} gives 1+1+0 = 2, but against {0,1,0} it gives 1. No
        // square root is taken.
        for (int i = 0; i < nbins; i++) {
            cum1 += point1[i];
            cum2 += point2[i];
            diff = cum1 - cum2;
            sum += diff * diff;
        }
        return sum;
    }

    @Override
    public double distance(double point1, double point2) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public HistogramCdfDistance clone() {
        return new HistogramCdfDistance();
    }

    @Override
    public HistogramCdfDistance newInstance() {
        return new HistogramCdfDistance();
    }

    @Override
    public HistogramCdfDistance newInstance(Parameters params) {
        return new HistogramCdfDistance();
    }
}
