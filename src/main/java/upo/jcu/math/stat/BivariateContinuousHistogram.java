package upo.jcu.math.stat;

import upo.jcu.math.MathUtils;
import upo.jcu.math.MatrixUtils;
import upo.jcu.utils.ArrayUtils;

/**
 * Implements a bivariate histogram for Continuous variables.
 * 
*/
public class BivariateContinuousHistogram {
    protected int numBinsX = 100; //number of bins to create in histogram
    protected int numBinsY = 100; //number of bins to create in histogram
	protected double minX = Double.NaN; //minimum value (not percentile)
	protected double maxX = Double.NaN; //maximum value (not percentile)
	protected double minY = Double.NaN; //minimum value (not percentile)
	protected double maxY = Double.NaN; //maximum value (not percentile)
	protected double[] edgesX = null; //bins' edges
	protected double[] edgesY = null; //bins' edges
	protected double[][] histogram = null; //bins' frequencies
	
	/**
	 * Constructor method
	 * @param xy - array containing the values to bin
	 * @param nbinsx - number of bins to use in x
	 * @param nbinsy - number of bins to use in y
	 */
	public BivariateContinuousHistogram(double[][] xy, int nbinsx, int nbinsy) throws Exception{
		// Bin counts are stored before generateEdges, which also takes them as arguments.
		setNumBinsX(nbinsx);
		setNumBinsY(nbinsy);
		generateEdges(xy, nbinsx, nbinsy);
	}
	/**
	 * Builds nbins+1 edges per axis, evenly spaced between the column minimum and maximum. For the
	 * test x data, min -1.649 and max 1.615 with 10 bins give a step of 0.3264, so edgesX[1] is
	 * -1.3226, as in edgesx.
	 */
	protected void generateEdges(double[][] xy, int nbinsx, int nbinsy) throws Exception{
		edgesX = new double[nbinsx+1];
		edgesY = new double[nbinsy+1];

		//min and max values of bins
		double[][] minmax = MathUtils.minMax2x2MatrixValues(xy);
		// The minimum must be set before the loop, which accumulates from edgesX[0]. Both end
		// edges are overwritten with infinities afterwards.
		edgesX[0] = minmax[0][0]; //minimum value which is not min+(min-max)/nbins, but min
		edgesX[nbinsx] = minmax[1][0]; //maximum value 
		
		// If all x values are equal the step is zero and all interior edges coincide.
		double stepx = (minmax[1][0]-minmax[0][0])/(nbinsx); //steps where to change bins
		// Each edge adds the step to the previous one, so rounding accumulates across bins; the
		// loop never computes the last edge.
		for(int i=1; i<nbinsx; i++){
			edgesX[i] = edgesX[i-1]+stepx;
		}
		// Open outer edges let every finite value, including the minimum and maximum, fall into a
		// bin.
		edgesX[0] = Double.NEGATIVE_INFINITY;
		edgesX[nbinsx] = Double.POSITIVE_INFINITY;
		
		edgesY[0] = minmax[0][1]; //minimum value which is not min+(min-max)/nbins, but min
		edgesY[nbinsy] = minmax[1][1]; //maximum value 
		
		double stepy = (minmax[1][1]-minmax[0][1])/(nbinsy); //steps where to change bins
		for(int i=1; i<nbinsy; i++){
			edgesY[i] = edgesY[i-1]+stepy;
		}
		edgesY[0] = Double.NEGATIVE_INFINITY;
		edgesY[nbinsy] = Double.POSITIVE_INFINITY;
		
		
		buildHistogram(xy);
	}
	
	
	
	/**
	 * Constructor method
	 * @param xy - array containing the values to bin
	 * @param edgesx - bins' edges
	 * @param edgesy - bins' edges
	 */
	public BivariateContinuousHistogram(double[][] xy, double[] edgesx, double[] edgesy) throws Exception{
		// The edges are stored as given; k edges define k-1 bins.
		setEdgesX(edgesx);
		setNumBinsX(edgesx.length-1);
		setEdgesY(edgesy);
		setNumBinsY(edgesy.length-1);
		buildHistogram(xy);
	}

	

