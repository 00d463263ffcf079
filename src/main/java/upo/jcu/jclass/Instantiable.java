package upo.jcu.jclass;

import upo.jcu.io.Parameters;

/**
 * Creates new instances of its own kind, plain or set up from parameters.
 */
public interface Instantiable {
    public Instantiable newInstance();
    public Instantiable newInstance(Parameters params);
}
