/*
 * Declares a yes/no check for stopping, which may throw.
 */
package upo.jcu.math.opt.mth.tabusearch;

public interface StoppingCriterion {       
    public boolean stop() throws Exception;
}
