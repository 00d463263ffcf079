/*
 * Builds a two-dimensional histogram through the superclass and then smooths its count matrix
 * along both axes with a penalized least-squares smoother. Each constructor runs smooth1D twice:
 * first on the transposed counts, then on the transpose of that result. Each pass solves a linear
 * system that trades closeness to the counts against first- and second-difference roughness.
 */
package upo.jcu.math.stat;

import upo.jcu.math.MatrixUtils;
import upo.jcu.utils.ArrayUtils;

public class SmoothBivariateContinuousHistogram extends BivariateContinuousHistogram {

    /**
     * Penalty weight that smooth1D reads. The constructors run with the default of 1.
     */
    protected double lambda = 1;
    
    public SmoothBivariateContinuousHistogram(double[][] xy, int nbinsx,
	    int nbinsy) throws Exception {
	super(xy, nbinsx, nbinsy);
	// The first pass smooths the transposed counts along y. The second pass smooths the transpose
	// of that result along x, which is back in the [x][y] orientation.
	double[][] G = smooth1D(MatrixUtils.transpose(histogram), this.lambda);
	this.histogram = smooth1D(MatrixUtils.transpose(G), this.lambda);
    }

    public SmoothBivariateContinuousHistogram(double[][] xy, double[] edgesx,
	    double[] edgesy) throws Exception {
	super(xy, edgesx, edgesy);
	double[][] G = smooth1D(MatrixUtils.transpose(histogram), this.lambda);
	this.histogram = smooth1D(MatrixUtils.transpose(G), this.lambda);
    }

    // penalized smoothing: solves (E + D1'D1 + D2'D2) * Z = Y with difference-matrix penalties
    protected double[][] smooth1D(double[][] Y, double lambda) throws Exception {
	// n is the number of rows of Y. Because the result is one matrix times Y, every column is
	// smoothed on its own.
	int n = Y.length;
	 double[][] E = MatrixUtils.eye(n, n);
	
	
	double[][] D1 = MatrixUtils.diffAdjacent1Time(E);
	
	double[][] D2 = MatrixUtils.diffAdjacent1Time(D1);
	// The second-difference penalty is weighted by lambda squared, which is 1 when lambda is 1.
	double lsq = this.lambda*this.lambda;
	double[][] D2lsq = MatrixUtils.times(D2, lsq);
	D2 = MatrixUtils.times(MatrixUtils.transpose(D2lsq), D2);
	
	// The first-difference penalty is weighted by 2 raised to lambda, which is 2 when lambda is 1.
	double dsq = Math.pow(2, this.lambda);
	double[][] D1lsq = MatrixUtils.times(D1, dsq);
	D1 = MatrixUtils.times(MatrixUtils.transpose(D1lsq), D1);
	
	double[][] P = MatrixUtils.plus( D1 , D2);
	double[][] EP = MatrixUtils.plus(E, P);
	// Inverts the whole n by n system matrix, so the cost grows with the cube of the bin count
	// along this axis.
	double[][] iEP = MatrixUtils.inverse(EP);
	return MatrixUtils.times(iEP, Y);
    }

    /**
     * Smooths the counts of the 20 built-in sample points on a 10 by 10 grid and prints the
     * result.
     */
    public static void main(String[] args) throws Exception {
	int nbinsx = 10, nbinsy = 10;
	SmoothBivariateContinuousHistogram hist = new SmoothBivariateContinuousHistogram(xy, nbinsx, nbinsy);
	System.out.println(ArrayUtils.toString(hist.getHistogram()));
    }

    public static double[][] xy = { { 0.37610924789466, 1.658162962920543 },
	{ 1.069547404241185, -0.104885568933374 }, { -0.423535223448482, -0.827860399697531 },
	{ -0.393683320233482, 0.298434113217312 }, { 1.615137824041909, -2.146916626948577 },
	{ -0.236462966701733, -1.477464536590406 }, { -1.649021753565351, -0.704718695794387 },
	{ 0.702733665386628, -0.635131709555247 }, { -0.544069928767050, -0.271950549899761 },
	{ 0.544912095069906, -1.051185485005558 }, { -0.329571618180118, -1.768828799838502 },
	{ 0.051555615179693, 1.265948757795146 }, { 0.696132023408293, -0.280437760771833 },
	{ -0.978530070321305, 0.514045918919066 }, { 0.230253991034178, 1.111621320990786 },
	{ -0.331157453680278, -0.655597406196642 }, { -0.770398663764323, 1.494082466941586 },
	{ -1.376393125625960, 0.966454320238261 }, { -1.463050492160523, -0.444360101214534 },
	{ 1.064485914345466, -0.449075954754121 } };
}
