/*
 * Tests two iterators. The first walks every tuple made of one index per subset of given sizes,
 * with the last position changing fastest, like an odometer. The second chooses each r of n
 * subsets in increasing index order and, for each choice, walks that choice's tuples.
 */
package upo.jcu.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class CombinationsIteratorsTest {

    // Every tuple of subset indices, and every r of n subsets with their tuples.
    @Test
    public void tuplesCountLikeAnOdometer() {
        // Sizes 2, 1 and 3 give 2*1*3 = 6 tuples. Index 2 is {0,0,2}, after which the first
        // position rolls over to {1,0,0}.
        SubsetsCombinationsIterator it = new SubsetsCombinationsIterator(new int[] {2, 1, 3});
        List<int[]> all = new ArrayList<>();
        while (it.hasNext()) {
            all.add(it.next());
        }
        assertEquals(6, all.size());
        assertArrayEquals(new int[] {0, 0, 0}, all.get(0));
        assertArrayEquals(new int[] {0, 0, 2}, all.get(2));
        assertArrayEquals(new int[] {1, 0, 0}, all.get(3));
        assertArrayEquals(new int[] {1, 0, 2}, all.get(5));
        // Once exhausted, next gives null and does not throw.
        assertNull(it.next());
        assertEquals(9, count(new SubsetsCombinationsIterator(2, 3)));
    }

    @Test
    public void chooseRSubsetsThenTheirTuples() {
        // subsets of sizes {2,1,3,1}, r = 3: {0,1,2} 6 + {0,1,3} 2 + {0,2,3} 6 + {1,2,3} 3 = 17
        SubsetsnCrCombinationsIterator it = new SubsetsnCrCombinationsIterator(3, new int[] {2, 1, 3, 1});
        // Each next returns two arrays: [0] holds the chosen subset indices and [1] the current
        // tuple within those subsets.
        int[][] first = it.next();
        assertArrayEquals(new int[] {0, 1, 2}, first[0]);
        assertArrayEquals(new int[] {0, 0, 0}, first[1]);
        // n starts at 1 to count the first next, which was taken before the loop.
        int n = 1;
        int[][] last = null;
        while (it.hasNext()) {
            last = it.next();
            n++;
        }
        assertEquals(17, n);
        // The last choice {1,2,3} has sizes 1, 3 and 1, so its last tuple is {0,2,0}.
        assertArrayEquals(new int[] {1, 2, 3}, last[0]);
        assertArrayEquals(new int[] {0, 2, 0}, last[1]);
    }

    private static int count(SubsetsCombinationsIterator it) {
        int n = 0;
        while (it.hasNext()) {
            it.next();
            n++;
        }
        return n;
    }
}
