/*
 * Holds the shared state and defaults for variable neighborhood search: best solution, objective
 * function, neighborhood index k with its limit kMax, and an iteration counter that subclasses
 * advance. search, the initial solution and local search are abstract. The convergence test and
 * the move rule are defaults that subclasses can override.
 */
package upo.jcu.math.opt.mth.vnsearch;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;

public abstract class VariableNeighborhoodSearch<T extends Comparable<T>, S extends Solution, F extends ObjectiveFunction<S>> {
    
    protected S bestSolution = null;
    protected F objectiveFunction = null;
    protected int kMax = 10;
    protected int k = 1;
    protected int numberOfIterations = 0;
    
    public VariableNeighborhoodSearch() {
        
    }
    
    public int getKMax() {
        return kMax;
    }

    public int getNumberOfIterations() {
        return numberOfIterations;
    }

    public void setKMax(int kmax) {
        this.kMax = kmax;
    }
    
    public S getBestSolution() {
        return bestSolution;
    }

    public void setBestSolution(S bestSolution) {
        this.bestSolution = bestSolution;
    }
    
    /**
     * The test is equality: with k starting at 1 and kMax 10, nine non-improving iterations in a
     * row bring k to 10 and stop the search.
     */
    public boolean convergenceReached() throws Exception {
        return k==kMax;
    }
    
    /**
     * Accepts the new solution only when its isBetterThan reports it beats the given one.
     */
    public boolean move(S currentSolution, S newSolution) throws Exception {
        return newSolution.isBetterThan(currentSolution);
    }
        
    public void setObjectiveFunction(F of) throws Exception {
        this.objectiveFunction = of; 
    }

    public F getObjectiveFunction() throws Exception {
        return this.objectiveFunction;
    }
    
    public abstract S search() throws Exception;
    public abstract S generateInitialSolution() throws Exception;
    public abstract S localSearch(S solution) throws Exception;
}
