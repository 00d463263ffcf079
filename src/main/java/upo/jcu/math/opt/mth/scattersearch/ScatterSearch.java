/*
 * Frames scatter search as a template. search() builds an initial population and derives the
 * reference set from it. It then repeats combining, improving and updating that set until
 * convergence, and returns the set's best solution. The reference set lives in a field, so the
 * steps that take no argument work on this shared state. The set is split into a high-quality part
 * of refset1Size and a second part, refsetSize minus refset1Size.
 */
package upo.jcu.math.opt.mth.scattersearch;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;
import upo.jcu.math.opt.core.Solutions;

public abstract class ScatterSearch<T extends Comparable<T>, S extends Solution, F extends ObjectiveFunction<S>, SS extends Solutions> {
    
    /**
     * The size of the population.
     */
    protected int populationSize = 100;
    
    /**
     * The size of the reference set.
     */
    protected int refsetSize = 20;    
    
    /**
     * The size of the high quality solutions (first part of RefSet).
     */
    protected int refset1Size = 10;    
    
    /**
     * The objective function to be evaluated.
     */
    protected F objectiveFunction = null;   
    
    /**
     * The current reference set.
     */
    protected SS referenceSet = null;   


   public void setObjectiveFunction(F of) throws Exception {
        this.objectiveFunction = of; 
    }

    public F getObjectiveFunction() throws Exception {
        return this.objectiveFunction;
    }        
    
    public int getPopulationSize() {
        return populationSize;
    }

    public void setPopulationSize(int populationSize) {
        this.populationSize = populationSize;
    }

    public int getRefset1Size() {
        return refset1Size;
    }

    public void setRefset1Size(int refset1Size) {
        this.refset1Size = refset1Size;
    }

    /**
     * Derived on each call rather than stored, so with the defaults of 20 and 10 it returns 10 and
     * follows any later change to either size.
     */
    public int getRefset2Size() {
        return refsetSize - refset1Size;
    }
    
    public int getRefsetSize() {
        return refsetSize;
    }

    /**
     * Shrinking the total caps the first part to it: setRefsetSize(8) with refset1Size 10 makes
     * refset1Size 8 and the second part 0.
     */
    public void setRefsetSize(int refsetSize) {
        this.refsetSize = refsetSize;
        if(this.refset1Size>this.refsetSize) {
             this.refset1Size =  this.refsetSize;
        }
    }
    
    public S search() throws Exception { 
        SS initialPopulation = initializeSolutions();
        referenceSet = buildReferenceSet(initialPopulation);
        while(!convergence()) {
            // combineSolutions takes no argument and works from the referenceSet field, so the set
            // assigned by updateRefSet below is what the next round combines.
            SS crefSet = combineSolutions();
            SS irefSet = improveSolutions(crefSet);
            referenceSet = updateRefSet(irefSet);            
        }
        // The cast is unchecked, because bestSolution() on Solutions is not tied to S here.
        return (S) referenceSet.bestSolution();
    }
            
    public abstract SS initializeSolutions() throws Exception;
    public abstract SS buildReferenceSet(SS population) throws Exception;
    public abstract boolean convergence() throws Exception;
    public abstract SS combineSolutions() throws Exception;
    public abstract SS improveSolutions(SS solutions) throws Exception;
    public abstract SS updateRefSet(SS solutions) throws Exception;
    
    public static void main(String[] args) throws Exception {
        
    }
}
