package upo.jcu.data.structure;

/**
 * Because batch clustering algorithms usually make several passes over data objects, they rely on random access
 * mechanisms to get data. The BatchDataConnector interface is used to connect the batch clustering algorithm to
 * the data objects, additionally giving access to all data objects and labels at once.
 */

public interface BatchDataConnector<D,L> extends DataConnector<D,L> {

    /**
     * In the shown implementations, getData()[i] belongs to getLabels()[i].
     */
    public D [] getData();

    public L [] getLabels();

    public int size();

}
