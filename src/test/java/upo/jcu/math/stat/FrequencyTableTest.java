/*
 * Checks a FrequencyTable of Integer keys: counts, shares and cumulative counts, re-sorting by
 * count or by key, and that a clone is independent of its source.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class FrequencyTableTest {

	private static final double EPS = 1e-9;

	// Counts, percentages, cumulative frequency, sorting, clone.
	@Test
	public void countsPercentagesAndOrderings() throws Exception {
		FrequencyTable<Integer> ft = new FrequencyTable<Integer>();
		// Adds three counts of 1 at once. With the five values below, the counts become 1:3, 4:2
		// and 7:3.
		ft.addValue(1, 3);
		ft.addValues(new Integer[] {7, 4, 4, 7, 7});
		assertEquals(8, ft.getSumFrequencies());
		assertEquals(2, ft.getCount(4));
		assertEquals(0, ft.getCount(5));
		assertEquals(3.0 / 8.0, ft.getPct(1), EPS);
		assertEquals(0, ft.getCumulativeFrequency(0));
		// Cumulative counts add up the keys up to the given one: 3 + 2 = 5 at 4, still 5 at 6, and
		// 8 at 7.
		assertEquals(5, ft.getCumulativeFrequency(4));
		assertEquals(5, ft.getCumulativeFrequency(6));
		assertEquals(8, ft.getCumulativeFrequency(7));
		assertEquals(5.0 / 8.0, ft.getCumulativePct(5), EPS);

		ft.addValue(4);
		// counts 1:3, 4:3, 7:4: descending counts, ties in key order
		ft.addValue(7);
		FrequencyTable<Integer> byFrq = ft.sortByFrequencies();
		assertArrayEquals(new Integer[] {7, 1, 4}, byFrq.getValues().toArray(new Integer[0]));
		assertArrayEquals(new long[] {4, 3, 3}, byFrq.getCounts());
		// In the count-sorted table the sum follows table order: key 7 (count 4) then key 1 (count
		// 3) gives 7.
		assertEquals(7, byFrq.getCumulativeFrequency(1));
		assertArrayEquals(new Integer[] {1, 4, 7}, byFrq.sortByKey().getValues().toArray(new Integer[0]));

		FrequencyTable<Integer> copy = ft.clone();
		copy.addValue(1);
		assertEquals(3, ft.getCount(1));
		assertEquals(4, copy.getCount(1));
		// An empty table gives 0 / 0, so NaN.
		assertEquals(Double.NaN, new FrequencyTable<Integer>().getCumulativePct(1));
	}
}
