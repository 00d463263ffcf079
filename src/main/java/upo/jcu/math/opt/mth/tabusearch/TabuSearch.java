/*
 * Frames tabu search as a template. search() takes an initial solution from the subclass and uses
 * clones of it as both current and best. Until convergence it asks selectNextSolution for a
 * candidate and keeps the candidate only if it beats the current one. The tabu list, cache and
 * initial-solution generator are held here for subclasses; search() itself never uses them.
 */
package upo.jcu.math.opt.mth.tabusearch;

import java.util.Set;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;
import upo.jcu.math.opt.mth.SolutionGenerator;

public abstract class TabuSearch<T extends Comparable<T>, S extends Solution, F extends ObjectiveFunction<S>> {
    
    protected S bestSolution = null;    
    protected TabuList<S> tabuList = null;      
    protected Set<S> cache = null;   
    
    protected F objectiveFunction = null;
    protected SolutionGenerator initialSolutionGenerator = null;
    
    public TabuSearch() {
        
    }
    
    public S getBestSolution() {
        return bestSolution;
    }

    public void setBestSolution(S bestSolution) {
        this.bestSolution = bestSolution;
    }

    public Set<S> getCache() {
        return cache;
    }

    public void setCache(Set<S> cache) {
        this.cache = cache;
    }    

    public TabuList getTabuList() {
        return tabuList;
    }

    public void setTabuList(TabuList tabuList) {
        this.tabuList = tabuList;
    }    
    
    public S search() throws Exception {
        //Calculate initial solution.
        S initSolution = generateInitialSolution();
        // Current and best come from separate clone() calls, not from the generated reference
        // itself.
        S currentSolution =  (S) initSolution.clone();
        this.bestSolution = (S) currentSolution.clone();
        while(!convergence()) {            
            S newSolution = selectNextSolution(currentSolution);            
            // A candidate that is not better is dropped and the loop asks again, so the loop ends
            // only through convergence().
            if(newSolution.isBetterThan(currentSolution)) {
                currentSolution =  (S) newSolution.clone();                
            }
        }
        // Best is compared only once, after the loop, and takes currentSolution itself rather than
        // a clone.
        if(currentSolution.isBetterThan(this.bestSolution)) {
            this.bestSolution = currentSolution;
        }
        return this.bestSolution;
    }

    public void setInitialSolutionGenerator(SolutionGenerator g) throws Exception {
        this.initialSolutionGenerator = g;
    }

    public SolutionGenerator getInitialSolutionGenerator() throws Exception {
        return this.initialSolutionGenerator;
    }
    
    public abstract S generateInitialSolution() throws Exception;
    public abstract void setObjectiveFunction(F of) throws Exception;
    public abstract F getObjectiveFunction() throws Exception;
    public abstract S selectNextSolution(S currentSolution) throws Exception;
    public abstract boolean convergence() throws Exception;    
}
