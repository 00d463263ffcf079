/*
 * Treats an array as a histogram, where the index is the bin and the element is its count or
 * weight. The helpers expand it into data points, compute moments with the bin index as the value,
 * find local minima and maxima, mirror it, smooth it with moving averages and normalize it.
 */
package upo.jcu.math.stat;

import upo.jcu.math.MatrixUtils;
import upo.jcu.utils.DataConversion;

public class HistogramUtils {

	/**
	 * Each count is floored to an int first, so fractional parts are dropped before the counts are
	 * expanded.
	 */
	public static double[] toRealDataPoints(double[] dhistogram) {
	
		int[] histogram=new int[dhistogram.length];
		for(int i=0;i<dhistogram.length;i++)
			histogram[i]=(int)Math.floor(dhistogram[i]);
		
		int npoints=StatUtils.sum(histogram);
		double[] x=new double[npoints];
		int p=0;
		for(int i=0;i<histogram.length;i++){
			for(int j=0;j<histogram[i];j++){
				x[p++]=i;
			}
		}
		return x;
	}
		
		/**
		 * Writes bin index i histogram[i] times; for example, {2,0,1} becomes {0,0,2}. The output
		 * length comes from StatUtils.sum of the counts.
		 */
		public static double[] toRealDataPoints(int[] histogram) {
			
			int npoints=StatUtils.sum(histogram);
			double[] x=new double[npoints];
			int p=0;
			for(int i=0;i<histogram.length;i++){
				
				for(int j=0;j<histogram[i];j++){
					x[p++]=i;
				}
			}
			return x;
		}
	
	public static double area(int[] histogram){
		return StatUtils.sum(histogram)*(histogram.length);
	}
	
	public static double area(double[] histogram){
		return StatUtils.sum(histogram)*(histogram.length);
	}
	
	public static double standardDeviation(int[] histogram){
		return Math.sqrt(variance(histogram));
	}
	
	public static double standardDeviation(double[] histogram){
		return Math.sqrt(variance(histogram));
	}
	
	/**
	 * Computes E[i^2] minus mean squared, weighting each index by its count. For {1,0,1}: sumh=2,
	 * sumhi=2, sumhi2=4, the mean is 1 and the variance is 4/2-1=1. An all-zero histogram gives
	 * 0/0, which is NaN.
	 */
	public static double variance(int[] histogram){
		double sumh=0;
		double sumhi=0;
		double sumhi2=0;
		
		double aux=0;
		for(int i=0; i<histogram.length;i++){
			sumh+=histogram[i];
			aux=(histogram[i])*i;
			sumhi+=aux;
			sumhi2+=aux*i;
		}
		double meanbin=sumhi/sumh;
		return (sumhi2/sumh-meanbin*meanbin);
	}
	
	public static double variance(double[] histogram){
		double sumh=0;
		double sumhi=0;
		double sumhi2=0;
		
		double aux=0;
		for(int i=0; i<histogram.length;i++){
			sumh+=histogram[i];
			aux=(histogram[i])*i;
			sumhi+=aux;
			sumhi2+=aux*i;
		}
		double meanbin=sumhi/sumh;
		return (sumhi2/sumh-meanbin*meanbin);
	}
	
	/**
	 * Gives the count-weighted mean bin index; for {1,0,1} it is 2/2=1.
	 */
	public static double mean(int[] histogram){
		
		double num=0;
		double den=0;	
		
		for(int i=0; i<histogram.length;i++){
			den+=histogram[i];
			num+=histogram[i]*i;
		}
		return (num/den);
	}
	
	public static double mean(double[] histogram){
		
		double num=0;
		double den=0;	
		
		for(int i=0; i<histogram.length;i++){
			den+=histogram[i];
			num+=histogram[i]*i;
		}
		return (num/den);
	}
	
	/**
	 * Writes y forward from the middle index and backward toward the start, so both halves share
	 * the middle bin and index 0 keeps its default 0. For {a,b,c} the result is {0,c,b,a,b,c}.
	 */
	public static int[] mirror(int[] y)throws Exception{
		
		int[] yy=new int[2*y.length];
		int imed=y.length;
		for(int i=0;i<y.length;i++){
			yy[imed+i]=y[i];
			yy[imed-i]=y[i];
		}
		return yy;
	}
	
	public static int[][] findLocalPeaks(int[] histogram)throws Exception{
		return findLocalPeaks(DataConversion.toDouble(histogram));
	}
	
