package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class ConfusionMatrixTest {

	// Job 8: multi-class confusion matrix; rows are actual classes and columns predictions.
	@Test
	public void multiClassCounts() {
		String[] labels = {"b", "a", "c", "a", "b", "b", "a", "b", "c", "c"};
		String[] pred = {"a", "a", "c", "a", "b", "b", "a", "b", "c", "c"};
		ConfusionMatrix<String> cm = new ConfusionMatrix<String>(pred, labels);
		// b -> 0, a -> 1, c -> 2 in order of first appearance
		assertArrayEquals(new int[][] {{3, 1, 0}, {0, 3, 0}, {0, 0, 3}}, cm.getConfusionMatrix());
		assertEquals(0, cm.getValue("a", "b"));
		assertEquals(1, cm.getValue("b", "a"));
	}

	@Test
	public void binaryCounts() {
		String[] labels = {"a", "a", "b", "a", "b", "b", "a", "b", "b", "b"};
		String[] pred = {"b", "a", "b", "a", "b", "b", "a", "b", "b", "b"};
		BinaryConfusionMatrix<String> cm = new BinaryConfusionMatrix<String>(pred, labels, "b");
		// actual a: predicted a three times and b once; actual b: always predicted b
		assertEquals("a", cm.positiveLabel());
		assertEquals(3, cm.truePositives());
		assertEquals(1, cm.falseNegatives());
		assertEquals(0, cm.falsePositives());
		assertEquals(6, cm.trueNegatives());

		int[] ilabels = {0, 0, 1, 0, 1, 1, 0, 1, 1, 1};
		int[] ipred = {1, 0, 1, 0, 1, 1, 0, 1, 1, 1};
		BinaryConfusionMatrix<Integer> icm = new BinaryConfusionMatrix<Integer>(ipred, ilabels, 1);
		assertEquals(0, icm.positiveLabelIndex());
		assertEquals(1, icm.falseNegatives());
		assertEquals(0, icm.falsePositives());
	}
}
