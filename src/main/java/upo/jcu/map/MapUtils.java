/*
 * Turns strings into integer labels and pulls out sorted integer keys. remap gives each distinct
 * string a label in first-seen order, which applyMap then uses to translate an array, and the
 * keyArraySortedAsInt overloads copy keys from a Map or a CounterMapping into an ascending array.
 */
package upo.jcu.map;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapUtils {
	
	public static Map<String,Integer> remap(String[] input) throws Exception{
		Map<String,Integer> map = new HashMap<String,Integer>();
		int label = 0;
		
		for(int i=0; i<input.length; i++){
			if(!map.containsKey(input[i])){
				// For {"b","a","b"} this yields b=0 and a=1, since a repeated string keeps its
				// first label.
				map.put(input[i], label);
				
				label++;
			}
		}
		
		return map;
	}
	
	public static int[] applyMap(String[] input, Map<String,Integer> map) throws Exception{
		int[] output = new int[input.length];
		
		for(int i=0; i<input.length; i++){
			output[i] = map.get(input[i]);
		}
		
		return output;
	}
	
	public static <T> int[] keyArraySortedAsInt(Map<Integer,T> map) throws Exception{
		int[] keys = new int[map.size()];
		
		Iterator<Integer> kit = map.keySet().iterator();
		int idx=0;
		
		while(kit.hasNext()){
			keys[idx++] = kit.next();
		}
		
		Arrays.sort(keys);
		
		return keys;
	}
	
	public static int[] keyArraySortedAsInt(CounterMapping<Integer> map) throws Exception{
		int[] keys = new int[map.size()];
		
		Iterator<Integer> kit = map.getValues().iterator();
		int idx=0;
		
		while(kit.hasNext()){
			keys[idx++] = kit.next();
		}
		
		Arrays.sort(keys);
		
		return keys;
	}
}
