/*
 * Exercises a bounded priority queue of ComparablePair elements, which sort by value ascending and
 * then by key. The constructor argument is the capacity. When the queue is full, a put keeps only
 * the smallest elements. pop takes the head and gives null once the queue is empty, head reads it
 * without removing it, and clear empties the queue.
 */
package upo.jcu.data.structure.heap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import upo.jcu.utils.ComparablePair;

public class PriorityQueueArrayTest {

	// Priority queue of comparable pairs, smallest value first.
	@Test
	public void capacityOneKeepsTheSmallestPair() throws Exception {
		// With capacity 1, four puts leave only the smallest pair, (UNI,1.5). The 3.2 and 2.0
		// pairs are each pushed out by a smaller one, and 4.1 never gets in.
		PriorityQueueArray<ComparablePair<String, Double>> heap = new PriorityQueueArray<>(1);
		heap.put(new ComparablePair<String, Double>("TRES", 3.2));
		heap.put(new ComparablePair<String, Double>("CUATRO", 4.1));
		heap.put(new ComparablePair<String, Double>("DOS", 2.0));
		heap.put(new ComparablePair<String, Double>("UNI", 1.5));
		assertEquals(1, heap.size());
		assertEquals("UNI", heap.head().getKey());
		// toString prints the size, a slash and the capacity, then the elements.
		assertEquals("(1/1) [(UNI,1.5)]", heap.toString());
	}

	@Test
	public void popsInAscendingOrderAndDropsTheLargestWhenFull() throws Exception {
		// Capacity 3 and four puts: (z,9) is the largest and is dropped, leaving (c,1), (a,2) and
		// (b,2).
		PriorityQueueArray<ComparablePair<String, Integer>> heap = new PriorityQueueArray<>(3);
		heap.put(new ComparablePair<String, Integer>("b", 2));
		heap.put(new ComparablePair<String, Integer>("z", 9));
		heap.put(new ComparablePair<String, Integer>("a", 2));
		heap.put(new ComparablePair<String, Integer>("c", 1));
		assertEquals("c", heap.pop().getKey());
		// equal values are ordered by key
		assertEquals("a", heap.pop().getKey());
		// (b,2) ties with (a,2) on value and comes after it because "b" sorts after "a".
		assertEquals("b", heap.pop().getKey());
		assertTrue(heap.isEmpty());
		// Popping an empty queue gives null and does not throw.
		assertNull(heap.pop());
	}

	@Test
	public void poppedElementsNeverComeBack() throws Exception {
		PriorityQueueArray<ComparablePair<String, Integer>> heap = new PriorityQueueArray<>(10);
		heap.put(new ComparablePair<String, Integer>("x", 2));
		heap.put(new ComparablePair<String, Integer>("y", 4));
		assertEquals("x", heap.pop().getKey());
		// After x is popped, only y(4) is left. The later z(1) comes out first, and x never comes
		// back.
		heap.put(new ComparablePair<String, Integer>("z", 1));
		assertEquals("z", heap.pop().getKey());
		assertEquals("y", heap.pop().getKey());
		assertTrue(heap.isEmpty());
	}

	@Test
	public void clearedOrEmptiedQueueTakesNewElements() throws Exception {
		PriorityQueueArray<ComparablePair<String, Integer>> heap = new PriorityQueueArray<>(10);
		heap.put(new ComparablePair<String, Integer>("a", 1));
		heap.put(new ComparablePair<String, Integer>("b", 2));
		heap.pop();
		// clear runs after a pop and must still leave the queue empty and usable.
		heap.clear();
		heap.put(new ComparablePair<String, Integer>("c", 3));
		assertFalse(heap.isEmpty());
		assertEquals("c", heap.pop().getKey());
		assertNull(heap.pop());
		// A queue emptied by pops, ending in a null pop, still takes and returns new elements.
		heap.put(new ComparablePair<String, Integer>("d", 4));
		assertFalse(heap.isEmpty());
		assertEquals("d", heap.pop().getKey());
	}
}
