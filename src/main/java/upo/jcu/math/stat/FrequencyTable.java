/*
 * Counts how many times each comparable key has been seen, keeping the counts in a sorted map and
 * a running total in sumOfFrequencies. Every addValue call updates both, and the fraction and
 * cumulative queries divide by that total. The map's ordering decides the order of getCounts, of
 * the printed listings and of cumulative sums. The sort helpers copy the counts into a new TreeMap
 * with a different ordering and pass the same total along.
 */
package upo.jcu.math.stat;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import upo.jcu.math.Range;

public class FrequencyTable<K extends Comparable<K>> implements Serializable,
		Cloneable {

	private static final long serialVersionUID = -8430633724856121773L;
	/**
	 * Key order comes from this map's comparator, or natural order when it has none.
	 */
	protected SortedMap<K, Long> map = null;
	/**
	 * Must equal the sum of all counts in the map; the two-argument constructor takes it on trust,
	 * and edits made through getMapping do not update it.
	 */
	protected long sumOfFrequencies = 0;

	public FrequencyTable() {
		map = new TreeMap<K, Long>();
		sumOfFrequencies = 0;
	}

	public FrequencyTable(Comparator<K> cmp) {
		map = new TreeMap<K, Long>(cmp);
		sumOfFrequencies = 0;
	}

	/**
	 * Adopts the given map by reference and derives the total by summing every count in it.
	 */
	public FrequencyTable(SortedMap<K, Long> mp) {
		map = mp;
		Iterator<K> ite = mp.keySet().iterator();
		sumOfFrequencies = 0;
		while (ite.hasNext()) {
			K key = ite.next();
			sumOfFrequencies += map.get(key);
		}
	}

	/**
	 * The caller must pass a total matching the map's counts; nothing is recomputed.
	 */
	public FrequencyTable(SortedMap<K, Long> mp, long totalFrq) {
		map = mp;
		sumOfFrequencies = totalFrq;
	}

	public FrequencyTable clone() {
		// TreeMap's SortedMap copy constructor keeps the source comparator, so a clone keeps any
		// frequency ordering, and later additions to the clone leave this table's map untouched.
		return new FrequencyTable(new TreeMap<K, Long>(map), sumOfFrequencies);
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public SortedMap<K, Long> getMapping() {
		return map;
	}

	public int numberOfValues() {
		return map.size();
	}

	/**
	 * @return the sum of frequencies/counts of the elements i.i. n
	 */
	public long getSumFrequencies() {
		return sumOfFrequencies;
	}

	/**
	 * Raises the total by one without touching any count.
	 */
	protected void updateNumberOfCounts() {
		sumOfFrequencies++;
	}

	public void addValue(K value) throws Exception {
		addValue(value, 1);
	}

	public void addValue(K value, long rep) throws Exception {
		Long freq = map.get(value);
		// A key seen for the first time starts at rep. For example, addValue(1, 11) followed by
		// addValue(1) leaves a count of 12.
		map.put(value, (freq == null ? rep : freq + rep));
		sumOfFrequencies += rep;
	}

	public void addValues(K[] values) throws Exception {
		for (int i = 0; i < values.length; i++) {
			addValue(values[i]);
		}
	}

	/**
	 * @return the counts of the input value
	 */
	public long getCount(K value) {
		Long count = map.get(value);
		return count == null ? 0 : count;
	}

	/**
	 * @return the counts of the elements, in the order of the keys
	 */
	public long[] getCounts() {
		// Counts are filled in the map's key order, so index k matches the k-th key of getValues.
		Set<K> values = getValues();
		long[] counts = new long[values.size()];
		Iterator<K> it = values.iterator();
		int idx = 0;
		while (it.hasNext()) {
			K value = it.next();
			counts[idx++] = getCount(value);
		}
		return counts;
	}

	/**
	 * @return The fraction (i.i. value/n) of the value v in the table
	 */
	public double getPct(K v) {
		double count = getCount(v);
		double totalCount = getSumFrequencies();
		// With an empty table this is 0/0 and gives NaN. In main, key 1 ends with 15 of 23
		// entries, giving about 0.652.
		return count / totalCount;
	}

	public Set<K> getValues() {
		return map.keySet();
	}

	public long getCumulativeFrequency(K value) {
		// The raw cast is needed because comparator() is typed Comparator<? super K>; a null
		// result means the keys use natural ordering.
		Comparator<K> cmp = (Comparator<K>) (Comparator) map.comparator();
		return (cmp == null) ? getNaturalCumulativeFrequency(value)
				: getCumulativeFrequency(value, cmp);
	}

	protected long getNaturalCumulativeFrequency(K value) {
		long frq = 0;
		// The map must be non-empty, since firstKey throws NoSuchElementException on an empty map.
		// A value below the first key gets 0, a value at or past the last key gets the whole
		// total, and anything else is summed key by key.
		if (value.compareTo(map.firstKey()) < 0) {
			frq = 0;
		} else if (value.compareTo(map.lastKey()) < 0) {
			// sum the counts of the keys not greater than value
			Iterator<K> iterator = map.keySet().iterator();
			K aux = iterator.next();
			// The loop adds the current key's count, then moves on, and stops at the first key
			// greater than value. With keys 1, 3, 5 and value 3, it adds the counts for 1 and 3
			// and stops at 5.
			do {
				frq += getCount(aux);
				aux = iterator.next();
			} while (iterator.hasNext() && value.compareTo(aux) >= 0);

		} else {
			frq = getSumFrequencies();
		}
		return frq;
	}

	/**
	 * Follows the same three cases as the natural-order version, with every comparison done by
	 * cmp.
	 */
	protected long getCumulativeFrequency(K value, Comparator<K> cmp) {
		long frq = 0;
		if (cmp.compare(value, map.firstKey()) < 0) {
			frq = 0;
		} else if (cmp.compare(value, map.lastKey()) < 0) {
			// sum the counts of the keys not greater than value
			Iterator<K> iterator = map.keySet().iterator();
			K aux = iterator.next();
			do {
				frq += getCount(aux);
				aux = iterator.next();
			} while (iterator.hasNext() && cmp.compare(value, aux) >= 0);

		} else {
			frq = getSumFrequencies();
		}
		return frq;
	}

	public double getCumulativePct(K value) {
		long sumFreq = getSumFrequencies();
		// The zero-total check returns NaN before any map lookup, so an empty table never reaches
		// firstKey.
		return (sumFreq == 0) ? Double.NaN : ((double) getCumulativeFrequency(value)) / sumFreq;
	}

	public void printTable() {
		Set<K> keys = map.keySet();
		Iterator<K> iter = keys.iterator();
		int idx = 1;
		StringBuilder sb = new StringBuilder("");
		sb.append("Frequency Table");
		while (iter.hasNext()) {
			K key = iter.next();
			sb.append("\n[" + (idx++) + "/" + this.numberOfValues() + "]: "
					+ key + ": " + getCount(key));
		}
		System.out.println(sb.toString());
	}

	/**
	 * Gives the same listing as printTable, in the map's current order.
	 */
	public void printSortedTable() {
		Set<K> keys = map.keySet();
		Iterator<K> iter = keys.iterator();
		int idx = 1;
		StringBuilder sb = new StringBuilder("");
		sb.append("Frequency Table");
		while (iter.hasNext()) {
			K key = iter.next();
			sb.append("\n[" + (idx++) + "/" + this.numberOfValues() + "]: "
					+ key + ": " + getCount(key));
		}
		System.out.println(sb.toString());
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("");
		Iterator<K> it = getValues().iterator();
		// Each row lists the value, its count, its fraction of the total and its cumulative
		// fraction.
		sb.append("value,freq.,pct,cum. pct");
		while (it.hasNext()) {
			K value = it.next();
			long count = this.getCount(value);
			sb.append("\n" + value + "," + count + "," + getPct(value) + ","
					+ getCumulativePct(value));
		}
		return sb.toString();
	}

	public static <K extends Comparable<K>> FrequencyTable<K> frqTableSortByFrequencies(
			FrequencyTable<K> table) {
		// The comparator reads counts from the source table's map, not from the new one, so the
		// order stays tied to the counts at the time of copying.
		FrequencyTableValueComparator<K> comparator = new FrequencyTableValueComparator<K>(
				table.getMapping());
		SortedMap<K, Long> mp = new TreeMap<K, Long>(comparator);
		mp.putAll(table.getMapping());
		FrequencyTable<K> ft = new FrequencyTable<K>(mp, table
				.getSumFrequencies());
		return ft;
	}

	public FrequencyTable<K> sortByFrequencies() {
		return frqTableSortByFrequencies(this);
	}

	public static <K extends Comparable<K>> FrequencyTable<K> frqTableSortByKey(
			FrequencyTable<K> table) {
		// A comparator-less TreeMap puts the keys back into natural order.
		SortedMap<K, Long> mp = new TreeMap<K, Long>();
		mp.putAll(table.getMapping());
		return new FrequencyTable<K>(mp, table.getSumFrequencies());
	}


	public FrequencyTable<K> sortByKey() {
		return frqTableSortByKey(this);
	}

	public static void main(String args[]) throws Exception {
		FrequencyTable<Integer> ft = new FrequencyTable<Integer>();

		ft.addValue(1, 11);
		ft.addValue(123, 2);
		ft.addValue(4);
		ft.addValue(1);
		ft.addValues(new Integer[] { 3, 3, 123, 78, 1, 1, 1 });

		ft.addValue(78);
		System.out.println(ft);

		FrequencyTable<Range<Integer>> rft = new FrequencyTable<Range<Integer>>();
		Range<Integer> range1 = new Range<Integer>(1, 3);
		Range<Integer> range2 = new Range<Integer>(1, 3);
		Range<Integer> range3 = new Range<Integer>(2, 3);
		Range<Integer> range4 = new Range<Integer>(2, 3);
		Range<Integer> range5 = new Range<Integer>(3, 3);
		rft.addValue(range1);
		rft.addValue(range2);
		rft.addValue(range3);
		rft.addValue(range4);
		rft.addValue(range5, 4);

		System.out.println("::" + rft.getCumulativeFrequency(range3));
		System.out.println("::" + rft.getCumulativePct(range3));
		System.out.println(rft);
		System.out.println("###############");
		FrequencyTable<Range<Integer>> srft = rft.sortByFrequencies();
		srft.addValue(range5);
		System.out.println(srft);
		System.out.println(rft);

		FrequencyTable<Range<Integer>> ssrft = srft.sortByKey();

		System.out.println(ssrft);
		FrequencyTable<Range<Integer>> ssrftb = ssrft.clone();
		ssrftb.addValue(range5);
		System.out.println("::: :::" + ssrft);
		System.out.println(":::b:::" + ssrftb);
	}

}
