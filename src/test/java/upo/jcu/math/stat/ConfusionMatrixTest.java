/*
 * Checks confusion matrices built from predicted and actual labels, passed in that order, with
 * rows for actual classes and columns for predicted ones. Labels map to indices by first
 * appearance unless a map is given. A probability row predicts the column holding its highest
 * value. The binary variant is given the negative label and counts the other label as positive.
 */
package upo.jcu.math.stat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class ConfusionMatrixTest {

	// Multi-class confusion matrix; rows are actual classes and columns predictions.
	@Test
	public void multiClassCounts() {
		String[] labels = {"b", "a", "c", "a", "b", "b", "a", "b", "c", "c"};
		String[] pred = {"a", "a", "c", "a", "b", "b", "a", "b", "c", "c"};
		ConfusionMatrix<String> cm = new ConfusionMatrix<String>(pred, labels);
		// b -> 0, a -> 1, c -> 2 in order of first appearance
		assertArrayEquals(new int[][] {{3, 1, 0}, {0, 3, 0}, {0, 0, 3}}, cm.getConfusionMatrix());
		// getValue takes the actual label first, then the predicted one. Actual b at positions 0,
		// 4, 5 and 7 was predicted a once, which gives row {3, 1, 0}.
		assertEquals(0, cm.getValue("a", "b"));
		assertEquals(1, cm.getValue("b", "a"));
	}

	@Test
	public void givenMappingIsKept() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("neg", 0);
		map.put("pos", 1);
		// predicts pos, neg, pos, neg
		double[][] pred = {{.3, .7}, {.6, .4}, {.2, .8}, {.9, .1}};
		String[] labels = {"pos", "pos", "pos", "neg"};
		ConfusionMatrix<String> cm = new ConfusionMatrix<String>(pred, labels, map);
		assertEquals(2, cm.getValue("pos", "pos"));
		assertEquals(1, cm.getValue("pos", "neg"));
		assertTrue(cm.toString().contains("'pos'"));
		// neg is the negative label, so pos is positive. The true positives are positions 0 and 2,
		// the false negative is position 1, and the true negative is position 3.
		BinaryConfusionMatrix<String> bcm = new BinaryConfusionMatrix<String>(pred, labels, map, "neg");
		assertEquals(2, bcm.truePositives());
		assertEquals(1, bcm.falseNegatives());
		assertEquals(0, bcm.falsePositives());
		assertEquals(1, bcm.trueNegatives());
	}

	@Test
	public void classPredictedButNeverActualHasItsRowAndColumn() {
		// c is only ever predicted, yet it still gets an index, so the matrix is 3 by 3.
		ConfusionMatrix<String> cm = new ConfusionMatrix<String>(new String[] {"a", "c", "b", "b"}, new String[] {"a", "a", "b", "b"});
		assertEquals(3, cm.getConfusionMatrix().length);
		assertEquals(1, cm.getValue("a", "c"));
		// Class 2 is never an actual label, so its row stays zero. Row 1 records one correct
		// prediction and one predicted as 2.
		assertArrayEquals(new int[][] {{1, 0, 0}, {0, 1, 1}, {0, 0, 0}}, new ConfusionMatrix<Integer>(new int[] {0, 2, 1}, new int[] {0, 1, 1}).getConfusionMatrix());
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("neg", 0);
		map.put("pos", 1);
		// The int label 0 is read through the map as neg, and {.3, .7} predicts pos.
		assertEquals(1, new ConfusionMatrix<String>(new double[][] {{.3, .7}}, new int[] {0}, map).getValue("neg", "pos"));
		// Every actual label is neg, so the single pos prediction is the only false positive.
		BinaryConfusionMatrix<String> bcm = new BinaryConfusionMatrix<String>(new String[] {"neg", "neg", "pos"}, new String[] {"neg", "neg", "neg"}, "neg");
		assertEquals(1, bcm.falsePositives());
		assertEquals(2, bcm.trueNegatives());
	}

	@Test
	public void binaryCounts() {
		String[] labels = {"a", "a", "b", "a", "b", "b", "a", "b", "b", "b"};
		String[] pred = {"b", "a", "b", "a", "b", "b", "a", "b", "b", "b"};
		BinaryConfusionMatrix<String> cm = new BinaryConfusionMatrix<String>(pred, labels, "b");
		// actual a: predicted a three times and b once; actual b: always predicted b
		assertEquals("a", cm.positiveLabel());
		// With b given as the negative label, a is positive. Actual a is predicted a at positions
		// 1, 3 and 6, and predicted b at position 0.
		assertEquals(3, cm.truePositives());
		assertEquals(1, cm.falseNegatives());
		assertEquals(0, cm.falsePositives());
		assertEquals(6, cm.trueNegatives());

		int[] ilabels = {0, 0, 1, 0, 1, 1, 0, 1, 1, 1};
		int[] ipred = {1, 0, 1, 0, 1, 1, 0, 1, 1, 1};
		BinaryConfusionMatrix<Integer> icm = new BinaryConfusionMatrix<Integer>(ipred, ilabels, 1);
		// Label 0 is positive and sits at index 0, because it comes first in the labels.
		assertEquals(0, icm.positiveLabelIndex());
		assertEquals(1, icm.falseNegatives());
		assertEquals(0, icm.falsePositives());
	}
}
