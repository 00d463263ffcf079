/*
 * Generic contract for a pairwise distance on values of type T, where clone returns the caller's
 * chosen Distance subtype.
 */
package upo.jcu.metric;

import upo.jcu.jclass.Instantiable;

public interface Distance<T> extends Cloneable, Instantiable {

    public double distance(T x, T y) throws Exception;

    public <C extends Distance<T>> C clone();
}
