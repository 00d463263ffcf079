/*
 * Scores the similarity of two subsets as the size of their intersection divided by the size of
 * their union. main runs the measure once on Integer elements and once on String elements.
 */
package upo.jcu.math.set.stability.measures;

import upo.jcu.math.set.MathSubset;
import upo.jcu.math.set.Subset;
import upo.jcu.math.set.stability.StabilityMeasure;

/**
 * Jaccard Similarity Coefficient
 * @param <T>
 */
public class JaccardSimilarityCoefficient<T extends Comparable<T>> implements
		StabilityMeasure<T> {

	@Override
	public double calculateStability(Subset<T> subset1, Subset<T> subset2)
			throws IllegalArgumentException, ClassCastException {
		Subset<T> subsetInt = subset1.intersection(subset2);
		
		double intSize = subsetInt.cardinality();
		double unionSize = subset1.union(subset2).cardinality();
		
		// For {9,7,2} and {7,9}, the intersection has 2 elements and the union 3, so the result is
		// 2/3≈0.667. Two empty subsets give 0/0, which is NaN.
		return (intSize/unionSize);
	}
	
	public static void main(String[] args) throws Exception{
		StabilityMeasure<Integer> sm = new JaccardSimilarityCoefficient<Integer>();
			
		Subset<Integer> s1 = new MathSubset<Integer>();
		Subset<Integer> s2 = new MathSubset<Integer>();
		
		s1.add(9); s1.add(7); s1.add(2); 
		s2.add(7); s2.add(9); 
		
		double val = sm.calculateStability(s1, s2);
		System.out.println("ci: "+val);
		
		// The String run mirrors the Integer sets, so it prints the same 2/3.
		StabilityMeasure<String> ssm = new JaccardSimilarityCoefficient<String>();
		
		Subset<String> ss1 = new MathSubset<String>();
		Subset<String> ss2 = new MathSubset<String>();
		
		ss1.add("9"); ss1.add("7"); ss1.add("2"); 
		ss2.add("7"); ss2.add("9");
		
		double sval = ssm.calculateStability(ss1, ss2);
		System.out.println("ci: "+sval);
	
	}

}
