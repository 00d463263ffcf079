/*
 * Tests a keyed set of search parameters. NumericParameter lists values from start to end by step,
 * CategoricalParameter lists the given options, and HyperParameters keeps them by key in insertion
 * order and prints them as a map.
 */
package upo.jcu.math.opt.core.partuning;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

public class HyperParametersTest {

    // Numeric and categorical parameters, printed as a set.
    @Test
    public void gridIsPrintedWithItsKeys() throws Exception {
        HyperParameters params = new HyperParameters();
        // The key population_size and the parameter name pop_size are separate, and the printout
        // shows both.
        params.addParameter("population_size", new NumericParameter("pop_size", 100, 500, 100));
        CategoricalParameter operator = new CategoricalParameter(new String[] {"swap", "flip"});
        operator.setParameterName("op");
        params.addParameter("operator", operator);
        // A numeric entry prints its name, its count after # and its values, and a categorical
        // entry prints its name, #count and its options.
        assertEquals("{population_size=pop_size (#5) \t[100.0,200.0,300.0,400.0,500.0], operator=op #2\t[swap,flip]}",
                params.toString());
        // parameters() yields the parameter objects in insertion order, so the numeric one comes
        // first.
        Iterator it = params.parameters();
        assertEquals("pop_size", ((Parameter) it.next()).getParameterName());
    }

    @Test
    public void stepCountsIncludeBothEnds() {
        // (5-1+2)/2 = 3 values, with the end included.
        assertArrayEquals(new double[] {1, 3, 5}, new NumericParameter("p", 1, 5, 2).getValues(), 1e-12);
        // 1..6 by 2 cannot reach 6: (6-1+2)/2 truncates to 3 values
        assertArrayEquals(new double[] {1, 3, 5}, new NumericParameter("p", 1, 6, 2).getValues(), 1e-12);
        // 25 to 26 in steps of 0.1 gives 11 values, both ends included.
        assertEquals(11, new NumericParameter("p", 25, 26, .1).getValues().length);
        // (0.7-0+0.1)/0.1 is 7.999999999999999 in doubles
        double[] alpha = new NumericParameter("alpha", 0.0, 0.7, 0.1).getValues();
        // Even with that rounding, the test requires eight values ending at 0.7.
        assertEquals(8, alpha.length);
        assertEquals(0.7, alpha[7], 1e-12);
        // 0 to 0.6 in steps of 0.1 gives seven values.
        assertEquals(7, new NumericParameter("p", 0.0, 0.6, 0.1).getValues().length);
        // After 0.9 the next step, 1.2, passes the end 1.0, so there are four values.
        assertArrayEquals(new double[] {0, 0.3, 0.6, 0.9}, new NumericParameter("p", 0.0, 1.0, 0.3).getValues(), 1e-12);
        // The int array form takes its values exactly as given.
        assertArrayEquals(new double[] {2, 4}, new NumericParameter("p", new int[] {2, 4}).getValues(), 1e-12);
    }
}
