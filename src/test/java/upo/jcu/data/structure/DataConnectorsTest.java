/*
 * Checks two batch data connectors. The array connector labels each object with its position. The
 * map connector is built from values and a parallel label array and looks objects up by label.
 * Both are read singly with get, in batches with getData into a caller's array, and through their
 * label lists.
 */
package upo.jcu.data.structure;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class DataConnectorsTest {

    // Data connectors over arrays and maps.
    @Test
    public void arrayConnectorLooksUpByPosition() throws Exception {
        String[] data = {"a", "b", "c"};
        BatchDataConnector<String, Integer> dc = new BatchArrayDataConnector<>(data);
        assertEquals("b", dc.get(1));
        assertEquals(3, dc.size());
        // The array connector's labels are the indices 0 to n-1, in order.
        assertArrayEquals(new Integer[] {0, 1, 2}, dc.getLabels());
        String[] out = new String[2];
        // The output follows the order of the requested labels, so {2, 0} yields c, then a.
        dc.getData(new Integer[] {2, 0}, out);
        assertArrayEquals(new String[] {"c", "a"}, out);
    }

    @Test
    public void mapConnectorLooksUpByLabel() throws Exception {
        Double[] data = {0.5, 1.5, 2.5};
        // Three values under labels x, y, x leave two entries, with x holding 2.5.
        BatchDataConnector<Double, String> dc = new BatchMapDataConnector<>(data, new String[] {"x", "y", "x"});
        // a repeated label keeps its last object
        assertEquals(2, dc.size());
        assertEquals(2.5, dc.get("x"));
        Double[] out = new Double[2];
        dc.getData(new String[] {"y", "z"}, out);
        assertEquals(1.5, out[0]);
        // An unknown label leaves null in its slot, and getData does not throw.
        assertNull(out[1]);
        String[] labels = dc.getLabels();
        Double[] values = dc.getData();
        // getLabels and getData must line up index by index, but their order is not fixed, so the
        // labels are sorted before they are compared.
        for (int i = 0; i < labels.length; i++) {
            assertEquals(dc.get(labels[i]), values[i]);
        }
        Arrays.sort(labels);
        assertArrayEquals(new String[] {"x", "y"}, labels);
    }
}
