package upo.jcu.math.opt.mth;

import upo.jcu.math.opt.core.Solution;

/**
 * Unlike SolutionGenerator, this fixes the solution type S for the whole interface.
 */
public interface SolutionsGenerator<T extends Comparable<T>, S extends Solution<T>> {

    /**
     * Generates a set of Solutions.
     *
     * @return the set of Solutions
     */
    public S[] generate() throws Exception;
}
