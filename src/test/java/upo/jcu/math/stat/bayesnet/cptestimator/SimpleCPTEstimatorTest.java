/*
 * Tests table estimation for a Bayesian network structure. Parents are declared on the structure,
 * then the estimator is initialized and run on the same structure. Each parent combination gets
 * its own row of distributions, with or without a smoothing prior.
 */
package upo.jcu.math.stat.bayesnet.cptestimator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import upo.jcu.math.stat.bayesnet.BNStructure;

public class SimpleCPTEstimatorTest {

    private static final double EPS = 1e-9;

    // Structure with parents and the conditional probability tables estimated from points.
    @Test
    public void tablesAreConditionedOnTheParentValues() throws Exception {
        BNStructure bns = new BNStructure(2);
        // Variable 1 gets variable 0, which has 2 values, as its parent, so its table has one row
        // per value of variable 0.
        bns.getParents()[1].addParent(0, 2);
        int[][] points = {{0, 0}, {0, 1}, {1, 1}, {1, 1}, {1, 0}};
        SimpleCPTEstimator est = new SimpleCPTEstimator(new int[] {2, 2}, points);
        // With a zero prior the densities are plain relative frequencies.
        est.setPrior(0);
        est.initializeCPTs(bns);
        est.estimateCPTs(bns);
        assertEquals(2, est.distributions[1].length);
        // Value 1 of variable 0 occurs in 3 of the 5 points.
        assertEquals(3.0 / 5.0, est.distributions[0][0].density(1), EPS);
        // Points with variable 0 at 0 are (0,0) and (0,1), so variable 1 is 1 in half of them.
        assertEquals(1.0 / 2.0, est.distributions[1][0].density(1), EPS);
        // Points with variable 0 at 1 are (1,1), (1,1) and (1,0), giving 2 out of 3.
        assertEquals(2.0 / 3.0, est.distributions[1][1].density(1), EPS);
    }

    @Test
    public void parentValuesAreEncodedInListOrder() throws Exception {
        // parents [2, 0] of variable 1, with 3 and 2 values: point (1, 0, 2) is row 2*2+1 = 5
        BNStructure bns = new BNStructure(3);
        bns.getParents()[1].addParent(2, 3);
        bns.getParents()[1].addParent(0, 2);
        // Rows are the product of the parent cardinalities, 3 * 2.
        assertEquals(6, bns.getParents()[1].getCardinalityOfParents());
        SimpleCPTEstimator est = new SimpleCPTEstimator(new int[] {2, 2, 3}, new int[][] {{1, 0, 2}});
        est.initializeCPTs(bns);
        est.estimateCPTs(bns);
        // prior 0.5 on each of the 2 values, plus the one point
        assertEquals(1.5 / 2.0, est.distributions[1][5].density(0), EPS);
        // Row 4 has no points, so only the prior remains, 0.5 / 1.0.
        assertEquals(0.5, est.distributions[1][4].density(0), EPS);
    }
}
