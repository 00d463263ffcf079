package upo.jcu.math.set.stability.measures;

import upo.jcu.math.set.MathSubset;
import upo.jcu.math.set.Subset;
import upo.jcu.math.set.stability.StabilityMeasure;

/**
 * Tanimoto's distance.
 * In this implementation, the result of this measure is a number in [0,1] and
 * is expressed as a similarity measure
 * @param <T>
 */
public class TanimotosDistance<T extends Comparable<T>> implements
		StabilityMeasure<T> {

	@Override
	public double calculateStability(Subset<T> subset1, Subset<T> subset2) throws IllegalArgumentException, ClassCastException {
		double s1size = subset1.cardinality();
		double s2size = subset2.cardinality();
		
		Subset<T> subsetInt = subset1.intersection(subset2);
		double sint = subsetInt.cardinality();
		
		// By inclusion-exclusion s1size+s2size-sint is the union size, so this equals the Jaccard
		// value without building the union. Example from main: 4/(4+5-4)=0.8. Two empty subsets
		// give NaN.
		return (sint/(s1size+s2size-sint));
	}
	
	public static void main(String[] args) throws Exception{
		StabilityMeasure<Integer> sm = new TanimotosDistance<Integer>();
			
		Subset<Integer> s1 = new MathSubset<Integer>();
		Subset<Integer> s2 = new MathSubset<Integer>();
		
		s1.add(9); s1.add(7); s1.add(2); s1.add(1);
		s2.add(7); s2.add(1); s2.add(9); s2.add(2); s2.add(21);
		
		double val = sm.calculateStability(s1, s2);
		System.out.println("ci: "+val);
	
	}

}
