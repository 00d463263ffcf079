package upo.jcu.math;

/**
 * Class for define the main constant values
 */
public class NumericConstant {
    /**
     * Core definitions
     */
    public static double DOUBLE_TYPE_PRECISION = 0.000001;

    /**
     * Equals 2^-52, the gap between 1.0 and the next larger double, the same value as
     * Math.ulp(1.0).
     */
    public static final double DBL_EPSILON = 2.220446049250313e-16;   /* smallest double such that 1.0+DBL_EPSILON != 1.0 */
    public static final double DBL_MIN = Double.MIN_NORMAL;    /* Smallest positive normalized double value*/
    public static final int DBL_DIG = 15;               /* # of decimal digits of precision */

    /* Mathematical constants */
    public static final double RAC2 = 1.41421356237309504880; /* sqrt(2) */
    public static final double LN2 = 0.69314718055994530942; /* log_e(2) */
    /**
     * Reciprocal of LN2, so a natural log times ILN2 gives a base-2 log: ln(8) = 2.0794 times
     * 1.4427 gives 3.
     */
    public static final double ILN2 = 1.4426950408889634074; /* 1/log_e(2) */
    
    /**
     * Equals ln(2^-1022) = -1022 × 0.693147 ≈ -708.396; exp of a smaller argument falls below
     * DBL_MIN into the subnormal range or to zero.
     */
    public static final double LN_DBL_MIN = -708.3964185322641;             /* ln(DBL_MIN)  actually  -708.39641853226412 */

    /* Coefficients used to compute the natural logarithm of the Gamma function */
    public static final double[] AlnGamma = {0.5285430369822346, 0.5498764461214141, 0.02073980061613665,
            -0.0005691677042154384, 2.324587210400169e-05, -1.13060758570393e-06, 6.065653098948e-08, -3.4628435777e-09,
            2.0624998806e-10, -1.266351116e-11, 7.9531007e-13, -5.082077e-14, 3.29187e-15, -2.1556e-16, 1.424e-17,
            -9.5e-19};

    /* DBL_MAX_10_EXP   Maximum decimal exponent. The value shall represent a
                        number of the form 10^x, where x is an integer.
    */
    public static final int DBL_MAX_10_EXP = 308;

    /* DBL_MAX_EXP   Maximum binary exponent. The value shall represent a
                        number of the form b^x, where b is the radix for floating-point
                        types and x is an integer.
    */
    public static final int DBL_MAX_EXP= 1024;

    /* DBL_MIN_EXP   Minimum binary exponent. The value shall represent a
                        number of the form b^x, where b is the radix for floating-point
                        types and x is an integer.*/
    public static final int DBL_MIN_EXP = -1021;


}
