/*
 * Tests conversions between numbers and byte arrays, in both directions and at offsets within a
 * shared buffer. It also covers boxed and primitive arrays, truncating casts, parsing, decimal
 * formatting, CSV joins and readable byte sizes.
 */
package upo.jcu.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class DataConversionTest {

	// Byte arrays, primitive/boxed types, number formatting, CSV.
	@Test
	public void byteArraysRoundTrip() throws Exception {
		// 258 is 0x0102, written as four bytes with the most significant byte first.
		assertArrayEquals(new byte[] {0, 0, 1, 2}, DataConversion.toByteArray(258));
		assertArrayEquals(new int[] {258, -2}, DataConversion.toIntArray(DataConversion.toByteArray(new int[] {258, -2})));
		assertArrayEquals(new double[] {1.5, -0.25}, DataConversion.toDoubleArray(DataConversion.toByteArray(new double[] {1.5, -0.25})), 0.0);
		assertEquals(-7.125, DataConversion.toDoubleValue(DataConversion.toByteArray(-7.125)), 0.0);
		assertEquals(1L << 40, DataConversion.toLongValue(DataConversion.toByteArray(1L << 40)));
		assertArrayEquals(new long[] {5, -1}, DataConversion.toLongArray(DataConversion.toByteArray(new long[] {5, -1})));
		// A two-dimensional long array is flattened row by row.
		assertArrayEquals(new long[] {5, -1}, DataConversion.toLongArray(DataConversion.toByteArray(new long[][] {{5}, {-1}})));
		byte[] b = new byte[12];
		// The returned index is the next free offset, 4 after one int.
		int next = DataConversion.toByteArray(7, b, 0);
		DataConversion.toByteArray(2.5, b, next);
		assertEquals(7, DataConversion.toIntValue(b, 0));
		// The double written at offset 4 takes bytes 4 to 11 of the 12-byte buffer.
		assertEquals(2.5, DataConversion.toDoubleValue(b, 4), 0.0);
		// Five bytes is not a whole number of ints, so the conversion fails.
		assertThrows(Exception.class, () -> DataConversion.toIntArray(new byte[5]));
	}

	@Test
	public void typesFormattingAndCsv() throws Exception {
		assertArrayEquals(new Integer[] {1, 2}, DataConversion.toClassDataType(new int[] {1, 2}));
		assertArrayEquals(new int[] {1, 2}, DataConversion.toPrimitiveDataType(new Integer[] {1, 2}));
		// Casting truncates toward zero, so -2.7 becomes -2.
		assertArrayEquals(new int[] {-2, 3}, DataConversion.toInt(new double[] {-2.7, 3.9}));
		// Surrounding spaces are trimmed before parsing.
		assertArrayEquals(new double[] {1.5, 2}, DataConversion.toDouble(new String[] {"1.5", " 2 "}), 0.0);
		assertEquals("3.14", DataConversion.numberToString(3.14159, 2));
		assertEquals("2.5", DataConversion.doubleToString(2.5, 3));
		assertEquals("-0.05", DataConversion.doubleToString(-0.05, 2));
		// -0.004 rounds to zero at two decimals and is printed without a sign.
		assertEquals("0", DataConversion.doubleToString(-0.004, 2));
		assertEquals("1.0,2.5", DataConversion.toCSV(new double[] {1.0, 2.5}));
		assertEquals("1,2", DataConversion.toCSV(new int[] {1, 2}));
		// 1536 / 1024 = 1.5, and the comma is mapped to a dot for locales that write decimals with
		// a comma.
		assertEquals("1.5 KB", DataConversion.sizeReadible(1536).replace(',', '.'));
	}
}
