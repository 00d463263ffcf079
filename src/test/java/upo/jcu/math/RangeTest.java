/*
 * Tests Range over comparable bounds, each side closed unless marked excluded. Ranges print with
 * brackets for closed sides and parentheses for open ones.
 */
package upo.jcu.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class RangeTest {

    // Membership, adjacency, overlap, update.
    @Test
    public void membershipAdjacencyOverlapAndUpdate() {
        Range<Double> range = new Range<Double>(0.38, 1.45);
        // updateValues widens the range and returns true only when a bound moves, so 0.2 to 5.0,
        // lying inside, gives false.
        assertTrue(range.updateValues(0.1, 10.56));
        assertFalse(range.updateValues(0.2, 5.0));
        assertEquals("[0.1,10.56]", range.toString());
        // belongsTo(a, b) holds when this range lies within a to b: [0.1,10.56] fits in
        // [0.09,10.56] but not in [0.11,10.56].
        assertTrue(range.belongsTo(0.09, 10.56));
        assertFalse(range.belongsTo(0.11, 10.56));
        assertTrue(range.isSubsetOf(new Range<Double>(0.1, 10.56)));
        // The closed lower bound 0.1 is not inside a range whose lower side excludes 0.1.
        assertFalse(range.belongsTo(new Range<Double>(0.1, false, 10.56, true)));

        Range<Integer> a = new Range<Integer>(1, true, 3, true);
        // [1,3] shares the end 3 with 3 to 5, but shares no end with 4 to 5.
        assertTrue(a.isAdjacentTo(3, 5));
        assertFalse(a.isAdjacentTo(4, 5));
        assertTrue(a.overlapsWith(new Range<Integer>(3, 5)));
        // With 3 excluded, [1,3) and [3,5] have no point in common.
        assertFalse(new Range<Integer>(1, true, 3, false).overlapsWith(new Range<Integer>(3, 5)));
        assertFalse(a.overlapsWith(new Range<Integer>(4, 5)));

        Range<Integer> open = new Range<Integer>(1, false, 5, false);
        // The same bounds with closed sides still count as an update, and they close both open
        // sides.
        assertTrue(open.update(new Range<Integer>(1, 5)));
        assertEquals("[1,5]", open.toString());
        // bounds that move out take the new, excluded sides
        assertTrue(open.update(new Range<Integer>(0, false, 6, false)));
        assertEquals("(0,6)", open.toString());
    }
}
