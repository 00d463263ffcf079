package upo.jcu.data.structure.heap;

/**
 * Heap data structure interface.
 */
public interface Heap<T> {

	void put(T elem) throws Exception;
	/**
	 * Returns the head of the Heap.
	 */
	T head() throws Exception;
	/**
	 * Removes and returns the head of the Heap.
	 */
	T pop() throws Exception;
	
	void clear();
	
	int size();
	
	/**
	 * Number of slots, while size() counts the elements held.
	 */
	int capacity();
	
	boolean isEmpty();
	
}
