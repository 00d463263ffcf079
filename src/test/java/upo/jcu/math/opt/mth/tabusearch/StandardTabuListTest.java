/*
 * Checks that a StandardTabuList keeps each distinct key it is given until that key is removed or
 * the list is emptied.
 */
package upo.jcu.math.opt.mth.tabusearch;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class StandardTabuListTest {

    // put, isTabu, remove, empty, list.
    @Test
    public void holdsWhatIsPutUntilRemoved() {
        StandardTabuList<Integer> tabu = new StandardTabuList<Integer>(1);
        tabu.put(4);
        tabu.put(9);
        // Putting 4 a second time still leaves a single 4 in the list.
        tabu.put(4);
        assertTrue(tabu.isTabu(4));
        assertFalse(tabu.isTabu(5));
        Integer[] held = tabu.list();
        // The array is sorted before comparing, so the test does not depend on the order list()
        // returns.
        Arrays.sort(held);
        assertArrayEquals(new Integer[] {4, 9}, held);
        tabu.remove(4);
        assertFalse(tabu.isTabu(4));
        assertArrayEquals(new Integer[] {9}, tabu.list());
        tabu.empty();
        assertEquals(0, tabu.list().length);
    }
}
