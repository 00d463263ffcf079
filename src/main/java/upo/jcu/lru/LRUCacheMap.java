package upo.jcu.lru;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * If intended to be handled as a cache map, it is necessary to override methods of interface Map<K,V> 
 * such as get(Object), put(K,V) and remove(Object). Thus, the implements class has to be 
 * LinkedHashMap<K,V> (not plain Map<K,V> of java.util.Map) because LinkedHashMap has some 
 * specialities related to accessOrder which is also a part of this specification.
 *
 * @param <K>
 * @param <V>
 */
public class LRUCacheMap<K, V> extends LinkedHashMap<K, V> implements LRUCache<K, V>{
    private int cacheSize = 5;

    /**
     * Here the important argument is "accessOrder" which is boolean.
     * When the value is TRUE, then LRU cache algorithm is gone to be used, 
     * and when the value is FALSE, it works like a plain map.
     * 
     * @param initialCapacity
     * @param loadFactor
     * @param accessOrder
     */
    public LRUCacheMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        // The initial capacity also caps the entry count: capacity 5 keeps at most 5 entries, and
        // the sixth put evicts the oldest.
        cacheSize = initialCapacity;
    }
    
    public LRUCacheMap(int capacity, boolean accessOrder){
    	super(capacity, 0.75f, accessOrder);
    	cacheSize = capacity;
    }
    
    public LRUCacheMap(int capacity){
    	super(capacity, 1.0f, false);
    	cacheSize = capacity;
    }
    
    private Map.Entry eldest = null;
 
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
    	// LinkedHashMap calls this after every insertion. The evicted entry is kept so put can
    	// return its value, and it is cleared otherwise so an earlier eviction is not reported
    	// again.
    	if(size() > cacheSize){
    		this.eldest = eldest;
        	return true;
    	}
    	
    	this.eldest = null;
    	
        return false;
    }
    
    @Override
    public V get(Object key) {
        if(!super.containsKey(key)){
            return null;
        }
        // Remove then re-insert moves the key to the tail even when accessOrder is false. Size is
        // unchanged, so nothing is evicted here.
        V value = super.remove(key);
        super.put((K)key, value);
        return value;
    }
    
    /*Re-inserts the key as most recent; returns the value evicted by this insertion, if any*/
    @Override
    public V put(K key,V value){
    	if(!super.containsKey(key)){
    		super.put(key, value);
    	} else{
    		// Removing first makes the re-insert append at the tail, because a plain put on an
    		// existing key keeps its position.
    		super.remove(key);
    		super.put(key, value);
    	}
    	
    	// The super.put above set eldest, so it is non-null only when this insertion evicted an
    	// entry.
    	if(eldest != null){
    		return (V)eldest.getValue();
    	}
    
    	return null;
    }
    
    @Override
    public V remove(Object key){
    	return super.remove(key);
    }
 
    //TEST METHOD
    //Do not count for eye candies or anything else, in this method, simply testing is done LOL
    public static void main(String[] args) throws Exception{
    	// Puts 6 and 7 print "11" and "22". The keys end as 3,4,6,5,7.
    	LRUCacheMap<String,String> cache = new LRUCacheMap<String, String>(5,0.75f,false);

    	System.out.println(cache.put("1", "11"));
    	System.out.println(cache.put("2", "22"));
    	System.out.println(cache.put("3", "33"));
    	System.out.println(cache.put("4", "44"));
    	System.out.println(cache.put("5", "55"));
    	System.out.println(cache.put("6", "66"));
    	System.out.println(cache.put("7", "77"));
    	
    	String v = cache.get("5");
    	System.out.println("using v: " + v);
    	
    	cache.put("7", "77");
    	
    	System.out.println("size:" + cache.size());
    	
    	Set<String> k = cache.keySet();
    	for(String key : k){
    		System.out.println("Cache contains:" + key);
    	}
    }
}
