/*
 * Implements BNSearchAlgorithm, but every method, clone included, throws
 * UnsupportedOperationException. An instance can be created and passed wherever a
 * BNSearchAlgorithm is expected, yet any call on it fails at once.
 */
package upo.jcu.math.stat.bayesnet;

public class LocalScoreBNSearchAlgorithm implements BNSearchAlgorithm {

    @Override
    public BNSolution search() throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setObjectiveFunction(BNObjectiveFunction of) throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public BNObjectiveFunction getObjectiveFunction() throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public BNSearchAlgorithm clone() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    
    
}
