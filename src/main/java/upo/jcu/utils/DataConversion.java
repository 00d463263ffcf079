/*
 * Converts numbers to and from their big-endian byte form, converts between primitive, boxed,
 * string, float and double arrays, and formats numbers as decimal text, rows of text and readable
 * byte sizes. The byte encoders either build a new array or write into a caller's array at an
 * offset. The offset variants return the offset just past the bytes they wrote, so calls can be
 * chained. The decoders read the same most-significant-first layout, so int, long and double
 * values round-trip. Every method is static and keeps no state, and sizeReadible takes its unit
 * size from MemoryConversion.
 */
package upo.jcu.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public class DataConversion {

	public DataConversion() {

	}

	/**
	 * Conversion of integer number to byte array
	 * 
	 * @param inumber
	 *            input number
	 * @return byte array
	 */

	public static byte[] toByteArray(int inumber) throws java.io.IOException {
		// The high byte comes first, the same order DataOutputStream.writeInt uses; e.g. 258 gives
		// {0, 0, 1, 2}. The byte casts keep only the low 8 bits, so no mask is needed.
		byte[] array = new byte[4];
		array[0] = (byte) (inumber >> 24);
		array[1] = (byte) (inumber >> 16);
		array[2] = (byte) (inumber >> 8);
		array[3] = (byte) (inumber);
		return array;
	}
	
	/**
	 * Conversion of integer array to byte array
	 * 
	 * @param arr
	 *            input number
	 * @return byte array
	 */
	public static byte[] toByteArray(int[] arr) throws java.io.IOException {
		// Each int becomes 4 big-endian bytes, so the result has 4 * arr.length bytes and
		// toIntArray splits it back; an empty array gives an empty result.
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			datastream.writeInt(arr[i]);
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	/**
	 * Rows are written one after another with no lengths or markers, so the caller must know the
	 * row lengths to rebuild the array.
	 */
	public static byte[] toByteArray(int[][] arr) throws java.io.IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				datastream.writeInt(arr[i][j]);
			}
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	public static int toByteArray(long lnumber, byte b[], int offset)
			throws java.io.IOException {
		// Writes b[offset] to b[offset + 7], high byte first, and returns offset + 8 so the next
		// value can follow; if b is too short, the bytes before the end are written before
		// ArrayIndexOutOfBoundsException is thrown.
		b[offset++] = ((byte) ((lnumber >> 56) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 48) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 40) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 32) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 24) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 16) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 8) & 0xFF));
		b[offset++] = ((byte) ((lnumber >> 0) & 0xFF));
		return offset;
	}

	/**
	 * Conversion of long number to byte array
	 * 
	 * @param lnumber
	 *            input number
	 * @return byte array
	 */

	public static byte[] toByteArray(long lnumber) throws java.io.IOException {
		// Same layout as the offset variant, but in a new 8-byte array that toLongValue reads
		// back.
		byte[] array = new byte[8];
		array[0] = ((byte) ((lnumber >> 56) & 0xFF));
		array[1] = ((byte) ((lnumber >> 48) & 0xFF));
		array[2] = ((byte) ((lnumber >> 40) & 0xFF));
		array[3] = ((byte) ((lnumber >> 32) & 0xFF));
		array[4] = ((byte) ((lnumber >> 24) & 0xFF));
		array[5] = ((byte) ((lnumber >> 16) & 0xFF));
		array[6] = ((byte) ((lnumber >> 8) & 0xFF));
		array[7] = ((byte) ((lnumber >> 0) & 0xFF));
		return array;
	}

	/**
	 * Conversion of long array to byte array
	 * 
	 * @param arr
	 *            input number
	 * @return byte array
	 */
	public static byte[] toByteArray(long[] arr) throws java.io.IOException {
		// Each long becomes 8 big-endian bytes, giving 8 * arr.length bytes that toLongArray can
		// split back.
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			datastream.writeLong(arr[i]);
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	public static byte[] toByteArray(long[][] arr) throws java.io.IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				datastream.writeLong(arr[i][j]);
			}
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	public static int toByteArray(double rnumber, byte b[], int offset)
			throws java.io.IOException {
		// The raw bits keep any NaN payload as it is, whereas DataOutputStream.writeDouble in the
		// array encoders writes the canonical NaN; all other values encode the same way.
		long l = Double.doubleToRawLongBits(rnumber);
		b[offset++] = ((byte) ((l >> 56) & 0xFF));
		b[offset++] = ((byte) ((l >> 48) & 0xFF));
		b[offset++] = ((byte) ((l >> 40) & 0xFF));
		b[offset++] = ((byte) ((l >> 32) & 0xFF));
		b[offset++] = ((byte) ((l >> 24) & 0xFF));
		b[offset++] = ((byte) ((l >> 16) & 0xFF));
		b[offset++] = ((byte) ((l >> 8) & 0xFF));
		b[offset++] = ((byte) ((l >> 0) & 0xFF));
		return offset;
	}

	public static int toByteArray(double[] rnumber, byte b[], int offset)
			throws java.io.IOException {
		// Writes 8 bytes per element in order and returns offset + 8 * rnumber.length, so b must
		// hold that many bytes from offset.
		for (int i = 0; i < rnumber.length; i++) {
			long l = Double.doubleToRawLongBits(rnumber[i]);
			b[offset++] = ((byte) ((l >> 56) & 0xFF));
			b[offset++] = ((byte) ((l >> 48) & 0xFF));
			b[offset++] = ((byte) ((l >> 40) & 0xFF));
			b[offset++] = ((byte) ((l >> 32) & 0xFF));
			b[offset++] = ((byte) ((l >> 24) & 0xFF));
			b[offset++] = ((byte) ((l >> 16) & 0xFF));
			b[offset++] = ((byte) ((l >> 8) & 0xFF));
			b[offset++] = ((byte) ((l >> 0) & 0xFF));
		}
		return offset;
	}

	public static int toByteArray(int inumber, byte b[], int offset)
			throws java.io.IOException {
		// Writes four bytes, high byte first, and returns offset + 4.
		b[offset++] = (byte) (inumber >> 24);
		b[offset++] = (byte) (inumber >> 16);
		b[offset++] = (byte) (inumber >> 8);
		b[offset++] = (byte) (inumber);
		return offset;
	}

	/**
	 * Conversion of real double number to byte array
	 * 
	 * @param rnumber
	 *            input number
	 * @return byte array
	 */

	public static byte[] toByteArray(double rnumber) throws java.io.IOException {
		long l = Double.doubleToRawLongBits(rnumber);
		byte b[] = new byte[8];
		b[0] = ((byte) ((l >> 56) & 0xFF));
		b[1] = ((byte) ((l >> 48) & 0xFF));
		b[2] = ((byte) ((l >> 40) & 0xFF));
		b[3] = ((byte) ((l >> 32) & 0xFF));
		b[4] = ((byte) ((l >> 24) & 0xFF));
		b[5] = ((byte) ((l >> 16) & 0xFF));
		b[6] = ((byte) ((l >> 8) & 0xFF));
		b[7] = ((byte) ((l >> 0) & 0xFF));
		return b;
	}

	/**
	 * Conversion of real double number array to byte array
	 * 
	 * @param arr
	 *            input number array
	 * @return byte array
	 */
	public static byte[] toByteArray(double[] arr) throws java.io.IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			datastream.writeDouble(arr[i]);
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	public static byte[] toByteArray(double[][] arr) throws java.io.IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream datastream = new DataOutputStream(bytestream);
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				datastream.writeDouble(arr[i][j]);
			}
		}
		datastream.flush();
		return bytestream.toByteArray();
	}

	/**
	 * Conversion of byte array to real double value
	 * 
	 * @param arr
	 *            input byte array
	 * @return real double number
	 */

	public static double toDoubleValue(byte[] arr) throws java.io.IOException {
		// Only the first 8 bytes are read, and a shorter array throws
		// ArrayIndexOutOfBoundsException. Masking with 0xFF stops negative bytes from
		// sign-extending across the higher bytes.
		long l = (long) (0xFF & arr[0]) << 56 | (long) (0xFF & arr[1]) << 48
				| (long) (0xFF & arr[2]) << 40 | (long) (0xFF & arr[3]) << 32
				| (long) (0xFF & arr[4]) << 24 | (long) (0xFF & arr[5]) << 16
				| (long) (0xFF & arr[6]) << 8 | (long) (0xFF & arr[7]) << 0;

		double x = Double.longBitsToDouble(l);
		return x;
	}

	public static double toDoubleValue(byte[] arr, int offset)
			throws java.io.IOException {
		long accum = 0;
		for (int i = 0; i < 8; i++) {
			// Shifting left by 8 and adding the unsigned byte builds the value high byte first;
			// each addition lands in empty low bits, so + acts like |.
			accum = (accum << 8) + (arr[offset + i] & 0xff);
		}
		double x = Double.longBitsToDouble(accum);
		return x;
	}

	/**
	 * Conversion of byte array to long value
	 * 
	 * @param arr
	 *            input byte array
	 * @return long number
	 */

	public static long toLongValue(byte[] arr) throws java.io.IOException {
		long l = (long) (0xFF & arr[0]) << 56 | (long) (0xFF & arr[1]) << 48
				| (long) (0xFF & arr[2]) << 40 | (long) (0xFF & arr[3]) << 32
				| (long) (0xFF & arr[4]) << 24 | (long) (0xFF & arr[5]) << 16
				| (long) (0xFF & arr[6]) << 8 | (long) (0xFF & arr[7]) << 0;
		return l;
	}

	public static long toLongValue(byte[] arr, int offset)
			throws java.io.IOException {
		long accum = 0;
		for (int i = 0; i < 8; i++) {
			// Reads arr[offset] to arr[offset + 7]; e.g. seven 0 bytes followed by 1 give 1.
			accum = (accum << 8) + (arr[offset + i] & 0xff);
		}
		return accum;
	}

	/**
	 * Conversion of byte array to int value
	 * 
	 * @param b
	 *            input byte array
	 * @return int number
	 */
	public static int toIntValue(byte[] b, int offset) {
		int n = 0;
		n = b[offset];
		// b[offset] is sign-extended, but the shift by 24 drops those extra bits; the other three
		// bytes are masked to stay unsigned. E.g. {0xFF, 0xFF, 0xFF, 0xFE} gives 0xFF000000 +
		// 0xFF0000 + 0xFF00 + 0xFE = -2.
		n = ((n << 24) + ((b[1 + offset] & 0xFF) << 16)
				+ ((b[2 + offset] & 0xFF) << 8) + (b[3 + offset] & 0xFF));
		return n;
	}

	/**
	 * Conversion of byte array to real double array
	 * 
	 * @param arr
	 *            input byte array
	 * @return double array
	 */
	public static double[] toDoubleArray(byte[] arr) throws Exception {
		int size = arr.length / 8;
		// A length that is not a multiple of 8 is rejected before anything is decoded; e.g. 16
		// bytes give 2 doubles, 12 bytes throw, and an empty array gives an empty result.
		if (arr.length % 8 > 0) {
			throw new Exception(
					"number of elements do not fit with the number of elements!");
		}
		double[] darr = new double[size];

		for (int i = 0; i < size; i++) {
			int first = 8 * i;
			darr[i] = toDoubleValue(arr, first);
		}
		return darr;
	}

	/**
	 * Conversion of byte array to integer array
	 * 
	 * @param arr
	 *            input byte array
	 * @return int array
	 */
	public static int[] toIntArray(byte[] arr) throws Exception {
		int size = arr.length / 4;
		// The length must be a multiple of 4, so e.g. 8 bytes give 2 ints and 6 bytes throw.
		if (arr.length % 4 > 0) {
			throw new Exception(
					"number of elements do not fit with the number of elements!");
		}
		int[] darr = new int[size];

		for (int i = 0; i < size; i++) {
			int first = 4 * i;
			darr[i] = toIntValue(arr, first);
		}
		return darr;
	}

	/**
	 * Conversion of byte array to long array
	 * 
	 * @param arr
	 *            input byte array
	 * @return long array
	 */
	public static long[] toLongArray(byte[] arr) throws Exception {
		int size = arr.length / 8;
		if (arr.length % 8 > 0) {
			throw new Exception(
					"number of elements do not fit with the number of elements!");
		}
		long[] darr = new long[size];

		for (int i = 0; i < size; i++) {
			int first = 8 * i;
			darr[i] = toLongValue(arr, first);
		}
		return darr;
	}

	public static double[] toDoubleArray(byte[] arr, int offset, int nele)
			throws Exception {
		// There is no length check: the loop reads 8 * nele bytes from offset, so arr.length must
		// be at least offset + 8 * nele.
		double[] darr = new double[nele];
		for (int i = 0; i < nele; i++) {
			int lfirst = 8 * i + offset;
			darr[i] = toDoubleValue(arr, lfirst);
		}
		return darr;
	}

	/**
	 * Conversion of number to string format
	 * 
	 * @param number
	 *            a number
	 * @param ndec
	 *            number of positions after comma
	 * 
	 * @return number expressed as string
	 */

	public static String numberToString(double number, int ndec) {
		StringBuilder sb = new StringBuilder();
		// Builds a pattern such as "0.000" for ndec 3, with one required integer digit and ndec
		// decimals padded with zeros; the US symbols make the separator '.'.
		sb.append("0.");
		for (int i = 0; i < ndec; i++) {
			sb.append("0");
		}
		NumberFormat formatter = new DecimalFormat(sb.toString(),
				new DecimalFormatSymbols(Locale.US));
		return formatter.format(number);
	}
	
	public static String toString(double value, int ndec) throws Exception{
		// Uses the default locale's symbols with only the decimal separator forced to '.'. The
		// integer digit in "#." plus ndec zeros is optional, so 0.5 with ndec 2 gives ".50".
		DecimalFormatSymbols dsymbol = new DecimalFormatSymbols();
		dsymbol.setDecimalSeparator('.');
		
		String zeros = "";
		for(int i = 0; i < ndec;i++){
			zeros+="0";
		}
		DecimalFormat dformat = new DecimalFormat("#."+zeros,dsymbol);
		return dformat.format(value);
	}
	

	/**
	 * Conversion of double array into integer array into int format
	 * 
	 * @param darray
	 *            double array
	 * @return int array
	 */

	public static int[] toInt(double[] darray) {
		int[] iarray = new int[darray.length];
		for (int i = 0; i < darray.length; i++) {
			// The cast truncates toward zero (-2.7 gives -2), maps NaN to 0 and clamps
			// out-of-range values to Integer.MIN_VALUE or Integer.MAX_VALUE.
			iarray[i] = (int) darray[i];
		}
		return iarray;
	}

	/**
	 * Conversion of string array to integer array into int format
	 * 
	 * @param sarray
	 *            string array
	 * @return int array
	 */
	public static int[] toInt(String[] sarray) {
		int[] iarray = new int[sarray.length];
		for (int i = 0; i < sarray.length; i++) {
			// Integer.parseInt throws NumberFormatException on any text that is not an integer,
			// including text with surrounding spaces.
			iarray[i] = Integer.parseInt(sarray[i]);
		}
		return iarray;
	}

	public static int[][] toInt(double[][] darray) {
		// Each row is converted on its own, so rows of different lengths keep their lengths.
		int[][] iarray = new int[darray.length][];
		for (int i = 0; i < darray.length; i++) {
			iarray[i] = DataConversion.toInt(darray[i]);
		}
		return iarray;
	}

	public static int[][] toInt(String[][] sarray) {
		int[][] iarray = new int[sarray.length][];
		for (int i = 0; i < sarray.length; i++) {
			iarray[i] = DataConversion.toInt(sarray[i]);
		}
		return iarray;
	}

	public static String[][] toString(int[][] farray) {
		String[][] iarray = new String[farray.length][];
		for (int i = 0; i < farray.length; i++) {
			iarray[i] = new String[farray[i].length];
			for (int j = 0; j < farray[i].length; j++) {
				iarray[i][j] = String.valueOf(farray[i][j]);
			}
		}
		return iarray;
	}

	public static String[][] toString(double[][] farray) {
		String[][] iarray = new String[farray.length][];
		for (int i = 0; i < farray.length; i++) {
			iarray[i] = new String[farray[i].length];
			for (int j = 0; j < farray[i].length; j++) {
				iarray[i][j] = String.valueOf(farray[i][j]);
			}
		}
		return iarray;
	}

	public static String toCSV(double[] array) {
		StringBuilder sb = new StringBuilder("");
		// The last element is appended without a trailing comma; for an empty array rlast is -1,
		// so array[rlast] throws ArrayIndexOutOfBoundsException.
		int rlast = array.length - 1;
		for (int r = 0; r < rlast; r++) {
			sb.append(array[r] + ",");
		}
		sb.append(array[rlast]);
		return sb.toString();
	}

	public static String toCSV(int[] array) {
		StringBuilder sb = new StringBuilder("");
		int rlast = array.length - 1;
		for (int r = 0; r < rlast; r++) {
			sb.append(array[r] + ",");
		}
		sb.append(array[rlast]);
		return sb.toString();
	}

	public static String toCSV(String[] array) {
		StringBuilder sb = new StringBuilder("");
		int rlast = array.length - 1;
		for (int r = 0; r < rlast; r++) {
			sb.append(array[r] + ",");
		}
		sb.append(array[rlast]);
		return sb.toString();
	}

	public static double[][] toDouble(String[][] A) {
		double[][] B = new double[A.length][];
		for (int r = 0; r < A.length; r++) {
			B[r] = new double[A[r].length];
			for (int c = 0; c < B[r].length; c++) {
				// An unparsable string throws NumberFormatException.
				B[r][c] = Double.valueOf(A[r][c]);
			}
		}
		return B;
	}

	public static double[] toDouble(String[] A) {
		double[] B = new double[A.length];
		for (int r = 0; r < A.length; r++) {
			B[r] = Double.valueOf(A[r]);
		}
		return B;
	}

	public static String doubleToString(double[][] mtr, int afterDecimalPoint) {
		// Joins rows with newlines and each row's elements with ", ", formatting through
		// doubleToString(double[], int); mtr[0] is read first, so mtr must have a row.
		String txt = DataConversion.doubleToString(mtr[0], afterDecimalPoint);
		for (int i = 1; i < mtr.length; i++) {
			txt = txt
					+ "\n"
					+ DataConversion
							.doubleToString(mtr[i], afterDecimalPoint);
		}
		return txt;
	}

	public static String doubleToString(double[][] mtr, int afterDecimalPoint,
			String prefix) {
		// Every line, including the first, starts with prefix.
		String txt = prefix
				+ DataConversion.doubleToString(mtr[0], afterDecimalPoint);
		for (int i = 1; i < mtr.length; i++) {
			txt = txt
					+ "\n"
					+ prefix
					+ DataConversion
							.doubleToString(mtr[i], afterDecimalPoint);
		}
		return txt;
	}

	public static String doubleToString(double[] array, int afterDecimalPoint) {
		// array must have at least one element, since array[0] is read before the loop.
		String txt = DataConversion.doubleToString(array[0], afterDecimalPoint);
		for (int i = 1; i < array.length; i++) {
			txt = txt
					+ ", "
					+ DataConversion
							.doubleToString(array[i], afterDecimalPoint);
		}
		return txt;
	}

	public static String doubleToString(double value, int afterDecimalPoint) {
		// Scales by 10^afterDecimalPoint and rounds half away from zero to a long, then puts the
		// decimal point back among its digits and strips trailing zeros; e.g. 3.14159 with 2 gives
		// 314, then "3.14".
		double temp = value * Math.pow(10, afterDecimalPoint);
		// NaN, infinities and values too large to scale into a long skip to the plain conversion
		// at the end.
		if (Math.abs(temp) < Long.MAX_VALUE) {
			long precisionValue;
			if (temp > 0) {
				precisionValue = (long) (temp + 0.5d);
			} else {
				precisionValue = -(long) (Math.abs(temp) + 0.5d);
			}
			StringBuffer stringBuffer;
			if (precisionValue == 0) {
				stringBuffer = new StringBuffer(String.valueOf(0));
			} else {
				stringBuffer = new StringBuffer(String.valueOf(precisionValue));
			}
			if (afterDecimalPoint == 0) {
				return stringBuffer.toString();
			}
			// A dotPosition below 0, or below 1 after a minus sign, means there are fewer digits
			// than decimals, so zeros are padded in after any sign; e.g. -0.07 with 3 turns "-70"
			// into "-070", and the dot then gives "-.070".
			int dotPosition = stringBuffer.length() - afterDecimalPoint;
			while (((precisionValue < 0) && (dotPosition < 1))
					|| (dotPosition < 0)) {
				if (precisionValue < 0) {
					stringBuffer.insert(1, '0');
				} else {
					stringBuffer.insert(0, '0');
				}
				dotPosition++;
			}
			stringBuffer.insert(dotPosition, '.');
			// A dot right after the sign or at the start gets a 0 in front: "-.070" becomes
			// "-0.070" and ".5" becomes "0.5".
			if ((precisionValue < 0) && (stringBuffer.charAt(1) == '.')) {
				stringBuffer.insert(1, '0');
			} else {
				if (stringBuffer.charAt(0) == '.') {
					stringBuffer.insert(0, '0');
				}
			}
			// Trailing zeros after the dot are blanked, then a lone trailing dot is blanked, and
			// trim removes the blanks: "-0.070" ends as "-0.07", and 0 with 2 decimals ends as
			// "0".
			int currentPos = stringBuffer.length() - 1;
			while ((currentPos > dotPosition)
					&& (stringBuffer.charAt(currentPos) == '0')) {
				stringBuffer.setCharAt(currentPos--, ' ');
			}
			if (stringBuffer.charAt(currentPos) == '.') {
				stringBuffer.setCharAt(currentPos, ' ');
			}

			return stringBuffer.toString().trim();
		}
		return new String("" + value);
	}

	/**
	 * Conversion of string to enum
	 * instance offers a valueOf() method for this task:
	 * DATETYPE dateType = DATETYPE.valueOf( "EXACTLY_ONE" );
	 */
	public static <T extends Enum<T>> T enumFromString(Class<T> c, String string) {
		// Returns null when either argument is null or when the trimmed name matches no constant;
		// Enum.valueOf matches names case-sensitively.
		if (c != null && string != null) {
			try {
				return Enum.valueOf(c, string.trim());
			} catch (IllegalArgumentException ex) {
			}
		}
		return null;
	}

	/**
	 * Formats a byte count using binary units (B, KB, MB, GB, TB).
	 */
	public static String sizeReadible(long size) {
		// Zero and negative sizes give "0" with no unit.
		if (size <= 0)
			return "0";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
		// digitGroups is the whole part of the base-1024 log of size and picks the unit; e.g. 1536
		// gives 1, then 1536 / 1024 = 1.5 is printed with one optional decimal before " KB". It
		// stays within the five units only while size is below 1024^5.
		int digitGroups = (int) (Math.log10(size) / Math.log10(MemoryConversion.KiloByte));
		return new DecimalFormat("#,##0.#").format(size
				/ Math.pow(MemoryConversion.KiloByte, digitGroups))
				+ " " + units[digitGroups];
	}

	/*
	 * One row per line, each indented by n tabs.
	 */
	public static String toString(double[][] A, int n) {

		// Each row is printed by Arrays.toString, e.g. "[1.0, 2.0]", after n tabs; rows are
		// separated by newlines, with none after the last.
		String sb = new String("");
		for (int r = 0; r < A.length; r++) {
			if (r != 0) {
				sb += "\n";
			}

			for (int i = 0; i < n; i++) {
				sb += "\t";
			}
			sb += Arrays.toString(A[r]);
		}
		return sb.toString();
	}
	
	/*
	 * One row per line, each indented by a single tab.
	 */
	public static String toCsv(double[][] A) {

		// Values within a row come out separated by ", " as Arrays.toString prints them, and an
		// empty A gives "".
		String sb = new String("");
		for (int r = 0; r < A.length; r++) {
			if (r != 0) {
				sb += "\n";
			}

			sb += "\t";
			sb += Arrays.toString(A[r]);
		}
		return sb.toString();
	}

	public static String inputStreamToString(InputStream input)
			throws IOException {
		// Decodes with the platform default charset; readLine drops each line ending and "\n" is
		// appended instead, so "\r\n" becomes "\n" and a stream with any text ends with "\n".
		BufferedReader in = new BufferedReader(new InputStreamReader(input));
		String line = null;
		StringBuffer buffer = new StringBuffer();
		while ((line = in.readLine()) != null) {
			buffer.append(line + "\n");
		}
		return buffer.toString();
	}

	public static void inputStreamToOutputStream(InputStream is,
			OutputStream os, int bufSize) throws IOException {
		byte[] buf = new byte[bufSize];
		int len;
		// Copies until read returns -1, or 0, which the InputStream contract allows only for a
		// zero-length buffer. Both streams are then closed, so the caller must not use them
		// afterwards; if a read or write throws, neither is closed.
		while ((len = is.read(buf)) > 0) {
			os.write(buf, 0, len);
		}
		is.close();
		os.close();
	}

	public static Reader inputStreamToBufferedReader(InputStream input) {
		// Closing the returned reader also closes input, and the bytes are decoded with the
		// default charset.
		Reader reader = new BufferedReader(new InputStreamReader(input));
		return reader;
	}

	public static double[][] toPrimitiveDataType(Double[][] input)
			throws Exception {
		double[][] output = new double[input.length][];
		for (int r = 0; r < input.length; r++) {
			output[r] = new double[input[r].length];
			for (int c = 0; c < input[r].length; c++) {
				// Unboxing a null element throws NullPointerException; each row keeps its own
				// length.
				output[r][c] = input[r][c];
			}
		}
		return output;
	}

	public static int[] toPrimitiveDataType(Integer[] input) {
		int[] output = new int[input.length];

		for (int r = 0; r < input.length; r++) {
			output[r] = input[r];
		}

		return output;
	}

	public static String charArrayToString(char[] arr) {
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < arr.length; i++) {
			// Appends the chars in order, giving the same text as new String(arr).
			sb.append(Character.toString(arr[i]));
		}

		return sb.toString();
	}

	public static int[] toInt(float[] farray) {
		int[] iarray = new int[farray.length];
		for (int i = 0; i < farray.length; i++) {
			// Same cast rules as toInt(double[]): truncation toward zero, NaN to 0 and clamping to
			// the int range.
			iarray[i] = (int) farray[i];
		}
		return iarray;
	}

	public static int[][] toInt(float[][] farray) {
		int[][] iarray = new int[farray.length][];
		for (int i = 0; i < farray.length; i++) {
			iarray[i] = DataConversion.toInt(farray[i]);
		}
		return iarray;
	}

	public static float[] toFloat(double[] darray) {
		float[] farray = new float[darray.length];
		for (int i = 0; i < darray.length; i++) {
			// Narrowing rounds to the nearest float, so precision can be lost and very large
			// values become infinity.
			farray[i] = (float) darray[i];
		}
		return farray;
	}

	public static float[] toFloat(int[] iarray) {
		float[] farray = new float[iarray.length];
		for (int i = 0; i < iarray.length; i++) {
			// ints beyond 2^24 in magnitude may not fit a float exactly; e.g. 16777217 becomes
			// 16777216.0.
			farray[i] = (float) iarray[i];
		}
		return farray;
	}

	public static float[][] toFloat(double[][] darray) {
		float[][] farray = new float[darray.length][];
		for (int i = 0; i < darray.length; i++) {
			farray[i] = DataConversion.toFloat(darray[i]);
		}
		return farray;
	}

	public static float[][] toFloat(int[][] iarray) {
		float[][] farray = new float[iarray.length][];
		for (int i = 0; i < iarray.length; i++) {
			farray[i] = DataConversion.toFloat(iarray[i]);
		}
		return farray;
	}

	public static float toFloat(byte input) {
		// The mask treats the byte as unsigned, so -1 becomes 255.0.
		return (float) (input & 0xFF);
	}

	public static float toFloat(byte[] input) {
		// ByteBuffer reads big-endian by default and takes the first 4 bytes as IEEE float bits;
		// with fewer than 4 bytes it throws BufferUnderflowException.
		ByteBuffer buf = ByteBuffer.wrap(input);
		return buf.getFloat();
	}

	public static double[] toDouble(int[] iarray) {
		double[] darray = new double[iarray.length];
		for (int i = 0; i < iarray.length; i++) {
			darray[i] = (double) iarray[i];
		}
		return darray;
	}

	public static double[][] toDouble(int[][] iarray) {
		double[][] darray = new double[iarray.length][];
		for (int i = 0; i < iarray.length; i++) {
			darray[i] = DataConversion.toDouble(iarray[i]);
		}
		return darray;
	}

	public static double[] toDouble(float[] farray) {
		double[] darray = new double[farray.length];
		for (int i = 0; i < farray.length; i++) {
			darray[i] = (double) farray[i];
		}
		return darray;
	}

	public static double[][] toDouble(float[][] farray) {
		double[][] darray = new double[farray.length][];
		for (int i = 0; i < farray.length; i++) {
			darray[i] = DataConversion.toDouble(farray[i]);
		}
		return darray;
	}

	public static Integer[] toClassDataType(int[] input) {
		Integer[] output = new Integer[input.length];

		for (int r = 0; r < input.length; r++) {
			output[r] = Integer.valueOf(input[r]);
		}

		return output;
	}

	public static int[][] toPrimitiveDataType(Integer[][] input)
			throws Exception {
		int[][] output = new int[input.length][];
		for (int r = 0; r < input.length; r++) {
			output[r] = new int[input[r].length];
			for (int c = 0; c < input[r].length; c++) {
				// Unboxing a null element throws NullPointerException.
				output[r][c] = input[r][c];
			}
		}
		return output;
	}

	public static long[][] toPrimitiveDataType(Long[][] input) throws Exception {
		long[][] output = new long[input.length][];
		for (int r = 0; r < input.length; r++) {
			output[r] = new long[input[r].length];
			for (int c = 0; c < input[r].length; c++) {
				// Unboxing a null element throws NullPointerException.
				output[r][c] = input[r][c];
			}
		}
		return output;
	}

}
