/*
 * Runs basic variable neighborhood search. Each iteration shakes the current solution in
 * neighborhood k and locally searches the result. If that beats the best, k goes back to 1;
 * otherwise it widens to k+1. The inherited check stops once k equals kMax.
 */
package upo.jcu.math.opt.mth.vnsearch;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;

public abstract class BasicVariableNeighborhoodSearch<T extends Comparable<T>, S extends Solution, F extends ObjectiveFunction<S>> extends VariableNeighborhoodSearch<T,S,F> {
    
    public BasicVariableNeighborhoodSearch() {
        
    }
                        
    @Override
    public S search() throws Exception {
        S initSolution = generateInitialSolution();
        S currentSolution =  (S) initSolution.clone();
        this.bestSolution = (S) currentSolution.clone();
        k=1;
        while(!convergenceReached()) {            
            this.numberOfIterations++;
            S shakedSolution = shakeSolution(currentSolution,k);
            S lsSolution = localSearch(shakedSolution);
            if(move(this.bestSolution, lsSolution)) {
                // Best takes lsSolution itself while current gets a clone, so the two are separate
                // objects.
                this.setBestSolution(lsSolution);
                currentSolution = (S) lsSolution.clone();
                k=1;
            } else {
                k=k+1;
            }            
        }        
        return this.bestSolution;
    }              
    
    public abstract S shakeSolution(S solution, int k) throws Exception;
}
