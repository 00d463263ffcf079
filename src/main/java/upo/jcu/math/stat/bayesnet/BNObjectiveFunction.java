/*
 * Abstract objective function over BNSolution: subclasses score a solution in place through
 * evaluate, build their evaluator first, report how many features they cover and return a clone of
 * themselves.
 */
package upo.jcu.math.stat.bayesnet;

import upo.jcu.math.opt.core.ObjectiveFunction;

public abstract class BNObjectiveFunction implements ObjectiveFunction<BNSolution>{

    @Override
    public abstract void evaluate(BNSolution solution) throws Exception;

    
    public abstract boolean buildEvaluator() throws Exception;
    public abstract int numberOfFeatures();
    
    
    @Override
    public abstract ObjectiveFunction<BNSolution> clone();

}
