/*
 * Scores how much two subsets overlap compared with the overlap expected by chance among n total
 * elements. It uses the size of the intersection and the larger cardinality; n is fixed at
 * construction.
 */
package upo.jcu.math.set.stability.measures;

import upo.jcu.math.set.MathSubset;
import upo.jcu.math.set.Subset;
import upo.jcu.math.set.stability.StabilityMeasure;

/**
 * Consistency Similarity Index.
 * @param <T>
 */
public class ConsistencySimilarityIndex<T extends Comparable<T>> implements StabilityMeasure<T> {

	private double n = -1;
	
	public ConsistencySimilarityIndex(double total){
		n = total;
	}
	
	public void checkParameters(Object... params) throws IllegalArgumentException, ClassCastException {
		if ((params.length != 1)){
			throw new IllegalArgumentException("Incorrect number of input parameters: (Subset, Subset, Integer)");
		}
		Integer value = null;
		try {value = (Integer) params[0];}
		catch (ClassCastException cex) { throw new ClassCastException("Third argument must be an integer"); }
	}

	@Override
	public double calculateStability(Subset<T> subset1, Subset<T> subset2) throws IllegalArgumentException, ClassCastException {
		double s1size = subset1.cardinality(); //subset1 - A
		double s2size = subset2.cardinality(); //subset2 - B
		
		// k is the larger of the two cardinalities, not their mean.
		double k = s1size >= s2size? s1size : s2size;
		
		Subset<T> subsetInt = subset1.intersection(subset2);
		double r = subsetInt.cardinality();
		
		// For main's sets {9,7,2,1} and {7,1,9} with n=10: k=4 and r=3, so
		// (30-16)/(4*6)=14/24≈0.583. When k is 0 or equals n the denominator is zero, so double
		// division yields NaN or infinity.
		double ci = (r*n-k*k)/(k*(n-k));
		
		return ci;
	}
	
	public static void main(String[] args) throws Exception{
		StabilityMeasure<Integer> sm = new ConsistencySimilarityIndex<>(10.0);
			
		Subset<Integer> s1 = new MathSubset<Integer>();
		Subset<Integer> s2 = new MathSubset<Integer>();
		
		s1.add(9); s1.add(7); s1.add(2); s1.add(1);
		s2.add(7); s2.add(1); s2.add(9);
		
		double val = sm.calculateStability(s1, s2);
		System.out.println("ci: "+val);
	
	}

}
