/*
 * Keeps Comparable elements in a fixed-capacity array sorted ascending by compareTo, with the live
 * queue lying between the cursor next and size. put finds the slot by walking back from the end
 * and shifts later elements into a cloned array; pop only advances next, so popped elements stay
 * stored and remain reachable through get. remove shifts elements left and shrinks size without
 * regard to next, and clear resets both counters.
 */
package upo.jcu.data.structure.heap;

import java.util.Random;

import upo.jcu.utils.ComparablePair;
import upo.jcu.utils.Pair;

public class PriorityQueueArray<T extends Comparable<T>> implements Heap<T>{

	private T[] heap = null;
	private int size = 0;
	protected int next = 0;

	@SuppressWarnings("unchecked")
	public PriorityQueueArray(int capacity) {
		heap = (T[]) new Comparable[capacity];
	}

	/**
	 * Use with cautions. Not thread safe.
	 */
	public T get(int pos){
		return pos<this.size()?heap[pos]:null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void put(T obj) throws Exception {
		// Moves back past every live element greater than obj, so obj lands after equal elements
		// and ties keep insertion order; popped elements before next are not passed.
		int idx=size();
		while(idx>next && obj.compareTo(heap[idx-1])<0){
			idx--;
		}

		// When idx reaches capacity the element is not stored. When the array is full, size stays
		// put and the copy shifts one fewer element, so the last one drops off: capacity 3 holding
		// {1,4,7} becomes {1,2,4} after put(2).
		if(idx<capacity()){
			T[] aux = heap.clone();
			aux[idx]=obj;
			size = size<capacity()?size+1:size;
			System.arraycopy(heap, idx, aux, idx+1, size-(idx+1));
			heap = aux;
		}
	}


	/**
	 * Inserts with the same walk-back and shift as put.
	 */
	@SuppressWarnings("unchecked")
	public void qput(T obj) throws Exception {
		int idx=size();
		while(idx>next && obj.compareTo(heap[idx-1])<0){
			idx--;
		}

		if(idx<capacity()){
			T[] aux = heap.clone();
			aux[idx]=obj;
			size = size<capacity()?size+1:size;
			System.arraycopy(heap, idx, aux, idx+1, size-(idx+1));
			heap = aux;
		}
	}
	

	/**
	 * Closes the gap at pos by shifting later elements left; removing the last stored position
	 * only lowers size. next is not adjusted.
	 */
	public void remove(int pos) throws Exception{
		T[] aux = heap.clone();

		if(pos<size()-1){
			System.arraycopy(heap, pos+1, aux, pos, size()-(pos+1));
			heap = aux;
		}

		if(size()>0) size--;
	}

	/**
	 * Copies the first size() stored elements into array, already popped ones included, so array
	 * needs size() slots.
	 */
	public void heap(T[] array){
		System.arraycopy(heap, 0, array, 0, size());
	}

	/**
	 * If there is more than 1 object, only one is removed. 
	 */
	public void remove(T obj) throws Exception{
		// Searches from the end by compareTo, so it removes the last element that compares equal,
		// which may be one already popped.
		int idx=size()-1;

		while(idx>=0 && obj.compareTo(heap[idx])!=0){
			idx--;
		}

		if(idx>=0){
			remove(idx);
		}
	}

	@Override
	public T head(){
		// Reads the slot at next without checking isEmpty, so on an empty queue it returns
		// whatever that slot holds.
		return heap[next];
	}

	@Override
	public T pop() {
		// Gives null when empty, leaving next at size(); a popped element stays in the array.
		return isEmpty()?null:get(next++);
	}

	@Override
	public boolean isEmpty(){
		return (size-next)<=0; 
	}

	@Override
	public int size(){
		return size;
	}

	/**
	 * Lowers size without touching the array or next.
	 */
	public void decreaseSize(){
		this.size--;
	}
	
	@Override
	public int capacity(){
		return heap.length;
	}

	@SuppressWarnings("unchecked")
	public void increaseCapacity(int inc){
		// Copies only the first size() slots; next and size keep their values.
		T[] aux = (T[]) new Comparable[capacity()+inc];
		System.arraycopy(heap, 0, aux, 0, size());
		heap = aux;
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("");

		// Shows the live count size-next over capacity, then the elements from next to size-1.
		sb.append("("+(size-next)+"/"+capacity()+") [");
		if(!isEmpty()){
			for(int i=next;i < size()-1;i++){
				sb.append(heap[i]+",");
			}
			sb.append(heap[size()-1]);

		}else{
			sb.append("");
		}
		sb.append("]");

		return sb.toString();
	}

	public static void testPerformancePQ(int np) throws Exception{
		new Random(1357);
		Long [] id = new Long[np];
		System.out.println("Generating the points");
		for(int i=0;i<id.length;i++){
			id[i]=(long)i;
		}

		System.out.println("Testing Priority Queue");
		PriorityQueueArray<Long> pq = new PriorityQueueArray<Long>(np);
		System.out.println(pq);


		System.out.println("Testing the 'put' method");
		long start = System.currentTimeMillis();
		// Ids arrive in ascending order, so each put stops at the end at once and the timing
		// mostly measures the array copies.
		for(int i=0;i<id.length;i++){
			pq.put(id[i]);
		}
		long stop = System.currentTimeMillis();
		System.out.println("\ttime elapsed with "+pq.size()+" points: "+(stop-start)/1000.0);

		System.out.println("Testing the 'pop' method");
		start = System.currentTimeMillis();
		while (!pq.isEmpty()){
			pq.pop();
		}
		stop = System.currentTimeMillis();
		System.out.println("\ttime elapsed with "+np+" points: "+(stop-start)/1000.0);
	}

	/**
	 * TESTING
	 */
	public static void main(String[] args) throws Exception{

		// With capacity 1, each later put either takes the single slot, pushing the earlier
		// element out, or is dropped, depending on ComparablePair's ordering.
		PriorityQueueArray<ComparablePair<String,Double>> heap = new PriorityQueueArray<ComparablePair<String,Double>>(1);

		System.out.println(heap);

		ComparablePair<String,Double> p3 = new ComparablePair<String,Double>("TRES", 3.2);
		ComparablePair<String,Double> p4 = new ComparablePair<String,Double>("CUATRO", 4.1);
		ComparablePair<String,Double> p2 = new ComparablePair<String,Double>("DOS",2.0);
		Pair<String,Double> p1 = new ComparablePair<String,Double>("UNI",1.5);


		heap.put(p3);
		System.out.println(heap);

		heap.put(p4);
		System.out.println(heap);

		heap.put(p2);
		System.out.println(heap);

		heap.put((ComparablePair) p1);
		System.out.println(heap);

	}

	@Override
	public void clear() {
		// Resets counters only; stored references stay in the array until overwritten.
		this.size=0;
		this.next=0;
	}



}
