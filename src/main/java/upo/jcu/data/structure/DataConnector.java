package upo.jcu.data.structure;

/**
 * Connector used by clustering algorithms to extract data objects, identified by their labels, from a data
 * container. Implementations may keep the data in main memory or load it on request.
 */

public interface DataConnector<D,L> {

    /**
     * Fills buffer[i] with the object for labels[i]; buffer needs at least labels.length slots.
     */
    public void getData(L[] labels, D[] buffer) throws Exception;

    /**
     * In case you are not interested in loading multiple data points at the time.
     */
    public D get(L l) throws Exception;

}
