/*
 * Holds binary unit sizes (1024 bytes per kilobyte, 1024 kilobytes per megabyte, 1024 megabytes
 * per gigabyte) and scales byte counts by them in double arithmetic; DataConversion.sizeReadible
 * uses KiloByte.
 */
package upo.jcu.utils;

public class MemoryConversion {

	public static final long KiloByte = 1024;
	public static final long MegaByte = 1024 * KiloByte;
	public static final long GigaByte = 1024 * MegaByte;

	public MemoryConversion() {

	}

	public static double megaBytesToBytes(double b) {
		return b * (double) MegaByte;
	}

	public static double gigaBytesToBytes(double b) {
		return b * (double) GigaByte;
	}

	public static double kiloBytesToBytes(double b) {
		return b * (double) KiloByte;
	}

	public static double bytesToMegaBytes(long b) {
		return b / (double) MegaByte;
	}

	public static double bytesToGigaBytes(long b) {
		return b / (double) GigaByte;
	}
}
