/*
 * Search over BNSolution values that is guided by a BNObjectiveFunction, which is set and read
 * through the accessors here, and returns its best solution from search.
 */
package upo.jcu.math.stat.bayesnet;

import upo.jcu.math.opt.core.SearchAlgorithm;

public interface BNSearchAlgorithm extends SearchAlgorithm<BNSolution> {
    public BNSolution search() throws Exception;
    public void setObjectiveFunction(BNObjectiveFunction of) throws Exception;
    public BNObjectiveFunction getObjectiveFunction() throws Exception; 
}
