package upo.jcu.math.opt.core;

/**
 * A set of solutions, such as a population or a reference set.
 */
public interface Solutions {
    public Solution bestSolution() throws Exception;
}
