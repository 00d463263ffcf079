package upo.jcu.utils;

import java.util.Arrays;

/**
 * Helpers for two-dimensional arrays.
 */
public class ArrayUtils {

	/**
	 * One line per row, as Arrays.toString prints it.
	 */
	public static String toString(int[][] array) {
		StringBuilder sb = new StringBuilder();
		for (int[] row : array) {
			sb.append(Arrays.toString(row)).append('\n');
		}
		return sb.toString();
	}

	/**
	 * One line per row, as Arrays.toString prints it.
	 */
	public static String toString(double[][] array) {
		StringBuilder sb = new StringBuilder();
		for (double[] row : array) {
			sb.append(Arrays.toString(row)).append('\n');
		}
		return sb.toString();
	}

	/**
	 * Sorts the rows in place, by their first column, then the second, and so on.
	 */
	public static void sort2D(double[][] array) {
		Arrays.sort(array, Arrays::compare);
	}

	/**
	 * A new matrix holding the rows of array followed by row.
	 */
	public static int[][] appendRow(int[][] array, int[] row) {
		int[][] out = Arrays.copyOf(array, array.length + 1);
		out[array.length] = row;
		return out;
	}
}
