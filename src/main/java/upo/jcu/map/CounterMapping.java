package upo.jcu.map;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Basic template implements a map
 * 
 *
 * @param <T> Type as key of the map
 */
public class CounterMapping<T> implements Serializable{
	private static final long serialVersionUID = -2177618103535691681L;
	
	/**
	 * Serialization succeeds only if the keys of type T are serializable.
	 */
	private Map<T, Integer> mapTK = null;
	
	/**
	 * CounterMapping constructor
	 */
	public CounterMapping(){
		mapTK = new HashMap<T,Integer>();
	}
	
	/**
	 * To increment the counter of a value in the map. If the value is already registered in the map, 
	 * then its occurred count is incremented by one
	 * 
	 * @param t Value to be augmented the occurred count
	 * 
	 * @throws Exception
	 */
	public void addValue(T t) throws Exception{
		int count = -1;
		
		if(mapTK.containsKey(t)){
			// The key is present, so remove returns a stored int count and unboxing never sees
			// null.
			count = mapTK.remove(t);
			count++;
		} else{
			count = 1;
		}
		
		mapTK.put(t, count);
	}
	
	/**
	 * c may be zero or negative; the key stays registered even at count 0 or below.
	 */
	public void addValue(T t, int c) throws Exception{
		int count = -1;
		
		if(mapTK.containsKey(t)){
			count = mapTK.remove(t);
			count += c;
		} else{
			count = c;
		}
		
		mapTK.put(t, count);
	}
	
	/**
	 * To get whether the given value was registered or not in the map at prior
	 * 
	 * @param t
	 * 
	 * @return TRUE if this value was registered in the map at prior time, FALSE otherwise
	 * 
	 */
	public boolean containsValue(T t){
		return mapTK.containsKey(t);
	}
	
	/**
	 * To access the occurred count of the given token
	 * 
	 * @param t Value
	 * 
	 * @return number of registered occurrences for the value 
	 * 
	 */
	public int getCount(T t){
		// Absent values report 0 instead of null.
		int count = 0;
		
		if(mapTK.containsKey(t)){
			count = mapTK.get(t);
		}
		
		return count;
	}
	
	/**
	 * Get the count of the registered values
	 * 
	 * @return number of registered values
	 */
	public int size() {
		return mapTK.size();
	}
	
	/**
	 * Get all the values registered
	 * 
	 * @return the registered values in the form of <code>java.util.Set</code>
	 */
	public Set<T> getValues(){
		// This is the map's live key set, so removing from it drops counts.
		return mapTK.keySet();
	}
	
	@Override
	public String toString(){
		return mapTK.toString();
	}
	
	/**
	 * main()
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception{
		CounterMapping<Double> cm = new CounterMapping<Double>();
		
		cm.addValue(2.5);
		cm.addValue(2.5);
		cm.addValue(2.85);
		cm.addValue(2.75);
		cm.addValue(2.85);
		
		// Prints "2.5: 2: false".
		System.out.println("2.5: " + cm.getCount(2.5) + ": " + cm.containsValue(2.86));
	}
}
