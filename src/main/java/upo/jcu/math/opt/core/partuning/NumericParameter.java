/*
 * Builds a parameter's numeric candidate list, either from a given array or as an evenly spaced
 * range that includes both ends, and prints it as name, count and bracketed values. The double[]
 * constructor stores the caller's array reference as is, while the int[] one fills a new array.
 */
package upo.jcu.math.opt.core.partuning;

import upo.jcu.math.NumericConstant;

public class NumericParameter extends Parameter {
    
    public double[] values = null;
    
    public NumericParameter(String name, double[] vals) {
        super.setParameterName(name);
        this.values = vals;
    }

    /**
     * Widens each int into a new double array of the same length and order.
     */
    public NumericParameter(String name, int[] vals) {
        super.setParameterName(name);
        this.values = new double[vals.length];
        for(int i=0;i<this.values.length;i++) {
            this.values[i] = vals[i];
        }
    }
    
    public NumericParameter(String name, int vi, int vf, int step) {
        super.setParameterName(name);
        // Integer division truncates, so a partial last step is dropped: 1 to 6 by 2 gives
        // (6-1+2)/2 = 3.5, cast to 3, which yields 1, 3, 5.
        int nsteps = (int)((double) (vf-vi+step)/(double) (step));
        values = new double[nsteps];
        for(int i=0;i<values.length;i++) {
            values[i]=vi+(i*step);
        }
    }

    /**
     * Same inclusive count in doubles; the int cast truncates toward zero once the count is lifted
     * by NumericConstant.DOUBLE_TYPE_PRECISION, so 0 to 0.7 by 0.1 (7.999999999999999) gives 8.
     */
    public NumericParameter(String name, double vi, double vf, double step) {
        super.setParameterName(name);
        int nsteps = (int)((vf-vi+step)/(step) + NumericConstant.DOUBLE_TYPE_PRECISION);
        values = new double[nsteps];
        for(int i=0;i<values.length;i++) {
            // Each value is computed from vi and the index, not by adding step repeatedly, so
            // rounding errors do not pile up along the range.
            values[i]=vi+(i*step);
        }
    }
    
    public double[] getValues() {
        return values;
    }

    public void setValues(double[] values) {
        this.values = values;
    }
    
    @Override
    public String toString() {
        // Like the categorical version, this reads values[0] first and so needs a non-empty array.
        String txt = super.getParameterName()+" (#"+this.values.length;
        txt+=") \t["+this.values[0];
        for(int i=1;i<this.values.length;i++) {
            txt+=","+this.values[i];
        }
        txt+="]";
        return txt;
    }
    
    public static void main(String[] args) throws Exception {
        NumericParameter np = new NumericParameter("Example", 25, 26, .1);
        System.out.println(np);
    }
}
