package upo.jcu.math.opt.core;

/**
 * Scores a solution by setting its value.
 */
public interface ObjectiveFunction<S> extends Cloneable {
    public void evaluate(S solution) throws Exception;
    public ObjectiveFunction<S> clone();
}
