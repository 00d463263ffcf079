package upo.jcu.metric;

public interface NominalDistance extends Distance<int[]> {

    /**
     * Computes the distance between x and y.
     * @param x One numeric array.
     * @param y One numeric array.
     * @return The distance between x and y.
     * @throws Exception Thrown in the case and error comparing x and y.
     */
    @Override
    public double distance(int[] x, int[] y) throws Exception;

    /**
     * Distance between two single nominal codes compared as ints.
     */
    public double distance(int point1, int point2) throws Exception;
}
