/*
 * Runs a generational genetic search as a template. search() builds a population, then, while the
 * stopping criterion is false, selects individuals, crosses them over, mutates the offspring and
 * merges them with the current population into the next generation. When the loop ends it returns
 * the best solution of the last population. Subclasses supply all six steps. search() itself never
 * reads the population size, objective function or elitism fields.
 */
package upo.jcu.math.opt.mth.geneticalgorithm;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;
import upo.jcu.math.opt.core.Solutions;

public abstract class GeneticAlgorithm<T extends Comparable<T>, S extends Solution, F extends ObjectiveFunction<S>, SS extends Solutions> {
    
    /**
     * The size of the population.
     */
    protected int populationSize = 100;
    
    /**
     * The objective function to be evaluated.
     */
    protected F objectiveFunction = null;
    
    /**
     * The current generation.
     */
    protected int currentGeneration = 0;                        
    
    /**
     * A boolean flag to determine whether you want to use elitism or not.
     */
    protected boolean elitism = false;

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
    
    public void setElitism(boolean e) {
        this.elitism = e;
    }

    public S search() throws Exception { 
        SS currentPopulation = initializePopulation();
        // The criterion is checked before each generation, so if it is already true at the start,
        // the initial population's best is returned with no generation run.
        while(!stoppingCriterion()) {
            // search() never changes currentGeneration, so the printed number moves only if a
            // subclass step updates it.
            System.out.println("############################Generation #"+this.currentGeneration); 
            SS spop = selectIndividuals(currentPopulation);
            // Crossover sees only the selected individuals; the full current population comes back
            // only in updatePopulation, which decides what survives.
            SS newPopulation = crossoverIndividuals(spop);
            newPopulation = mutateIndividuals(newPopulation);
            currentPopulation = updatePopulation(currentPopulation,newPopulation);
        }
        return (S) currentPopulation.bestSolution();
    }
            
    public abstract SS initializePopulation() throws Exception;
    public abstract boolean stoppingCriterion() throws Exception;
    public abstract SS selectIndividuals(SS population) throws Exception;
    public abstract SS crossoverIndividuals(SS population) throws Exception;
    public abstract SS mutateIndividuals(SS population) throws Exception;
    public abstract SS updatePopulation(SS currentPopulation, SS newPopulation) throws Exception;
}
