/*
 * Declares a selection that returns solutions grouped in a two-dimensional array.
 */
package upo.jcu.math.opt.mth;

import upo.jcu.math.opt.core.Solution;

public interface SolutionsSelector<T extends Comparable<T>, S extends Solution<T>> {
       public S[][] selection();
}
