/*
 * Checks stability measures on small Integer subsets built with MathSubset. Also checks that
 * subset operations return new subsets and leave their operands unchanged.
 */
package upo.jcu.math.set.stability.measures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import upo.jcu.math.set.MathSubset;
import upo.jcu.math.set.Subset;

public class StabilityMeasuresTest {

	private static final double EPS = 1e-9;

	private static Subset<Integer> subset(int... values) {
		Subset<Integer> s = new MathSubset<Integer>();
		for (int v : values) {
			s.add(v);
		}
		return s;
	}

	// Jaccard, Tanimoto, Hamming and consistency index of two subsets.
	@Test
	public void measuresOfTwoSubsets() {
		Subset<Integer> a = subset(9, 7, 2);
		Subset<Integer> b = subset(7, 9);
		// Two shared items over a union of three items gives 2/3.
		assertEquals(2.0 / 3.0, new JaccardSimilarityCoefficient<Integer>().calculateStability(a, b), EPS);
		assertEquals(0.5, new HamingDistance<Integer>().calculateStability(a, b), EPS);
		// Four shared items with sizes 4 and 5: 4 / (4 + 5 - 4) = 0.8.
		assertEquals(0.8, new TanimotosDistance<Integer>().calculateStability(subset(9, 7, 2, 1), subset(7, 1, 9, 2, 21)), EPS);
		// With r = 3 shared items, n = 10 and the first subset's size k = 4: (3·10 - 4²) / (4·(10
		// - 4)).
		assertEquals((3 * 10 - 16) / 24.0, new ConsistencySimilarityIndex<Integer>(10).calculateStability(subset(9, 7, 2, 1), subset(7, 1, 9)), EPS);
		// the operands are left unchanged
		assertEquals(3, a.cardinality());
		assertEquals(2, b.cardinality());
	}

	@Test
	public void subsetOperationsReturnNewSubsets() {
		Subset<Integer> a = subset(1, 2, 3);
		Subset<Integer> b = subset(3, 4);
		// In turn: {3}, {1, 2, 3, 4}, {1, 2} and {4}.
		assertEquals(1, a.intersection(b).cardinality());
		assertEquals(4, a.union(b).cardinality());
		assertEquals(2, a.difference(b).cardinality());
		assertEquals(1, b.difference(a).cardinality());
		assertEquals(-3.0, new HamingDistance<Integer>().calculateStability(a, subset(4)), EPS);
	}
}
