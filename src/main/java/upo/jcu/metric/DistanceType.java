/*
 * Lists distance kinds by name, alongside the NOT_SET and DEFAULT entries.
 */
package upo.jcu.metric;

public enum DistanceType {

    EUCLIDEAN,
    NORMALIZED_EUCLIDEAN,
    SQUARE_EUCLIDEAN,
    OVERLAP,
    NOT_SET,
    DEFAULT
}