	/**
	 * Returns {minima indices, maxima indices}. An interior bin counts only when it is strictly
	 * above or strictly below both neighbours, so flat runs give no peak. An end bin is compared
	 * with its single neighbour. The histogram needs at least two bins.
	 */
	public static int[][] findLocalPeaks(double[] histogram)throws Exception{
		

		int nupeaks=0;
		int nlpeaks=0;
		int[] ilpeaks=new int[histogram.length];
		int[] iupeaks=new int[histogram.length];
		int last=0;
		if(histogram[0]>histogram[1])
			iupeaks[nupeaks++]=0;
		else if(histogram[0]<histogram[1])
			ilpeaks[nlpeaks++]=0;
		
		for(int i=1;i<histogram.length-1;i++){
			if(histogram[i]>histogram[i-1] && histogram[i]>histogram[i+1])
				iupeaks[nupeaks++]=i;
			if(histogram[i]<histogram[i-1] && histogram[i]<histogram[i+1])
				ilpeaks[nlpeaks++]=i;
		}
		last=histogram.length-1;
		if(histogram[last]>histogram[last-1])
			iupeaks[nupeaks++]=last;
		else if(histogram[last]<histogram[last-1])
			ilpeaks[nlpeaks++]=last;
		int[] lpeaks=new int[nlpeaks];
		int[] upeaks=new int[nupeaks];
		System.arraycopy(ilpeaks, 0, lpeaks, 0, nlpeaks);
		System.arraycopy(iupeaks, 0, upeaks, 0, nupeaks);
		
		int[][] peaks={lpeaks,upeaks};		
		return peaks;
	}
	
	
	
	/**
	 * Applies the same windowing as the public int overload below.
	 */
	private double[] smooth(double[] histogram, int n){

		double[] shistogram=new double[histogram.length];
		int last=histogram.length-1;		
		for(int i=0;i<n;i++){			
			shistogram[i]=0;
			shistogram[last-i]=0;
			for(int j=0;j<=(i+n);j++){
				shistogram[i]+=histogram[j];
				shistogram[last-i]+=histogram[last-j];
			}
			shistogram[i]/=(i+n+1d);
			shistogram[last-i]/=(i+n+1d);
		}
		int nvals=2*n+1;
		for(int i=n;i<=last-n;i++){
			shistogram[i]=histogram[i];
			for(int j=1;j<=n;j++){
				shistogram[i]+= histogram[i+j]+ histogram[i-j];
				
			}
			shistogram[i]/=(double)nvals;
		}
		shistogram[last]=(histogram[last]+histogram[last-1])/2d;
		return shistogram;
	}
	
	
	/**
	 * Each of the first and last n bins is averaged over a one-sided window of i+n+1 bins, and the
	 * middle bins over 2n+1 bins centred on them. The histogram needs at least 2n bins. The final
	 * line then replaces the last bin with the mean of the last two. For example, n=1 gives bin 0
	 * = (h0+h1)/2.
	 */
	public static double[] smooth(int[] histogram, int n){
		double[] shistogram=new double[histogram.length];
		int last=histogram.length-1;		
		for(int i=0;i<n;i++){			
			shistogram[i]=0;
			shistogram[last-i]=0;
			for(int j=0;j<=(i+n);j++){
				shistogram[i]+=histogram[j];
				shistogram[last-i]+=histogram[last-j];
			}
			shistogram[i]/=(i+n+1d);
			shistogram[last-i]/=(i+n+1d);
		}
		int nvals=2*n+1;
		for(int i=n;i<=last-n;i++){
			shistogram[i]=histogram[i];
			for(int j=1;j<=n;j++){
				shistogram[i]+= histogram[i+j]+ histogram[i-j];
				
			}
			shistogram[i]/=(double)nvals;
		}
		shistogram[last]=(histogram[last]+histogram[last-1])/2d;
		return shistogram;
	}
	
	/**
	 * Uses a three-bin moving average, with two-bin averages at both ends; this needs at least two
	 * bins.
	 */
	public static double[] smooth(int[] histogram){
		double[] shistogram=new double[histogram.length];
		int last=histogram.length-1;
		
		shistogram[0]=(histogram[0]+histogram[1])/2d;
		for(int i=1;i<last;i++){
			shistogram[i]=(histogram[i-1]+histogram[i]+histogram[i+1])/3d;
		}
		shistogram[last]=(histogram[last]+histogram[last-1])/2d;
		return shistogram;
	}
	
	/**
	 * Divides every bin by the bin total through MatrixUtils.divide.
	 */
	public static double[] normalize(double[] histogram){
		double sum=StatUtils.sum(histogram);
		return MatrixUtils.divide(histogram, sum);
	}
	
}
