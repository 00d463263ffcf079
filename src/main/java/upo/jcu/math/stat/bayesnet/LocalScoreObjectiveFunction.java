/*
 * Extends BNObjectiveFunction with all four abstract methods throwing
 * UnsupportedOperationException. Building the evaluator, scoring a BNSolution, counting features
 * and cloning all fail when called.
 */
package upo.jcu.math.stat.bayesnet;

public class LocalScoreObjectiveFunction extends BNObjectiveFunction {

    @Override
    public boolean buildEvaluator() throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public BNObjectiveFunction clone() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public int numberOfFeatures() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void evaluate(BNSolution solution) throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    
}