	public int getNumBinsX() {
		return numBinsX;
	}
	public void setNumBinsX(int numBinsX) {
		this.numBinsX = numBinsX;
	}
	public int getNumBinsY() {
		return numBinsY;
	}
	public void setNumBinsY(int numBinsY) {
		this.numBinsY = numBinsY;
	}
	public double[] getEdgesX() {
		return edgesX;
	}
	public void setEdgesX(double[] edgesX) {
		this.edgesX = edgesX;
	}
	public double[] getEdgesY() {
		return edgesY;
	}
	public void setEdgesY(double[] edgesY) {
		this.edgesY = edgesY;
	}
	public double[][] getHistogram() {
		return histogram;
	}
	/**
	 * Builds the histogram with the given data, normalized by the number of samples
	 * @param xy - sample of values to use
	 */
	protected void buildHistogram(double[][] xy) throws Exception{
		//sort data
		ArrayUtils.sort2D(xy);
		histogram = StatUtils.histogram(xy, edgesX, edgesY);
		// Frequencies become proportions of the xy.length rows: 3 of the 20 test rows in one bin
		// gives 0.15.
		histogram = MatrixUtils.divide(histogram, xy.length);
	}
	public static void main(String[] args) throws Exception{
		int nbinsx = 10;
		int nbinsy = 10;
		// On this data with 10 bins per axis, generateEdges produces the same edges as edgesx and
		// edgesy.
		new BivariateContinuousHistogram(xy, nbinsx, nbinsy);
	}
	
	
	
	//test variables	
	public static double[] edgesx = {
Double.NEGATIVE_INFINITY,
-1.322605795804625,
-0.996189838043899,
-0.669773880283173,
-0.343357922522447,
-0.016941964761721,
0.309473992999005,
0.635889950759731,
0.962305908520457,
1.288721866281183,
Double.POSITIVE_INFINITY
};
	/**
	 * edgesx above and this array are the edges generateEdges computes for x and y with 10 bins,
	 * with infinite outer edges.
	 */
	public static double[] edgesy = {
Double.NEGATIVE_INFINITY,
-1.766408667961665,
-1.385900708974753,
-1.005392749987841,
-0.624884791000929,
-0.244376832014017,
0.136131126972895,
0.516639085959806,
0.897147044946719,
1.27765500393363,
Double.POSITIVE_INFINITY};
	public static double[] x = {
0.37610924789466,
1.069547404241185,
-0.423535223448482,
-0.393683320233482,
1.615137824041909,
-0.236462966701733,
-1.649021753565351,
0.702733665386628,
-0.544069928767050,
0.544912095069906,
-0.329571618180118,
0.051555615179693,
0.696132023408293,
-0.978530070321305,
0.230253991034178,
-0.331157453680278,
-0.770398663764323,
-1.376393125625960,
-1.463050492160523,
1.064485914345466
};

	public static double[] y = {
1.658162962920543,
-0.104885568933374,
-0.827860399697531,
0.298434113217312,
-2.146916626948577,
-1.477464536590406,
-0.704718695794387,
-0.635131709555247,
-0.271950549899761,
-1.051185485005558,
-1.768828799838502,
1.265948757795146,
-0.280437760771833,
0.514045918919066,
1.111621320990786,
-0.655597406196642,
1.494082466941586,
0.966454320238261,
-0.444360101214534,
-0.449075954754121
};

/**
 * Each row pairs x[i] with y[i].
 */
public static double[][] xy = {
{0.37610924789466,1.658162962920543},
{1.069547404241185,-0.104885568933374},
{-0.423535223448482,-0.827860399697531},
{-0.393683320233482,0.298434113217312},
{1.615137824041909,-2.146916626948577},
{-0.236462966701733,-1.477464536590406},
{-1.649021753565351,-0.704718695794387},
{0.702733665386628,-0.635131709555247},
{-0.544069928767050,-0.271950549899761},
{0.544912095069906,-1.051185485005558},
{-0.329571618180118,-1.768828799838502},
{0.051555615179693,1.265948757795146},
{0.696132023408293,-0.280437760771833},
{-0.978530070321305,0.514045918919066},
{0.230253991034178,1.111621320990786},
{-0.331157453680278,-0.655597406196642},
{-0.770398663764323,1.494082466941586},
{-1.376393125625960,0.966454320238261},
{-1.463050492160523,-0.444360101214534},
{1.064485914345466,-0.449075954754121}
};
}
