package upo.jcu.math.integration;

/**
 * Trapezoid rule over equally spaced samples.
 */
public class TrapezoidRuleIntegration {

	/**
	 * Area under the samples y, taken one unit apart: the sum of (y[i]+y[i+1])/2.
	 */
	public static double integrate(final double[] y) {
		double area = 0;
		for (int i = 0; i + 1 < y.length; i++) {
			area += (y[i] + y[i + 1]) / 2.0;
		}
		return area;
	}
}
