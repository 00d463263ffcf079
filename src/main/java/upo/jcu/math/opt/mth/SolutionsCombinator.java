/*
 * Declares merging any number of solutions into an array result.
 */
package upo.jcu.math.opt.mth;

import upo.jcu.math.opt.core.Solution;

public interface SolutionsCombinator<T extends Comparable<T>> {
    public <S extends Solution<T>>  S[] combine(S... solutions)
            throws Exception;
}
