package upo.jcu.math.opt.core;

/**
 * A search that returns the best solution it found.
 */
public interface SearchAlgorithm<S> {
    public S search() throws Exception;
}
