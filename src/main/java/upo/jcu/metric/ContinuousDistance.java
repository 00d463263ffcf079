package upo.jcu.metric;

public interface ContinuousDistance extends Distance<double[]> {

    /**
     * Computes the distance between x and y.
     * @param x One numeric array.
     * @param y One numeric array.
     * @return The distance between x and y.
     * @throws Exception Thrown in the case and error comparing x and y.
     */
    @Override
    public double distance(double[] x, double[] y) throws Exception;

    /**
     * Distance between two single values. Some implementations throw UnsupportedOperationException
     * or return NaN instead.
     */
    public double distance(double point1, double point2) throws Exception;
}
