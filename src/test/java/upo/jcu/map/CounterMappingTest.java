/*
 * Checks a counting map, where addValue(v) adds one to v's count and unseen values count 0. Also
 * checks the MapUtils helpers that sort keys as ints and give each distinct label an index.
 */
package upo.jcu.map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;

import org.junit.jupiter.api.Test;

public class CounterMappingTest {

	// Counting map and map helpers.
	@Test
	public void countsOccurrencesAndRemapsLabels() throws Exception {
		CounterMapping<Integer> cm = new CounterMapping<Integer>();
		cm.addValue(25);
		cm.addValue(3);
		cm.addValue(25);
		// After these calls, 25 counts 2, 3 counts 1 and 7 counts 4, which makes three distinct
		// keys.
		cm.addValue(7, 4);
		assertEquals(2, cm.getCount(25));
		assertEquals(4, cm.getCount(7));
		assertEquals(0, cm.getCount(8));
		assertFalse(cm.containsValue(8));
		assertEquals(3, cm.size());
		assertArrayEquals(new int[] {3, 7, 25}, MapUtils.keyArraySortedAsInt(cm));

		Map<String, Integer> map = MapUtils.remap(new String[] {"b", "a", "b", "c"});
		// Indices go by first appearance, b 0, a 1, c 2, and applyMap replaces each label with its
		// index.
		assertArrayEquals(new int[] {0, 1, 0, 2}, MapUtils.applyMap(new String[] {"b", "a", "b", "c"}, map));
	}
}
