package upo.jcu.math.set.stability.measures;

import upo.jcu.math.set.MathSubset;
import upo.jcu.math.set.Subset;
import upo.jcu.math.set.stability.StabilityMeasure;

/**
 * Hamming Distance, expressed as a similarity: one minus the size of the
 * symmetric difference divided by the size of the smaller subset.
 * @param <T>
 */
public class HamingDistance<T extends Comparable<T>> implements StabilityMeasure<T> {

	@Override
	public double calculateStability(Subset<T> subset1, Subset<T> subset2) throws IllegalArgumentException, ClassCastException {
		Subset<T> diff1 = subset1.difference(subset2);
		Subset<T> diff2 = subset2.difference(subset1);
		
		// Divides by the smaller cardinality. An empty subset makes this zero, so the result is
		// infinite or NaN.
		double diffMax = Math.min(subset1.cardinality(), subset2.cardinality());
		
		// Example from main: {9,7,2} and {7,9} give 1+0 differing elements over 2, so 0.5.
		// Disjoint sets can go below zero: {1,2,3} and {4} give 1-4/1=-3.
		return 1.0 - (diff1.cardinality()+diff2.cardinality())/diffMax;
	}
	
	public static void main(String[] args) throws Exception{
		StabilityMeasure<Integer> sm = new HamingDistance<Integer>();
			
		Subset<Integer> s1 = new MathSubset<Integer>();
		Subset<Integer> s2 = new MathSubset<Integer>();
		
		s1.add(9); s1.add(7); s1.add(2); 
		s2.add(7); s2.add(9);
		
		double val = sm.calculateStability(s1, s2);
		System.out.println("ci: "+val);
	
	}

}
