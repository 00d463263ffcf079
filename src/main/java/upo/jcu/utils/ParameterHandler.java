/*
 * Looks up command-line options in an argument array where a flag such as "-n" is followed by its
 * value, and parses that value as int, double or long; the first match wins.
 */
package upo.jcu.utils;

public class ParameterHandler {

	public static int getOptionAsInt(String opt, String[] opts) {
		return Integer.parseInt(getOption(opt, opts));
	}

	public static double getOptionAsDouble(String opt, String[] opts) {
		return Double.parseDouble(getOption(opt, opts));
	}

	public static long getOptionAsLong(String opt, String[] opts) {
		return Long.parseLong(getOption(opt, opts));
	}

	public static String getOption(String opt, String[] opts) {
		StringBuffer optValue = new StringBuffer("");
		boolean optionFound = false;
		int idx = 0;
		// The last element is never taken as a flag because no value follows it; a missing option
		// yields "", which makes the typed getters throw NumberFormatException.
		for (; idx < opts.length - 1 && !optionFound; idx++) {
			if (opt.equals(opts[idx])) {
				optValue = new StringBuffer(opts[idx + 1]);
				optionFound = true;
			}
		}
		return optValue.toString();
	}

	public static boolean optionExist(String opt, String[] opts) {
		boolean optionFound = false;
		int idx = 0;
		// Unlike getOption, this checks every element, including the last.
		for (; idx < opts.length && !optionFound; idx++) {
			if (opt.equals(opts[idx])) {
				optionFound = true;
			}
		}
		return optionFound;
	}
}
