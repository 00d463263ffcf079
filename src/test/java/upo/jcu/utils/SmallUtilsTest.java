/*
 * Tests small helpers. Option values are looked up by flag in an argument array, byte units are
 * converted with powers of 1024, and pairs are sorted by descending value with ties broken by key.
 */
package upo.jcu.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class SmallUtilsTest {

	// Command-line options.
	@Test
	public void commandLineOptions() {
		String[] args = {"-n", "12", "-rate", "0.5", "-v"};
		// The value is the argument that follows the flag.
		assertEquals(12, ParameterHandler.getOptionAsInt("-n", args));
		assertEquals(0.5, ParameterHandler.getOptionAsDouble("-rate", args), 0.0);
		assertEquals(12L, ParameterHandler.getOptionAsLong("-n", args));
		// A flag at the end with no following value gives an empty string.
		assertEquals("", ParameterHandler.getOption("-v", args));
		assertTrue(ParameterHandler.optionExist("-v", args));
		assertFalse(ParameterHandler.optionExist("-x", args));
		// An absent option has no number to parse and throws NumberFormatException.
		assertThrows(NumberFormatException.class, () -> ParameterHandler.getOptionAsInt("-x", args));
	}

	// Memory unit conversion in binary multiples.
	@Test
	public void memoryUnits() {
		// One megabyte is 2^20 bytes.
		assertEquals(1048576.0, MemoryConversion.megaBytesToBytes(1), 0.0);
		assertEquals(1.5 * 1073741824, MemoryConversion.gigaBytesToBytes(1.5), 0.0);
		assertEquals(2048.0, MemoryConversion.kiloBytesToBytes(2), 0.0);
		assertEquals(0.5, MemoryConversion.bytesToMegaBytes(524288), 0.0);
		// 268435456 is 2^28, a quarter of 2^30.
		assertEquals(0.25, MemoryConversion.bytesToGigaBytes(268435456L), 0.0);
	}

	// Pairs ordered by descending value, then ascending key.
	@Test
	public void descendingPairs() {
		// A generic array is created through the raw type.
		ComparableDescendPair<String, Integer>[] pairs = new ComparableDescendPair[] {
			new ComparableDescendPair<>("b", 3), new ComparableDescendPair<>("c", 5), new ComparableDescendPair<>("a", 3)};
		Arrays.sort(pairs);
		assertEquals("c", pairs[0].getKey());
		// Keys "a" and "b" tie at value 3, and "a" comes first.
		assertEquals("a", pairs[1].getKey());
		assertEquals("b", pairs[2].getKey());
		// Printed as (key,value) with no spaces.
		assertEquals("(c,5)", pairs[0].toString());
	}
}
