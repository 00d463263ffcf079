package upo.jcu.math.opt.mth;

import upo.jcu.math.opt.core.Solution;

/**
 * Provides a generic interface for any generator that wants to be used in the
 * framework.
 *
 */
public interface SolutionGenerator<T extends Comparable<T>> {

    /**
     * Each call returns one solution, cast to the subtype the caller expects.
     */
    public <S extends Solution<T>> S generate() throws Exception;

}
