/*
 * Estimates a distribution over the integer values 0..numValues-1 by counting. Each count starts
 * at a prior, and the probability of a value is its count divided by the total. Values are added
 * one by one or with an integer weight, and density or getCount read the result at any time
 * without a separate estimation step.
 */
package upo.jcu.math.stat.estimators;

import java.io.Serializable;
import java.util.Arrays;

import upo.jcu.utils.DataConversion;

public class DiscreteEstimator implements Estimator, IncrementalEstimator, Serializable, Cloneable {
    /** for serialization */
    static final long serialVersionUID = 4215400230843212684L;

    /** the count per value */
    protected double[] counts;
    /** the sum of all counts */
    protected double sumOfCounts = Double.NaN;
    /** the number of different values. */
    protected int numValues;
    /** initial probability. 0 default */
    protected double prior;

    /**
     * With no prior, every count and the total start at zero, so density returns 0 until a value
     * is added.
     */
    public DiscreteEstimator(int nvalues) {
        numValues = nvalues;
        prior = 0.0;
        sumOfCounts = 0.0;
        counts = new double[numValues];
        Arrays.fill(counts,prior);
    }

    /**
     * Each count starts at prior and the total at prior*nvalues. For example, with 3 values and
     * prior 0.5 the total starts at 1.5; after addValue(0), density(0) is 1.5/2.5 = 0.6 and
     * density(1) is 0.5/2.5 = 0.2.
     */
    public DiscreteEstimator(int nvalues, double prior) {
        numValues = nvalues;
        this.prior = prior;
        sumOfCounts = this.prior * numValues;
        counts = new double[numValues];
        Arrays.fill(counts,this.prior);
    }

    @Override
    public DiscreteEstimator clone() {
        DiscreteEstimator de = new DiscreteEstimator(numValues, prior);
        de.counts = counts;
        de.sumOfCounts = sumOfCounts;
        de.numValues = numValues;        
        // The counts array is cloned here, replacing the shared reference set above, so updates to
        // the copy do not reach this estimator.
        de.counts = counts.clone();

        return de;
    }

    /**
     * The value is truncated to an int index, so 1.9 reads the count of 1. A value at or beyond
     * numValues, or below 0 once truncated, throws ArrayIndexOutOfBoundsException.
     */
    public double density(double value) {
        double prob = 0.0;
        if (sumOfCounts != 0.0) {
            prob = counts[(int) value] / sumOfCounts;
        }
        return prob;
    }

    @Override
    public void addValue(double data) {
        counts[(int) data]++;
        sumOfCounts++;
    }

    /**
     * The weight is added to both the count and the total, so a weight of 3 has the same effect as
     * three addValue calls.
     */
    public void addValue(double data, int weight) {
        counts[(int) data] += weight;
        sumOfCounts += weight;
    }

    /**
     * This returns the raw count, prior included, but reports 0 while the total is zero.
     */
    public double getCount(double value) {
        double sum = 0.0;
        if (sumOfCounts != 0.0) {
            sum = counts[(int) value];
        }
        return sum;
    }

    public int getNumValues() {
        return counts == null? 0 : counts.length;
    }

    @Override
    public String toString() {
        String result = "Discrete Estimator. Counts = ";
        // Totals above 1 are printed with two decimals through DataConversion; smaller totals
        // print the raw doubles.
        if (sumOfCounts > 1) {
            for (int i = 0; i < counts.length; i++) {
                result += " " + DataConversion.doubleToString(counts[i], 2);
            }
            result += "  (Total = " + DataConversion.doubleToString(sumOfCounts, 2) + ")\n";
        } else {
            for (int i = 0; i < counts.length; i++) {
                result += " " + counts[i];
            }
            result += "  (Total = " + sumOfCounts + ")\n";
        }
        return result;
    }

    /**
     * With prior 0, adding 0 twice and 1 three times gives counts 2 and 3 with a total of 5, so
     * density(1) would be 0.6.
     */
    public static void main(String args[]) throws Exception {
        DiscreteEstimator de = new DiscreteEstimator(2,0);

        System.out.println(de);

        de.addValue(0);
        de.addValue(0);
        de.addValue(1);
        de.addValue(1);
        de.addValue(1);

        System.out.println(de);
    }
    
}
