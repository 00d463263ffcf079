/*
 * Orders keys by descending count, looked up in a map held by reference, and breaks ties with the
 * keys' natural order.
 */
package upo.jcu.math.stat;

import java.util.Comparator;
import java.util.Map;

public class FrequencyTableValueComparator<K extends Comparable> implements
		Comparator<K> {

	private final Map<K, Long> map;

	public FrequencyTableValueComparator(Map<K, Long> mp) {
		this.map = mp;
	}

	public int compare(K key1, K key2) {
		// Both keys must be in the held map, because a missing key yields null and unboxing null
		// to long throws NullPointerException.
		long val1 = map.get(key1);
		long val2 = map.get(key2);
		// A positive difference means key2 is more frequent, so key1 sorts after it.
		int diff = (int) (val2 - val1);
		return (diff != 0 ? diff : key1.compareTo(key2));
	}
}
