/*
 * Implements BNSearchAlgorithm, but search, the objective function accessors and clone each throw
 * UnsupportedOperationException, so the class can be referenced and instantiated but no call on it
 * succeeds.
 */
package upo.jcu.math.stat.bayesnet.algorithms;

import upo.jcu.math.stat.bayesnet.BNObjectiveFunction;
import upo.jcu.math.stat.bayesnet.BNSearchAlgorithm;
import upo.jcu.math.stat.bayesnet.BNSolution;

public class K2Search implements BNSearchAlgorithm {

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
