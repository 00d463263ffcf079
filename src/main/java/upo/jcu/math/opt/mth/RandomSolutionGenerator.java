/*
 * Adds a settable integer seed to a solution generator's contract.
 */
package upo.jcu.math.opt.mth;

public interface RandomSolutionGenerator<T extends Comparable<T>>  extends SolutionGenerator<T>{        
    public void setSeed(int seed);
    public int getSeed();
}
