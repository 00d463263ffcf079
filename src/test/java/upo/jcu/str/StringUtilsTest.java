/*
 * Tests string helpers. Quote-aware splitting with double, single and doubled single quotes is
 * covered, along with CSV and LaTeX table output, distinct values, option lookup and fixed-width
 * number formatting.
 */
package upo.jcu.str;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class StringUtilsTest {

	// Quoted splitting, CSV/LaTeX formatting, distinct values, fixed formats.
	@Test
	public void severalQuotedFieldsAlternateWithPlainOnes() throws Exception {
		assertArrayEquals(new String[] {"a", "b"}, StringUtils.quotedSplitLine("\"a\",\"b\"", ","));
		// Quoted and plain fields may alternate, and the quotes are stripped.
		assertArrayEquals(new String[] {"1", "x", "2", "y", "3"}, StringUtils.quotedSplitLine("1,\"x\",2,\"y\",3", ","));
	}

	@Test
	public void stringHelpers() throws Exception {
		assertArrayEquals(new String[] {"a", "b,c", "d"}, StringUtils.quotedSplitLine("a,\"b,c\",d", ","));
		// Single quotes also group a field that contains the separator.
		assertArrayEquals(new String[] {"x y", "z"}, StringUtils.quotedSplitLine("'x y' z", " "));
		// Doubled single quotes act as quotes too.
		assertArrayEquals(new String[] {"x y", "z", "w"}, StringUtils.quotedSplitLine("''x y'' z ''w''", " "));
		// Empty fields are kept, including a trailing one.
		assertArrayEquals(new String[] {"a", "", "b", ""}, StringUtils.quotedSplitLine("a,,b,", ","));
		// An apostrophe counts as a quote.
		assertTrue(StringUtils.containQuotes("it's"));
		assertFalse(StringUtils.containQuotes("plain"));

		assertEquals("1,2\n3,4", StringUtils.toCSV(new int[][] {{1, 2}, {3, 4}}));
		assertEquals("h1,h2\na,b", StringUtils.toCSV(new String[] {"h1", "h2"}, new String[][] {{"a", "b"}}));
		assertEquals("   a, bb\n ccc,   d", StringUtils.formatCSV(new String[][] {{"a", "bb"}, {"ccc", "d"}}));
		assertEquals(" a&  b \\\\\n c&  d \\\\", StringUtils.formatLatex(new String[][] {{"a", "b"}, {"c", "d"}}));

		String[] distinct = StringUtils.differentValues(new String[] {"b", "a", "b"});
		Arrays.sort(distinct);
		assertArrayEquals(new String[] {"a", "b"}, distinct);
		// Unlike differentValues, this keeps the order of first appearance.
		assertArrayEquals(new String[] {"b", "a"}, StringUtils.differentValuesInOrder(new String[] {"b", "a", "b"}));
		// The index of the matching option in the array.
		assertEquals(1, StringUtils.position("-y", new String[] {"-x", "-y"}));

		// Rounded to two decimals and padded on the left to six characters.
		assertEquals("  3.14", StringUtils.fixedFormat(3.14159, 3, 2));
		// A value needing more room than one integer digit is not cut short.
		assertEquals("0.01", StringUtils.fixedFormat(0.01, 1, 2));
		assertEquals("  .   ", StringUtils.fixedBlanksFormat(2, 3));
		assertEquals("\u222A", Utf8Symbols.SET_UNION);
		// Tab and newline become their backslash escape sequences.
		assertEquals("a\\tb\\n", StringUtils.backQuoteChars("a\tb\n"));
	}
}
