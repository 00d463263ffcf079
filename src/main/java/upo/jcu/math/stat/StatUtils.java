package upo.jcu.math.stat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import upo.jcu.math.MathUtils;
import upo.jcu.math.MatrixUtils;
import upo.jcu.math.NumericConstant;
import upo.jcu.math.integration.TrapezoidRuleIntegration;
import upo.jcu.utils.ArrayUtils;

/**
 * Static statistics helpers. Arrays are read, not modified, except by median(int[]),
 * median(float[]) and histogram(float[], float), which sort the caller's array in place. Most
 * sample* variances divide by n-1. sampleVariance(vals, mean, first, length), sampleSkewness and
 * sampleKurtosis use the population moments and divide by n.
 */
public class StatUtils
{
	
	
	/**
	 * The int sum wraps on overflow.
	 */
	public static int count(int[][] matrix)
	{
		
		int sum=0;
		
		for(int r=0;r<matrix.length;r++)
			
			for( int c=0 ; c<matrix[r].length ; c++ )
				
				sum+=matrix[r][c];
		
		return(sum);
	}
	
	/**
	 * x values must lie in [0, nxvalues) and y values in [0, nyvalues), and y must be at least as
	 * long as x. Cell [a][b] counts the positions where x is a and y is b.
	 */
	public static int[][] contingencyTable(int[] x, int nxvalues, int[] y, int nyvalues)
	{
		int[][] ctable= new int[nxvalues][nyvalues];
		
		for(int e=0;e<nxvalues;e++)
		
			Arrays.fill(ctable[e], 0);
		
		for(int e=0;e<x.length;e++)
		{
			ctable[ x[e] ][ y[e] ]++;
		}
		return(ctable);
	}
	
	/**
	 * Every x value must appear in xvalues, and every y value in yvalues. An unlisted value makes
	 * get return null, and unboxing it throws NullPointerException. If xvalues repeats an entry,
	 * the later index wins and the earlier row stays all zero.
	 */
	public static int[][] contingencyTable(int[] x, int[] xvalues, int[] y, int[] yvalues)
	{
		int[][] counts=new int[xvalues.length][yvalues.length];
		
		for(int i=0;i<counts.length;i++)
			
			Arrays.fill(counts[i], 0);
		
		Map<Integer,Integer> xmap= new HashMap<Integer, Integer>();
		
		for(int i=0;i<xvalues.length;i++)
		{
			xmap.put(xvalues[i], i);
		}
		
		Map<Integer,Integer> ymap= new HashMap<Integer, Integer>();
		
		for(int i=0;i<yvalues.length;i++)
		{
			ymap.put(yvalues[i], i);
		}
		
		int xidx=-1;
		int yidx=-1;
		
		for(int i=0;i<x.length;i++)
		{
			xidx=xmap.get(x[i]);
			yidx=ymap.get(y[i]);
			counts[xidx][yidx]++;
		}
		
		return(counts);
	}
	
	public static int[][] differentColumnValues(int[][] array)
	{
		
		int[][] tarray= MatrixUtils.transpose(array);
		int[][] dvalues= new int[tarray.length][];
		
		for(int i=0;i<dvalues.length;i++)
		{
			dvalues[i]= differentValues(tarray[i]);
		}
		
		return(dvalues);
	}
	
	
	/**
	 * Returns the distinct values in ascending order. The input is cloned before sorting, so the
	 * caller's array keeps its order. An empty array throws ArrayIndexOutOfBoundsException at
	 * aux[0].
	 */
	public static int[] differentValues(int[] array)
	{
		int[] aux= array.clone();
		
		java.util.Arrays.sort(aux);
		Set<Integer> vset= new TreeSet<Integer>();
		vset.add(aux[0]);
		int ref= aux[0];
		for(int i=1;i<aux.length;i++)
		{
			if( aux[i]!=ref )
			{
				ref= aux[i];
				vset.add(aux[i]);
			}
		}
		int[] values= new int[vset.size()];
		Iterator<Integer> it= vset.iterator();
		int idx=0;
		while( it.hasNext() )
			values[ idx++ ]= it.next().intValue();
		return(values);
	}
	
	/**
	 * Bytes compare as signed, so -1 sorts before 0 in the result.
	 */
	public static byte[] differentValues(byte[] array)
	{
		byte[] aux= array.clone();
		
		java.util.Arrays.sort(aux);
		Set<Byte> vset= new TreeSet<Byte>();
		vset.add(aux[0]);
		int ref= aux[0];
		for(int i=1;i<aux.length;i++)
		{
			if( aux[i]!=ref )
			{
				ref= aux[i];
				vset.add(aux[i]);
			}
		}
		byte[] values= new byte[vset.size()];
		Iterator<Byte> it= vset.iterator();
		int idx=0;
		while( it.hasNext() )
			values[ idx++ ]= it.next().byteValue();
		return(values);
	}
	
	public static long[] differentValues(long[] array)
	{
		long[] aux= array.clone();
		java.util.Arrays.sort(aux);
		Set<Long> vset= new TreeSet<Long>();
		vset.add(aux[0]);
		long ref= aux[0];
		for(int i=1;i<aux.length;i++)
		{
			if( aux[i]!=ref )
			{
				ref= aux[i];
				vset.add(aux[i]);
			}
		}
		long[] values= new long[vset.size()];
		Iterator<Long> it= vset.iterator();
		int idx=0;
		while( it.hasNext() )
			values[ idx++ ]= it.next().longValue();
		return(values);
	}
	
	/**
	 * The column count comes from row 0, so no row may be longer than that. An empty matrix throws
	 * at data[0]. Each column is divided by the full row count, even when some rows are shorter.
	 */
	public static double[] meanColumn(double[][] data)
	{
		
		double[] mean= new double[ data[0].length ];
		
		Arrays.fill(mean, 0.0);
		
		for(int r=0;r<data.length;r++)
			
			for( int c=0 ; c<data[r].length ; c++ )
				
				mean[c]+= data[r][c];
		
		for( int e=0 ; e<mean.length ; e++ )
			
			mean[e]/=(double) data.length;
		
		return( mean );
	}
	
	/**
	 * The divisor is rows-1, so a single row gives 0/0 = NaN.
	 */
	public static double[] sampleVarianceColumn(double[][] points)
	{
		double[] mean=StatUtils.meanColumn(points);
		double[] sum= new double[mean.length];
		Arrays.fill(sum, 0.0);
		
		double v;
		
		for( int i=0 ; i<points.length ; i++ )
			
			for( int c=0 ; c<points[i].length ; c++ )
			{
				v=points[i][c]-mean[c];
				sum[c]+= v*v;
			}
		
		final double num=(double) points.length - 1;
		
		for( int e=0 ; e<mean.length ; e++ )
			
			sum[e]/=num;
		
		return(sum);
	}
	
	/**
	 * last is exclusive and the divisor is n-1. Example {1,2,3,4}: mean 2.5, squared deviations
	 * sum to 5, and 5/3 is about 1.667. A single element gives 0/0 = NaN.
	 */
	public static double sampleVariance(double[] vals, int first, int last)
	{
		
		final double mean=StatUtils.mean(vals, first, last);
		double sum = 0.0;
		double v;
		
		for( int i=first ; i<last ; i++ )
		{
			v=vals[i]-mean;
			sum+= v*v;
		}
		
		final double num=(double) last-first-1.0;
		
		return(sum/num);
	}
	
	
	public static double sampleVariance(final double[] x, final double mean)
	{
		
		double sum = 0.0;
		double v;

		for (int i = 0; i < x.length; i++)
		{
			v = x[i] - mean;
			sum += v * v;
		}
		
		double num = x.length - 1;
		return( sum / num );
	}
	
	
	
	public static double sampleVariance(final List<Double> x, final double mean)
	{

		double sum = 0.0;
		double v;

		for (int i = 0; i < x.size(); i++)
		{
			v = x.get(i) - mean;
			sum += v * v;
		}
		
		double num = x.size() - 1;
		
		return( sum / num );
	}
	
	
	/**
	 * Divides by length, not length-1, so this is the population variance of vals[first,
	 * first+length) around the supplied mean.
	 */
	public static double sampleVariance(final double[] vals, final double mean,
			final int first, final int length)
	{

		double sum = 0.0;
		double v;

		for (int i = 0; i < length; i++)
		{
			v = vals[i+first] - mean;
			sum += v * v;
		}

		double num = length;
		return( sum / num );
	}

	

	/**
	 * Population excess kurtosis, m4 / m2^2 - 3, over vals[first, first+length). Example
	 * {1,2,3,4}: m2 = 1.25, m4 = 2.5625, so the result is 2.5625 / 1.5625 - 3, about -1.36.
	 * Constant data gives 0/0 = NaN.
	 */
	public static double sampleKurtosis(final double[] x, final double mean,
			final int first, final int length)
	{

		double dividend = 0;
		double divisor = 0;
		double diff = 0;
		double diff2 = 0;

		final double in = 1.0 / (double) length;
		
		for (int i = 0; i < length; i++)
		{
			diff = x[i + first] - mean;
			diff2= diff*diff;
			divisor += diff2;
			dividend += diff2 * diff2;
		}
		
		divisor= in * divisor * (in * divisor);
		
		final double kurtosis=(dividend * in / divisor) - 3.0;

		return kurtosis;
	}
	
	
	
	/**
	 * Population skewness, m3 / m2^1.5. Symmetric data gives 0, and constant data gives 0/0 = NaN.
	 */
	public static double sampleSkewness(final double[] x, final double mean,
			final int first, final int length)
	{

		double dividend = 0.0;
		double divisor = 0.0;
		double diff = 0.0;
		double diff2 = 0.0;
		
		for (int i = 0; i < length; i++)
		{
			diff = x[i + first] - mean;
			diff2= diff*diff;
			divisor += diff2;
			dividend += diff2 * diff;
		}
		final double in = 1.0 / length;
		divisor= Math.sqrt(in * divisor);
		return (dividend * in) / (divisor * divisor * divisor);
	}
	
	
	
	public static float sampleVariance(float[] vals, int first, int last)
	{

		final float mean=StatUtils.mean(vals, first, last);
		float sum = 0.0f;
		float v;

		for (int i = first; i < last; i++)
		{
			v = vals[i] - mean;
			sum += v * v;
		}

		float num = (float) last - first - 1.0f;
		return (sum / num);
	}

	
	
	/**
	 * Only the listed positions are used, and the divisor is count-1.
	 */
	public static double sampleVariance(double[] vals, int[] indices)
	{
		final double mean=StatUtils.mean(vals, indices);
		double sum = 0.0;
		double v;

		for (int i = 0; i < indices.length; i++)
		{
			v = vals[indices[i]] - mean;
			sum += v * v;
		}

		double num = indices.length - 1.0;
		return (sum / num);
	}

	
	public static double sampleVariance(double[] vals)
	{
		return( StatUtils.sampleVariance(vals, 0, vals.length) );
	}
	
	public static float sampleVariance(float[] vals)
	{
		return( StatUtils.sampleVariance(vals, 0, vals.length) );
	}
	
	public static double sampleVariance(int[] vals)
	{
		return( StatUtils.sampleVariance(vals, 0, vals.length) );
	}
	
	public static double sampleVariance(int[] vals, int first, int last)
	{
		
		final double mean=StatUtils.mean(vals, first, last);
		double sum = 0.0;
		double v;

		for (int i = first; i < last; i++)
		{
			v = vals[i] - mean;
			sum += v * v;
		}

		double num = (double) last - first - 1.0;
		return (sum / num);
	}

	public static double sampleSkewness(final double[] x) throws Exception
	{

		double mean=mean(x);

		double dividend = 0;
		double divisor = 0;
		double diff = 0;
		double diff2 = 0;
		
		for (int i = 0; i < x.length; i++)
		{
			diff=x[i]-mean;
			diff2=diff*diff;
			divisor+= diff2;
			dividend += diff2 * diff;
		}
		final double in = 1.0 / (double) x.length;
		divisor= Math.sqrt( in * divisor );
		return (dividend * in) / (divisor * divisor * divisor);
	}
	
	public static double[] sampleSkewnessColumn(final double[][] x) throws Exception
	{
		double[] mean=meanColumn(x);
		
		double[] dividend = new double[mean.length];
		double[] divisor = new double[mean.length];
		
		for ( int d = 0; d < mean.length; d++)
		{
			dividend[d]=0.0;
			divisor[d]=0.0;
		}
		
		double diff = 0;
		double diff2 = 0;
		
		final double in = 1.0 / (double) x.length;
		
		for (int i = 0; i < x.length; i++)
		{
			for ( int d = 0; d < mean.length; d++)
			{
				diff=x[i][d]-mean[d];
				diff2=diff*diff;
				divisor[d]+= diff2;
				dividend[d]+= diff2*diff;
			}
		}
		
		double[] skewness=new double[ mean.length ];
		
		for ( int d = 0; d < mean.length; d++)
		{
			divisor[d]= Math.sqrt( in * divisor[d] );
			skewness[d]= ( dividend[d] * in) / 
					( divisor[d] * divisor[d] * divisor[d] );
		}
		
		return(skewness);
		
	}
	

	public static double[] sampleSkewnessColumn(final double[][] x, int[] indices) throws Exception
	{
		double[] mean=meanColumn(x, indices);
		
		double[] dividend = new double[mean.length];
		double[] divisor = new double[mean.length];
		
		for ( int d = 0; d < mean.length; d++)
		{
			dividend[d]=0.0;
			divisor[d]=0.0;
		}
		
		double diff = 0;
		double diff2 = 0;
		
		final double in = 1.0 / (double) indices.length;
		
		int index;
		
		for (int i = 0; i < indices.length; i++)
		{
			index=indices[i];
			for ( int d = 0; d < mean.length; d++)
			{
				diff=x[index][d]-mean[d];
				diff2=diff*diff;
				divisor[d]+= diff2;
				dividend[d]+= diff2*diff;
			}
		}
		
		double[] skewness=new double[ mean.length ];
		
		for ( int d = 0; d < mean.length; d++)
		{
			divisor[d]= Math.sqrt( in * divisor[d] );
			skewness[d]= ( dividend[d] * in) / 
					( divisor[d] * divisor[d] * divisor[d] );
		}
		
		return(skewness);
		
	}
	
	
	public static double[] sampleKurtosisColumn(double[][] x) throws Exception
	{
		double[] mean=meanColumn(x);
		
		double[] dividend = new double[mean.length];
		double[] divisor = new double[mean.length];
		
		for ( int d = 0; d < mean.length; d++)
		{
			dividend[d]=0.0;
			divisor[d]=0.0;
		}
		
		double diff = 0;
		double diff2 = 0;
		
		final double in = 1.0 / (double) x.length;
		
		for (int i = 0; i < x.length; i++)
		{
			for ( int d = 0; d < mean.length; d++)
			{
				diff=x[i][d]-mean[d];
				diff2=diff*diff;
				divisor[d]+= diff2;
				dividend[d]+= diff2 * diff2;
			}
		}
		
		double[] kurtosis=new double[ mean.length ];
		
		for ( int d = 0; d < mean.length; d++)
		{
			divisor[d]= in * divisor[d] * ( in * divisor[d] );
			kurtosis[d]= ( dividend[d] * in / divisor[d] ) - 3.0;
		}
		
		return(kurtosis);
		
	}
	
	
	
	public static double sampleKurtosis(final double[] x) throws Exception
	{

		double mean=mean(x);

		double dividend = 0;
		double divisor = 0;
		double diff = 0;
		double diff2 = 0;

		final double in = 1.0 / (double) x.length;
		
		for (int i = 0; i < x.length; i++)
		{
			diff=x[i]-mean;
			diff2=diff*diff;
			divisor+= diff2;
			dividend+= diff2 * diff2;
		}
		
		divisor= in * divisor * (in * divisor);
		
		double kurtosis=(dividend * in / divisor)-3.0;

		return(kurtosis);
	}
	
	/**
	 * Bias correction sqrt(n(n-1)) / (n-2). For n=10 that is sqrt(90)/8, about 1.186. n=2 divides
	 * by zero.
	 */
	public static double skewness(final double[] x) throws Exception
	{
		double n = x.length;
		double bcorr = Math.sqrt(n * (n - 1)) / (n - 2);
		return (bcorr * sampleSkewness(x));
	}

	/**
	 * Sorts the caller's array in place. For an even length the two middle ints are added and
	 * halved in int arithmetic, so 3 and 4 give 3. An empty array is even length and throws at
	 * index -1.
	 */
	public static int median(int[] array)
	{
		Arrays.sort(array);
		int len = array.length;
		int median=0;
		if (len % 2 == 0)
		{
			median = Math.round( (array[(len / 2) -1] + array[len / 2])
					/ 2 );
		} else
			median = array[(len - 1) / 2];
		return (median);
	}
	
	/**
	 * Works on a clone, so the caller's order is kept. An empty array throws at index -1.
	 */
	public static double median(double[] array)
	{
		
		array=array.clone();
		
		Arrays.sort(array);
		int len=array.length;
		double median = Double.NaN;
		if ( len % 2 == 0 )
			
			median = ( array[len/2-1] + array[len/2] ) / 2.0 ;
		
		else
			
			median = array[ (len-1) / 2 ];
		
		return(median);
	}
	
	/**
	 * Sorts the caller's array in place.
	 */
	public static float median(float[] array)
	{
		Arrays.sort(array);
		int len=array.length;
		float median = Float.NaN;
		if ( len % 2 == 0 )
			
			median = ( array[len/2-1] + array[len/2] ) / 2.0f;
		
		else
			
			median = array[ (len-1) / 2 ];
		
		return(median);
	}
	
	
	public static double sampleStandardDeviation(double[] vals, int first, int last)
	{
		return Math.sqrt( StatUtils.sampleVariance( vals, first, last ) );
	}

	
	public static double sampleStandardDeviation(double[] vals)
	{
		return( StatUtils.sampleStandardDeviation(vals, 0, vals.length) );
	}
	
	
	public static double sum(double[] vals, int first, int last)
	{

		double sums = 0.0;

		for (int i = first; i < last; i++)
		{
			sums += vals[i];
		}

		return sums;
	}

	

	
	public static double[] sampleStandardDeviationColumn(final double[][] mtr)
	{
		
		double[][] tmtr=MatrixUtils.transpose(mtr);
		double[] std=new double[tmtr.length];
		
		for( int i=0 ; i<std.length ; i++ )
			
			std[i]=sampleStandardDeviation(tmtr[i]);
		
		return(std);
	}
	
	
	
	public static double[] sampleStandardDeviationColumn(double[][] data, double[] mean)
	{
		
		double[] var=sampleVarianceColumn(data, mean);
		
		for( int i=0 ; i<var.length ; i++ )
			
			var[i]=Math.sqrt(var[i]);
		
		return(var);
	}

	
	public static int sum(int[][] m)
	{
		int sums = 0;
		for (int i = 0; i < m.length; i++)
			for (int j = 0; j < m[i].length; j++)
				sums += m[i][j];
		return (sums);
	}
	
	
	/**
	 * & 0xFF reads each byte as unsigned, so (byte)-1 counts as 255.
	 */
	public static int sum(byte[] m)
	{
		int sums = 0;
		for (int i = 0; i < m.length; i++)
				sums += ((int)m[i]) & 0xFF;
		return (sums);
	}
	
	public static float sum( float[] vals, int first, int last )
	{
		float sums=0.0f;
		for( int i=first ; i<last ; i++ ) sums+=vals[i];
		return(sums);
	}

		
	/**
	 * sum of the products of the deviations of x and y from their means:
	 * sum((x_i-xmean)(y_i-ymean))
	 * 
	 * @param x
	 *            the x elements
	 * @param y 
	 *            the y elements
	 * @param xmean
	 *            the mean of x
	 * @param ymean
	 *            the mean of y
	 * @return sum((x_i-xmean)(y_i-ymean))
	 */
	public static double sumOfSquares(double[] x, double[] y,
						double xmean, double ymean)
	{
		double sum=0.0;
		
		double u, v;
		
		for(int i=0;i<x.length;i++)
		{
			u=x[i]-xmean;
			v=y[i]-ymean;
			sum+=u*v;
		}
		
		return(sum);
	}
	
	
	/**
	 * get sum((xi-xmean)(yi-ymean)) for columns x, y over all rows
	 * 
	 * @param data
	 * @param x column of x
	 * @param y column of y
	 * @param xmean
	 * @param ymean
	 * @return sum((xi-xmean)(yi-ymean)) for columns x, y over all rows
	 */
	public static double sumOfSquares(double[][] data,
			int x, int y, double xmean, double ymean)
	{
		double sum=0.0;
		
		double u=Double.NaN, v=Double.NaN;
		
		for(int i=0;i<data.length;i++)
		{
			u=data[i][x]-xmean;
			v=data[i][y]-ymean;
			sum+=u*v;
		}
		
		return(sum);
	}
	
	/**
	 * get sum((xi-xmean)(yi-ymean)) for columns x, y over all rows
	 * 
	 * @param data
	 * @param x column of x
	 * @param y column of y
	 * @param xmean
	 * @param ymean
	 * @return sum((xi-xmean)(yi-ymean)) for columns x, y over all rows
	 */
	public static double sumOfSquares(List<double[]> data,
			int x, int y, double xmean, double ymean)
	{
		double sum=0.0;
		
		double u=Double.NaN, v=Double.NaN;
		
		for(int i=0;i<data.size();i++)
		{
			u=data.get(i)[x]-xmean;
			v=data.get(i)[y]-ymean;
			sum+=u*v;
		}
		
		return(sum);
	}
	
	/**
	 * Element j is the sum of d^(j+1), the raw central moments of orders 1 to k. Example: k=3 and
	 * a single deviation d=2 give {2, 4, 8}.
	 */
	public static double[] sumOfDifferencesOrderK(double[][] data,
			int x, double xmean, int k)
	{
		double[] sumDiff=new double[k];
		Arrays.fill(sumDiff, 0.0);
		
		double d=Double.NaN;
		
		for(int i=0;i<data.length;i++)
		{
			double aux=d=data[i][x]-xmean;
			for(int j=0;j<k;j++)
			{
				sumDiff[j]+=aux;
				aux*=d;
			}
		}
		return(sumDiff);
	}
	
	
	public static double sum(double[] vals, int[] indices)
	{
		double sums=0.0;
		for( int i=0 ; i<indices.length ; i++ )
			sums+=vals[indices[i]];
		
		return(sums);
	}
	
	
	
	
	
	public static double[] sumColumns(double[][] data)
	{
		double[][] tdata=MatrixUtils.transpose(data);
		
		double[] sum=new double[tdata.length];
		
		for( int i=0 ; i<tdata.length ; i++ )
			
			sum[i]=StatUtils.sum(tdata[i]);
		
		return(sum);
	}
	
	
	public static int sum(int[] vals, int first, int last)
	{
		int sums=0;
		for( int i=first ; i<last ; i++ ) sums+=vals[i];
		return(sums);
	}
	
	
	public static int sum(int[] vals, int[] indices)
	{
		int sums=0;
		for( int i=0 ; i<indices.length ; i++ )
			sums+=vals[indices[i]];
		
		return(sums);
	}
	
	
	public static int sum(int[] vals, List<Integer> indices)
	{
		int sums=0;
		for( int i=0 ; i<indices.size() ; i++ )
			sums+=vals[ indices.get(i) ];
		
		return(sums);
	}
	
	
	public static double sum(double[] vals, List<Integer> indices)
	{
		double sums=0.0;
		for( int i=0 ; i<indices.size() ; i++ )
			sums+=vals[ indices.get(i) ];
		
		return(sums);
	}
	
	
	/**
	 * Pooled mean of a set given by its mean and size plus the array y. Example: xmean=2, nx=2,
	 * y={4,6}: (4 + 10) / 4 = 3.5.
	 */
	public static double mean(double[] y, double xmean, int nx)
	{
		int ny=y.length;
		
		double ymean=mean(y);
		
		return( (nx*xmean + ny*ymean) / (nx+ny) );
	}
	
	
	public static double mean(List<Double> x)
	{

		double sum = 0;

		for (int i = 0; i < x.size(); i++)
		{
			sum += x.get(i).doubleValue();
		}
		return (sum / x.size());
	}
	
	
	public static double mean(int[] vals, int first, int last)
	{
		double sum=StatUtils.sum(vals, first, last);
		double num=(double) last-first;
		return(sum/num);
	}
	
	
	public static double[] rowMean(double[][] data)
	{
		double[] mean=new double[data.length];
		for( int r=0;r<data.length;r++)
			mean[r]=mean(data[r]);
		return(mean);
	}
	
	public static double[] rowMean(double[][] data, int icol)
	{
		double[] mean=new double[data.length];
		for( int r=0;r<data.length;r++)
			mean[r]=mean(data[r],0,icol);
		// Averages columns [0, icol) of each row.
		return(mean);
	}
	
	public static double[] rowStdev(double[][] data, int icol)
	{
		double[] mean=new double[data.length];
		for( int r=0;r<data.length;r++)
			mean[r]=sampleStandardDeviation(data[r],0,icol);
		return(mean);
	}
	
	
	public static float[] rowMean(float[][] data)
	{
		float[] mean=new float[data.length];
		for( int r=0;r<data.length;r++)
			mean[r]=mean(data[r]);
		return(mean);
	}
	
	
	public static double[] rowMean(int[][] data)
	{
		double[] mean=new double[data.length];
		for( int r=0;r<data.length;r++)
			mean[r]=mean(data[r]);
		return(mean);
	}
	
		
	
	
	/* ******************************************************************** *
	 * 						summary statistics								*
	 * ******************************************************************** */
	
	public static double mean(double[] vals, int first, int last)
	{
		double sum=StatUtils.sum(vals, first, last);
		double num=last-(double)first;
		return(sum/num);
	}
	
	public static double mean(double[] vals, List<Integer> indices)
	{
		double sum=StatUtils.sum(vals, indices);
		// An empty list gives 0/0 = NaN.
		double num=(double) indices.size();
		return(sum/num);
	}
	
	public static float mean(float[] vals, int first, int last)
	{
		float sum=StatUtils.sum(vals, first, last);
		float num=(float)last-first;
		return(sum/num);
	}

	
	public static double mean(double[] vals, int[] indices)
	{

		double sum = StatUtils.sum(vals, indices);
		double num = (double) indices.length;
		
		return (sum / num);
	}
	
	
	public static double mean(double[] vals)
	{
		return( StatUtils.mean(vals, 0, vals.length) );
	}
	
	
	public static float mean(float[] vals)
	{
		return( StatUtils.mean(vals, 0, vals.length) );
	}
	
	
	public static double mean(int[] vals)
	{
		return( StatUtils.mean(vals, 0, vals.length) );
	}
	
	
	public static double sum(double[] vals) 
	{
		return( StatUtils.sum(vals, 0, vals.length) );
	}
	
	
	public static int sum(int[] vals) 
	{
		return( StatUtils.sum(vals, 0, vals.length) );
	}
	
	
	public static double variance(double[] vals, int first, int last)
	{
		double mean = StatUtils.mean(vals, first, last);
		double sum = 0.0;
		double v;

		for (int i = first; i < last; i++)
		{
			v = vals[i] - mean;
			sum += v * v;
		}

		double num = last - (double) first;
		return (sum / num);
	}
	
	
	public static double standardDeviation(double[] vals, int first, int last)
	{
		return Math.sqrt( StatUtils.variance( vals, first, last ) );
	}
	
	
	public static double standardDeviation(double[] vals)
	{
		return( StatUtils.standardDeviation(vals, 0, vals.length) );
	}
	
	
	public static double standardDeviation(int[] vals, int first, int last)
	{
		return Math.sqrt( StatUtils.variance( vals, first, last ) );
	}
	
	
	public static double standardDeviation(int[] vals)
	{
		return( StatUtils.standardDeviation(vals, 0, vals.length) );
	}
	
	
	public static double variance(int[] vals, int first, int last)
	{

		double mean = StatUtils.mean(vals, first, last);
		double sum = 0.0;
		double v;

		for (int i = first; i < last; i++)
		{
			v = vals[i] - mean;
			sum += v * v;
		}

		double num = (double) last - (double) first;
		return (sum / num);
	}

	 
	
	/**
	 * normalizeToUnitVector makes a vector of unit length by dividing each of
	 * the entries by the length of the vector.
	 * 
	 * 
	 * <table>
	 * <tr>
	 * <td>length(x)=sqrt(x[0]^2 + ... + x[length-1]^2)</td>
	 * 
	 * <br>
	 * 
	 * <td>x_i= x_i/ length(x)</td>
	 * </tr>
	 * </table>
	 * 
	 * @param x
	 *            data array
	 * @return a normalized array in which the sum of the elements' square is 1.
	 */
	public static double[] normalizeToUnitVector(double[] x)
	{
		double nx[] = new double[x.length];
		double norm2 = MathUtils.norm2(x);

		for (int i = 0; i < x.length; i++)
			nx[i] = x[i] / norm2;
		
		return (nx);
	}

	 


	/**
	 * normalizeToUnitVector makes the part [offset, offset+length) of a vector
	 * of unit length by dividing each of its entries by the length of that part.
	 * The other entries are copied unchanged.
	 * 
	 * 
	 * <table>
	 * <tr>
	 * <td>length(x)=sqrt(x[0]^2 + ... + x[length-1]^2)</td>
	 * 
	 * <br>
	 * 
	 * <td>x_i= x_i/ length(x)</td>
	 * </tr>
	 * </table>
	 * 
	 * @param x
	 *            data array
	 * @return a normalized array in which the sum of the part's elements' square is 1.
	 */
	public static double[] normalizeToUnitVector(double[] x, int offset, int length)
	{
		// offset+length must not exceed x.length, or arraycopy throws IndexOutOfBoundsException.
		// Entries outside the range are copied unchanged.
		double nx[] = new double[x.length];
		
		for (int i = 0; i < offset; i++)
			nx[i] = x[i];
		
		double[] aux = new double[length];
		
		System.arraycopy(x, offset, aux, 0, length);
		double norm2 = MathUtils.norm2(aux);
		
		for (int i = 0; i < aux.length; i++)
			nx[offset+i] = aux[i] / norm2;
		
		for (int i = offset + length; i < x.length; i++)
			nx[i] = x[i];
		
		return (nx);
	}

	
	/**
	 * 
	 * @param histogram
	 *            histogram data
	 * @return a normalized histogram whose area is 1
	 * @throws Exception
	 *             on error
	 */
	public static double[] normalizeHistogramByArea(double[] histogram) throws Exception
	{
		double area = TrapezoidRuleIntegration.integrate(histogram);
		return (MatrixUtils.divide(histogram, area));
	}
	
	
	public static double[] normalizeArrayByArea(double[] histogram) throws Exception
	{
		double area = TrapezoidRuleIntegration.integrate(histogram);
		return (MatrixUtils.divide(histogram, area));
	}
	
	
	public static int[] histogram(int[] x, int nxvalues)
	{
		int[] histogram=new int[ nxvalues ];
		Arrays.fill(histogram, 0);
		
		for(int e=0;e<x.length;e++)
		
			histogram[x[e]]++;
		
		return(histogram);
	}


	/**
	 * histogram intersection distance, based on the histogram intersection
	 * measure of Swain and Ballard:
	 * <br />
	 * 1 - \sum(min(h1_k,h2_k))
	 * 
	 * @param h1
	 *            , h2 histograms
	 * @param norm
	 *            whether normalize the histograms by area
	 * @return 1 - \sum(min(h1_k,h2_k))
	 */
	public static double histogramIntersectionDistance(double[] h1, double[] h2, final boolean norm)
			throws Exception
	{

		// When norm is set, the clones are replaced by fresh normalized arrays. h2 must be at
		// least as long as h1.
		double[] hist1 = h1.clone();
		double[] hist2 = h2.clone();

		/**
		 * normalized areas
		 */
		if (norm)
		{			
			hist1 = StatUtils.normalizeHistogramByArea(h1);
			hist2 = StatUtils.normalizeHistogramByArea(h2);
		}

		double sum = 0;

		for (int i = 0; i < hist1.length; i++)
			sum += MathUtils.min(hist1[i], hist2[i]); 

		// Example: h1={0.5,0.5}, h2={1,0}: the minima sum to 0.5, giving 0.5.
		return (1.0 - sum);
	}

	/**
	 * histogram intersection function
	 * 
	 * @param h1 first histogram
	 * @param h2 second histogram
	 * @param norm whether normalized the histograms
	 * @return 1-(sum of minimum values divided by the minimum total sum of the histograms),
	 *         1 if that minimum total sum is 0
	 * @throws Exception
	 */
	public static double histogramIntersectionDistance2(double[] h1, double[] h2, final boolean norm)
			throws Exception
	{

		double[] hist1 = h1.clone();
		double[] hist2 = h2.clone();

		/**
		 * normalized areas
		 */
		if (norm)
		{			
			hist1 = StatUtils.normalizeHistogramByArea(h1);
			hist2 = StatUtils.normalizeHistogramByArea(h2);
		}

		double sum = 0,sumh1=0,sumh2=0;

		for (int i = 0; i < hist1.length; i++){
			sum += MathUtils.min(hist1[i], hist2[i]);
			sumh1 += hist1[i];
			sumh2 += hist2[i];
		}
		
		double minsumh=MathUtils.min(sumh1, sumh2);
		
		// Example: h1={2,2}, h2={4,0}: the minima sum to 2 and both totals are 4, so 1 - 2/4 =
		// 0.5.
		return (minsumh!=0)?(1.0 - sum / minsumh):1;
	}
	
	

	/**
	 * 
	 * <li>
	 * The mathematical definition of the chi square distance
	 * between two normalized histograms is given by:
	 * <br />
	 * <table>
	 * <tr>
	 * 
	 * <td>\delta\chi^{2}(M(i),R)= \frac{1}{2} \sum( \frac{( R_k -
	 * M(i)_{k})^{2}}{ R_{k} + M(i)_{k} } )</td>
	 * 
	 * <td>\delta\chi^{2}(M(i),R)= 1/2 \sum( ( R_k - M(i)_{k})^{2} / ( R_{k} +
	 * M(i)_{k} ) )</td>
	 * 
	 * </tr>
	 * </table>
	 * 
	 * @param h1
	 *            , h2 histograms
	 * @param norm
	 *            whether normalize the histogram
	 * @return 1/2 \sum( ( R_k - M(i)_{k})^{2} / ( R_{k} + M(i)_{k} ) )
	 */
	public static double histogramChi2Distance(double[] h1, double[] h2, final boolean norm)
			throws Exception
	{

		double[] hist1 = h1.clone();
		double[] hist2 = h2.clone();

		/**
		 * normalized areas
		 */
		if (norm)
		{			
			hist1 = StatUtils.normalizeHistogramByArea(h1);
			hist2 = StatUtils.normalizeHistogramByArea(h2);
		}

		double sum = 0.0;

		double diff, plus;

		for (int i = 0; i < hist1.length; i++)
		{
			diff = (hist1[i] - hist2[i]);
			plus = (hist1[i] + hist2[i]);

			// Bins that are zero in both histograms are skipped, avoiding 0/0. Example: h1={1,0},
			// h2={0,1} gives 0.5 * (1 + 1) = 1.
			if (plus != 0.0)
				sum += (diff * diff) / plus;
		}

		return ((0.5 * sum));
	}

	/**
	 * computes entropy, in bits, of a discrete distribution
	 * 
	 * -\sum_{i=1}^{n} p(i) log2(p(i))
	 * 
	 * @param histogram
	 *            a discrete variable - histogram
	 * @return entropy of a discrete distribution
	 */
	public static double entropy(double[] histogram)
	{
		double entropy = 0;
		double sum = 0;
		
		for (int i = 0; i < histogram.length; i++)
		{
			
			// Works on raw counts using -sum p log p = (S log S - sum c log c) / S, where S is the
			// total, so the histogram needs no prior normalization. NumericConstant.LN2 is ln 2 and
			// turns the result into bits. Example {3,4}: (7 ln7 - 3 ln3 - 4 ln4) / (7 ln2) = 4.780
			// / 4.852, about 0.985 bits.
			entropy -= MathUtils.xlogx(histogram[i]);
			sum += histogram[i];
			
		}

		// An empty or all-zero histogram returns 0 rather than dividing by a zero total.
		if (MathUtils.eq(sum,0.0))
			entropy = 0;
		else
			entropy = (entropy + MathUtils.xlogx(sum)) / (sum * NumericConstant.LN2);

		return (entropy);
	}
	
	
	/**
	 * computes entropy, in bits, of a discrete variable
	 * 
	 * -\sum_{i=1}^{n} p(i) log2(p(i))
	 * 
	 * @param X
	 *            a discrete variable
	 * @param nxvalues
	 *            different values in X
	 * @return entropy of a discrete variable
	 */
	public static double entropy(int[] X, int nxvalues)
	{
		int[] histogram=histogram(X,nxvalues);
		
		double entropy = 0;
		double sum = 0;
		
		for (int i = 0; i < histogram.length; i++)
		{
			
			entropy -= MathUtils.xlogx(histogram[i]);
			sum += histogram[i];
			
		}

		if (MathUtils.eq(sum,0.0))
			entropy = 0;
		else
			entropy = (entropy + MathUtils.xlogx(sum)) / (sum * NumericConstant.LN2);

		return (entropy);
	}
	
	
	/**
	 * Entropy in bits of the column sums, which is the column marginal. The width comes from
	 * matrix[0].
	 */
	public static double entropyOverColumns(double[][] matrix)
	{
		
		double returnValue = 0, sumForColumn, total = 0;
		
		for (int j = 0; j < matrix[0].length; j++)
		{
			sumForColumn = 0;
			for (int i = 0; i < matrix.length; i++)
			{
				sumForColumn += matrix[i][j];
			}
			returnValue -= MathUtils.xlogx(sumForColumn);
			total += sumForColumn;
		}

		if (MathUtils.eq(total,0.0))
			return 0;
		else
			return (returnValue + MathUtils.xlogx(total)) / (total * NumericConstant.LN2);
	}

	

	



	/**
	 * computes entropy, in bits, of a discrete distribution
	 * 
	 * -\sum_{i=1}^{n} p(i) log2(p(i))
	 * 
	 * @param histogram
	 *            a discrete variable - histogram
	 * @return entropy of a discrete distribution
	 */
	public static double entropy(long[] histogram)
	{

		double entropy = 0;
		double sum = 0;
		
		for (int i = 0; i < histogram.length; i++)
		{
			
			entropy -= MathUtils.xlogx(histogram[i]);
			sum += (double) histogram[i];
			
		}

		if (MathUtils.eq(sum,0.0))
			entropy = 0;
		else
			entropy = (entropy + MathUtils.xlogx(sum)) / (sum * NumericConstant.LN2);

		return (entropy);
	}
	
	
	
	/**
	 * computes entropy, in bits, of a discrete distribution
	 * 
	 * -\sum_{i=1}^{n} p(i) log2(p(i))
	 * 
	 * @param histogram
	 *            a discrete variable - histogram
	 * @return entropy of a discrete distribution
	 */
	public static double entropy(int[] histogram)
	{
		double entropy = 0;
		double sum = 0;
		
		for (int i = 0; i < histogram.length; i++)
		{
			entropy -= MathUtils.xlogx(histogram[i]);
			sum += (double) histogram[i];
		}

		if (MathUtils.eq(sum,0.0))
			entropy = 0;
		else
			entropy = (entropy + MathUtils.xlogx(sum)) / (sum * NumericConstant.LN2);

		return (entropy);
	}
	
	
	/**
	 * computes H(Y|X).
	 * 
	 * @param ctable
	 *            contingency table
	 * @return conditional entropy
	 */
	public static double entropyConditionedOnRows(long[][] ctable)
	{
		
		// For each row this adds sum c log c - R log R, which is -R times that row's entropy.
		// Negated and divided by T ln 2, the sum is the count-weighted mean row entropy in bits,
		// H(column | row). Every row is read up to ctable[0].length, so the table must be
		// rectangular.
		double returnValue = 0;
		double sumForRow, total = 0;
		
		for (int i = 0; i < ctable.length; i++)
		{
			sumForRow = 0;
			for (int j = 0; j < ctable[0].length; j++)
			{
				returnValue += MathUtils.xlogx(ctable[i][j]);
				sumForRow += (double) ctable[i][j];
			}
			returnValue -= MathUtils.xlogx(sumForRow);
			total += sumForRow;
		}
		
		if (MathUtils.eq(total,0.0))
		
			return 0;
		
		else
		
			return -(returnValue) / (total * NumericConstant.LN2);
		
	}
	
	/**
	 * computes H(Y|X).
	 * 
	 * @param ctable
	 *            contingency table
	 * @return conditional entropy
	 */
	public static double entropyConditionedOnRows(int[][] ctable)
	{
		
		double returnValue = 0.0;
		double sumForRow, total = 0;
		
		for (int i = 0; i < ctable.length; i++)
		{
			sumForRow = 0;
			for (int j = 0; j < ctable[0].length; j++)
			{
				returnValue += MathUtils.xlogx(ctable[i][j]);
				sumForRow += (double) ctable[i][j];
			}
			returnValue -= MathUtils.xlogx(sumForRow);
			total += sumForRow;
		}
		
		if (MathUtils.eq(total,0.0)) return 0;
		
		else
			return -(returnValue) / (total * NumericConstant.LN2);
		
	}

	/**
	 * computes H(X|Y).
	 * 
	 * @param matrix contingency table
	 * @return conditional entropy of the rows
	 */
	public static double entropyConditionedOnColumns(double[][] matrix)
	{
		// Same count-weighted form as entropyConditionedOnRows, but grouped by column, so it
		// returns H(row | column).
		double returnValue = 0, sumForColumn, total = 0;
		
		for (int j = 0; j < matrix[0].length; j++)
		{
			sumForColumn = 0;
			for (int i = 0; i < matrix.length; i++)
			{
				returnValue += MathUtils.xlogx(matrix[i][j]);
				sumForColumn += matrix[i][j];
			}
			returnValue -= MathUtils.xlogx(sumForColumn);
			total += sumForColumn;
		}

		if (MathUtils.eq(total,0.0))
			return 0;
		else
			return -(returnValue) / (total * NumericConstant.LN2);
	}

	/**
	 * 
	 * JointEntropy(X|Y)=sum(sum(Pxy log(Pxy)) computes joint entropy, intersection entropy
	 * 
	 * @return joint entropy
	 */
	public static double jointEntropy(int[] x, int nxvalues, int[] y, int nyvalues)
	{

		int[] histogram = StatUtils.histogram(y,nyvalues);

		// conditionalEntropy with x first returns H(x|y), so adding H(y) gives the joint entropy
		// H(x,y).
		return (conditionalEntropy(x,nxvalues,y,nyvalues) + StatUtils.entropy(histogram));
	}

	/**
	 * 
	 * JointEntropy(X|Y)=sum(sum(Pxy log(Pxy)) computes joint entropy, intersection entropy
	 * @param y 
	 * @param nyvalues 
	 * @param x 
	 * @param nxvalues 
	 * 
	 * @return joint entropy
	 */
	public static double jointEntropy2(int[] x, int nxvalues, int[] y, int nyvalues)
	throws Exception
	{

		int[][] ctable = contingencyTable(x,nxvalues,y,nyvalues);

		return jointEntropy(ctable);
		
	}
	
	
	/**
	 * 
	 * JointEntropy(X|Y)=sum(sum(Pxy log(Pxy)) computes joint entropy, intersection entropy
	 * 
	 * @return joint entropy
	 */
	public static double jointEntropy(int[][] ctable) throws Exception
	{

		// Probabilities are taken over the int grand total of the table.
		int totalCount = count(ctable);
		double entropySum = 0;
		double prob;
		
		for (int i = 0; i < ctable.length; i++)
		
			for (int j = 0; j < ctable[i].length; j++)
			{
				prob = ((double) ctable[i][j]) / ((double) totalCount);
				entropySum += MathUtils.xlogx(prob);
			}

		return (-entropySum / NumericConstant.LN2);
	}


	/**
	 * Conditional entropy of the rows given the columns.
	 * 
	 * H(Y|X)=\sum_{x\in{}X}p(x)[\sum_{y\in{}Y} p(y|x) log(p(y|x)
	 * 
	 * @return conditional entropy of the rows given the columns
	 */
	public static double conditionalEntropy(int[] y, int nyvalues, int[] x, int nxvalues)
	{

		// x becomes the rows of the table, so this returns the entropy of y given x. Note that y
		// comes first in the parameter list.
		int[][] ctable = contingencyTable(x,nxvalues,y,nyvalues);

		return entropyConditionedOnRows(ctable);

	}
	


	/**
	 * computes H(Y|X).
	 * 
	 * @param ctable
	 *            contingency table
	 * @return conditional entropy
	 */
	public static double entropyConditionedOnRows(double[][] ctable)
	{

		double returnValue = 0;
		double sumForRow, total = 0;

		for (int i = 0; i < ctable.length; i++)
		{
			sumForRow = 0;
			for (int j = 0; j < ctable[0].length; j++)
			{
				returnValue += MathUtils.xlogx(ctable[i][j]);
				sumForRow += ctable[i][j];
			}
			returnValue -= MathUtils.xlogx(sumForRow);
			total += sumForRow;
		}

		if (MathUtils.eq(total,0.0))
			return 0;
		else
			return -(returnValue) / (total * NumericConstant.LN2);
	}
	


	
	
	
	/* ******************************************************************* *
	 * 					FEATURE SELECTION USEFULL METHODS				   *
	 * ******************************************************************* */
	
	/**
	 * normalized symmetrical uncertainty
	 * 
	 * @param x
	 *            feature 1
	 * @param nxvalues
	 *            different values in x
	 * @param y
	 *            feature 2 = CLASS
	 * @param nyvalues
	 *            different values in y
	 * @return normalized symmetrical uncertainty
	 */
	public static double normalizedSymmetricalUncertainty(int[] x, int nxvalues, int[] y,
			int nyvalues)
	{
		/**
		 * features contingency table
		 */
		int[][] ctable = contingencyTable(x,nxvalues,y,nyvalues);

		return normalizedSymmetricalUncertainty(ctable);
	}

	
	/**
	 * normalized symmetrical uncertainty
	 * 
	 * @param ctable
	 *            feature contingency table
	 * @return normalized symmetrical uncertainty, 0 if either entropy is 0
	 */
	public static double normalizedSymmetricalUncertainty(int[][] ctable)
	{
		double total = 0;
		double columnEntropy = 0;
		double rowEntropy = 0;
		double entropyConditionedOnRows = 0;
		double infoGain = 0;

		// columnEntropy ends as sum c log c - T log T over the column sums, which is -T times the
		// column entropy. rowEntropy is built the same way over the row sums, and
		// entropyConditionedOnRows ends as -T times the entropy of the columns given the rows.
		for (int i = 0; i < ctable[0].length; i++)
		{

			double sumForColumn = 0;

			for (int j = 0; j < ctable.length; j++)
			{
				sumForColumn += ctable[j][i];
			}

			columnEntropy += MathUtils.xlogx(sumForColumn);
			total += sumForColumn;

		}

		columnEntropy -= MathUtils.xlogx(total);

		for (int i = 0; i < ctable.length; i++)
		{

			double sumForRow = 0;

			for (int j = 0; j < ctable[0].length; j++)
			{
				sumForRow += ctable[i][j];
				entropyConditionedOnRows += MathUtils.xlogx(ctable[i][j]);
			}

			rowEntropy += MathUtils.xlogx(sumForRow);

		}

		entropyConditionedOnRows -= rowEntropy;
		rowEntropy -= MathUtils.xlogx(total);

		// normalize
		infoGain = columnEntropy - entropyConditionedOnRows;
		
		// 0 when either entropy is 0. infoGain is -T times the information gain, and the square
		// root is T times the root of the entropies, so the sign is turned back here.
		if ( !MathUtils.eq(columnEntropy,0.0) && !MathUtils.eq(rowEntropy,0.0) )
			
			return -infoGain / Math.sqrt(columnEntropy * rowEntropy);
		
		return 0.0;
		
	}
	
	
	/**
	 * symmetrical uncertainty
	 * 
	 * su=2*[IG(X|Y)/(H(X)+H(Y))]
	 * 
	 * IG(X|Y)=H(X)-H(X|Y)
	 * 
	 * @param x feature vector
	 * @param nxvalues different values
	 * @param y feature vector
	 * @param nyvalues different values
	 * @return symmetrical uncertainty
	 */
	public static double symmetricalUncertainty(int[] x, int nxvalues, int[] y, int nyvalues)
	{

		/**
		 * features contingency table
		 */
		int[][] ctable = contingencyTable(x,nxvalues,y,nyvalues);

		return symmetricalUncertainty(ctable);
	}
	
	
	/**
	 * symmetrical uncertainty from a contingency table.
	 * 
	 * su=2*[IG(X|Y)/(H(X)+H(Y))]
	 * 
	 * IG(X|Y)=H(X)-H(X|Y)
	 * 
	 * @param ctable
	 *            contingency table
	 * @return symmetrical uncertainty, 0 if columnEntropy or rowEntropy is 0
	 */
	public static double symmetricalUncertainty(double[][] ctable)
	{
		double total = 0;
		double columnEntropy = 0;
		double rowEntropy = 0;
		double entropyConditionedOnRows = 0;
		double infoGain = 0;

		// The three accumulators all carry the same -T factor (see the int overload below), and it
		// cancels in 2*IG/(H1+H2). So no division by T or ln 2 is needed, and the ratio is the
		// same in any log base.
		for (int i = 0; i < ctable[0].length; i++)
		{

			double sumForColumn = 0;

			for (int j = 0; j < ctable.length; j++)
			{
				sumForColumn += ctable[j][i];
			}

			columnEntropy += MathUtils.xlogx(sumForColumn);
			total += sumForColumn;

		}

		columnEntropy -= MathUtils.xlogx(total);

		for (int i = 0; i < ctable.length; i++)
		{

			double sumForRow = 0;

			for (int j = 0; j < ctable[0].length; j++)
			{
				sumForRow += ctable[i][j];
				entropyConditionedOnRows += MathUtils.xlogx(ctable[i][j]);
			}

			rowEntropy += MathUtils.xlogx(sumForRow);

		}

		entropyConditionedOnRows -= rowEntropy;
		rowEntropy -= MathUtils.xlogx(total);

		// normalize
		infoGain = columnEntropy - entropyConditionedOnRows;
		
		// 0 when either entropy is 0
		if ( !MathUtils.eq(columnEntropy,0.0) && !MathUtils.eq(rowEntropy,0.0) )
			
			return 2 * ( infoGain / ( columnEntropy + rowEntropy ) );
		
		return 0.0;
	}

	/**
	 * symmetrical uncertainty from a contingency table.
	 * 
	 * su=2*[IG(X|Y)/(H(X)+H(Y))]
	 * 
	 * IG(X|Y)=H(X)-H(X|Y)
	 * 
	 * @param ctable contingency table
	 * @return symmetrical uncertainty, 0 if columnEntropy or rowEntropy is 0
	 */
	public static double symmetricalUncertainty(int[][] ctable)
	{
		double total = 0;
		double columnEntropy = 0;
		double rowEntropy = 0;
		double entropyConditionedOnRows = 0;
		double infoGain = 0;

		// Rows and columns are both read up to row 0's width, so the table must be rectangular.
		for (int i = 0; i < ctable[0].length; i++)
		{

			double sumForColumn = 0;

			for (int j = 0; j < ctable.length; j++)
			{
				sumForColumn += (double) ctable[j][i];
			}

			columnEntropy += MathUtils.xlogx(sumForColumn);
			total += sumForColumn;

		}

		columnEntropy -= MathUtils.xlogx(total);

		for (int i = 0; i < ctable.length; i++)
		{

			double sumForRow = 0;

			for (int j = 0; j < ctable[0].length; j++)
			{
				sumForRow += (double) ctable[i][j];
				entropyConditionedOnRows += MathUtils.xlogx(ctable[i][j]);
			}

			rowEntropy += MathUtils.xlogx(sumForRow);

		}

		entropyConditionedOnRows -= rowEntropy;
		rowEntropy -= MathUtils.xlogx(total);

		// normalize
		infoGain = columnEntropy - entropyConditionedOnRows;
		
		// 0 when either entropy is 0
		if (!MathUtils.eq(columnEntropy,0.0) && !MathUtils.eq(rowEntropy,0.0))
			
			return 2 * ( infoGain / ( columnEntropy + rowEntropy ) );
		
		return 0.0;
	}
	
	
	
	

	/**
	 * symmetrical uncertainty from a contingency table.
	 * 
	 * @param ctable contingency table
	 * @return symmetrical uncertainty, 0 if columnEntropy or rowEntropy is 0
	 */
	public double symmetricalUncertainty2(double[][] ctable)
	{
		double total = 0;
		double columnEntropy = 0;
		double rowEntropy = 0;
		double entropyConditionedOnRows = 0;
		double infoGain = 0;

		// The only instance method here; column sums come from the transposed table instead of an
		// inner loop.
		double[][] tctable=MatrixUtils.transpose(ctable);
		
		for (int i = 0; i < tctable.length ; i++)
		{

			double sumForColumn = sum(tctable[i]);
			columnEntropy += MathUtils.xlogx(sumForColumn);
			total += sumForColumn;

		}

		columnEntropy -= MathUtils.xlogx(total);

		for (int i = 0; i < ctable.length; i++)
		{

			double sumForRow = 0;

			for (int j = 0; j < ctable[0].length; j++)
			{
				sumForRow += ctable[i][j];
				entropyConditionedOnRows += MathUtils.xlogx(ctable[i][j]);
			}

			rowEntropy += MathUtils.xlogx(sumForRow);

		}

		entropyConditionedOnRows -= rowEntropy;
		rowEntropy -= MathUtils.xlogx(total);

		// normalize
		infoGain = columnEntropy - entropyConditionedOnRows;

		if ( !MathUtils.eq(columnEntropy,0.0) && !MathUtils.eq(rowEntropy,0.0) )
			
			return 2 * ( infoGain / ( columnEntropy + rowEntropy ) );
		
		return 0.0;
	}
	
	/**
	 * mutual information I(X;Y)=H(X)-H(X|Y)
	 * 
	 * @param x feature vector
	 * @param nxvalues different values in x
	 * @param y feature vector
	 * @param nyvalues different values in y
	 * @return mutual information of x and y
	 */
	public static double mutualInformation(int[] x, int nxvalues, int[] y, int nyvalues)
	{
		
		int[] histogram=StatUtils.histogram(x,nxvalues);
		
		// conditionalEntropy(x,..,y,..) is H(x|y), so the result is H(x) - H(x|y).
		return StatUtils.entropy(histogram) - StatUtils.conditionalEntropy(x,nxvalues,y,nyvalues);
	}
	
	/* ******************************************************************* *
	 * 			new covariance matrix with grouped vectors				   *
	 * ******************************************************************* */
	
	public static double[] sampleVarianceColumn(double[][] points, List<Integer> indices)
	{
		double[] mean=StatUtils.meanColumn(points, indices);
		
		double[] sum= new double[mean.length];
		
		Arrays.fill(sum, 0.0);
		
		double v;
		
		int index;
		// The divisor is indices.size()-1, so one index gives 0/0 = NaN.
		double num=indices.size()-1;
		
		for( int i=0 ; i<indices.size() ; i++ )
		{
			index=indices.get(i);
			for( int c=0 ; c<points[index].length ; c++ )
			{
				v=points[index][c]-mean[c];
				sum[c]+=v*v;
			}
		}
		
		for( int e=0 ; e<mean.length ; e++ )
			
			sum[e]/=num;
		
		return(sum);
	}
	
	/**
	 * Only the listed rows are averaged, and a repeated index counts twice. An empty list gives
	 * 0/0 = NaN per column.
	 */
	public static double[] meanColumn(double[][] data, List<Integer> indices)
	{
		
		double[] mean= new double[ data[0].length ];
		
		Arrays.fill(mean, 0.0);
		
		int index;
		
		for(int r=0;r<indices.size();r++)
		{
			index=indices.get(r);
			for( int c=0 ; c<data[index].length ; c++ )
			{
				mean[c]+= data[index][c];
			}
		}
		
		for( int e=0 ; e<mean.length ; e++ )
			
			mean[e]/=(double) indices.size();
		
		return( mean );
	}
	
	public static double[] meanColumn(double[][] data, int[] indices)
	{
		
		double[] mean= new double[ data[0].length ];
		
		Arrays.fill(mean, 0.0);
		
		int index;
		
		for(int r=0;r<indices.length;r++)
		{
			index=indices[r];
			for( int c=0 ; c<data[index].length ; c++ )
			{
				mean[c]+= data[index][c];
			}
		}
		
		for( int e=0 ; e<mean.length ; e++ )
			
			mean[e]/=(double) indices.length;
		
		return( mean );
	}
	
	
	public static double[] sampleVarianceColumn(double[][] points, int[] indices)
	{
		double[] mean=StatUtils.meanColumn(points, indices);
		
		double[] sum= new double[mean.length];
		
		Arrays.fill(sum, 0.0);
		
		double v;
		
		int index;
		double num=indices.length-1;
		
		for( int i=0 ; i<indices.length ; i++ )
		{
			index=indices[i];
			for( int c=0 ; c<points[index].length ; c++ )
			{
				v=points[index][c]-mean[c];
				sum[c]+=v*v;
			}
		}
		
		for( int e=0 ; e<mean.length ; e++ )
			
			sum[e]/=num;
		
		return(sum);
	}
	
	public static double[] sampleVarianceColumn(double[][] points, final double[] mean)
	{
		
		double[] sum= new double[mean.length];
		Arrays.fill(sum, 0.0);
		
		double v;
		
		for( int i=0 ; i<points.length ; i++ )
			
			for( int c=0 ; c<points[i].length ; c++ )
			{
				v=points[i][c]-mean[c];
				sum[c]+= v*v;
			}
		
		// The divisor is rows-1, so a single row gives 0/0 = NaN. mean must have an entry for
		// every column used.
		double num=points.length-1;
		
		for( int e=0 ; e<mean.length ; e++ )
			
			sum[e]/=num;
		
		return(sum);
	}
	
	
	/* ******************************************************************* *
	 * 	 		unique values in both features								*
	 * ******************************************************************* */
	/**
	 * unique values in both features
	 * 
	 * @param X
	 *            feature vector
	 * @param Y
	 *            feature vector
	 * @param A
	 *            index of the (X,Y) value pair of each element
	 * @return number of unique (X,Y) value pairs
	 */
	private static int concatenateFeatures(int[] X, int[] Y, int[] A)
	{

		// Gives each distinct (X,Y) pair a dense id, in order of first appearance, so the pair can
		// be passed on as one variable whose values lie in [0, returned count). Example:
		// X={1,1,2}, Y={3,3,3} gives A={0,0,1} and returns 2. A must be at least as long as X.
		Map<String,Integer> values = new HashMap<String,Integer>();

		String key="";
		
		int index=0;
		
		for (int i = 0; i < X.length; i++)
		{
			
			/**
			 * the separator keeps pairs such as (11,2) and (1,12) apart
			 */
			key="" + X[i] + "," + Y[i] + "";
			
			if (!values.containsKey(key))
			{
				
				A[i] = index;
				

				// The post-increment hands out the current index, so ids start at 0 and index
				// always equals the map size after the put.
				values.put(key,index++); // values.size = 1 more
				
			} else
			{

				// has already existing values in both features
				A[i] = values.get(key);

			}
		}
		
		return( values.size() );
		
	}
	
	/* ************************************************************************ *
	 * 							multivariate entropy							*
	 * ************************************************************************ */
	
	/**
	 * 
	 * @param tdataset transposed dataset
	 * @param nvalues features number of values
	 * @return joint entropy H[X1,...,Xn]
	 */
	public static double multivariateJointEntropyForRowFeatures(
			int[][] tdataset, int[] nvalues)
	throws Exception
	{
		
		// Each row of tdataset is one feature and all rows have the same length. tdataset and
		// nvalues must have the same length, because the loop below runs over tdataset while
		// indexing nvalues. One feature returns its entropy, two their joint entropy, and three or
		// more take the merge loop.
		if( nvalues.length==1 )
		{ 
			return StatUtils.entropy(StatUtils.histogram(tdataset[0], nvalues[0]));

		}else if( nvalues.length==2 )
		{
			return StatUtils.jointEntropy(tdataset[0], nvalues[0],
					tdataset[1], nvalues[1]);
		}
		
		
		// After each pass XY holds one dense id for every distinct combination of the features
		// merged so far, and nXY holds their count. That keeps every XY value below nXY, so the
		// entropy of XY, taken once all features are merged, is their joint entropy.
		int[] XY = new int[tdataset[0].length];
		int nXY= concatenateFeatures(tdataset[0], tdataset[1], XY);
		
		for (int j = 2; j < tdataset.length; j++)
		{
			int[] A = new int[XY.length];
			nXY=concatenateFeatures(tdataset[j], XY, A);
			XY = A.clone();
		}
		
		return StatUtils.entropy(StatUtils.histogram(XY, nXY));
	}

	
	/**
	 * 
	 * multivariate normalized symmetrical uncertainty for multivariate correlation.
	 * 
	 * @param tdata transposed dataset
	 * @param nvalues features' number of values
	 * @param features features to be computed
	 * @param feature class feature
	 * @return 2*IG[Xi,Y|X(i+1),...,X(i+n)] /( IG[Xi|X(i+1),...,X(i+n)] + IG[Y|X(i+1),...,X(i+n)] )
	 */
	public static double multivariateSymmetricalUncertainty(
				int[][] tdata, int[] nvalues, int[] features, int feature
	)throws Exception
	{
		
		/**
		 *  brute force singular approach:
		 *  
		 *  I(Xi,Y;X(i+1),...,X(i+n)) = H(X(i+1),...,X(i+n)) - H(Xi,Y;X(i+1),...,X(i+n))
		 */
		
		/**
		 * entropy[Y]
		 */
		double HY=StatUtils.entropy(StatUtils.histogram(tdata[feature], nvalues[feature]));
		
		/**
		 * entropy[X(i+1),...,X(i+n)]
		 */
		double HX1n=multivariateJointEntropyForRowFeatures(tdata,nvalues,features);
		
		/**
		 * entropy[Y,X(i+1),...,X(i+n)]
		 */
		double HX1nY=multivariateJointEntropyForRowFeatures(tdata, nvalues, features, 
											tdata[feature], nvalues[feature]);

		/**
		 * symmetrical uncertainty = [X1,...,X(i-1)] X_i
		 */
		double num=(HX1n+HY-HX1nY);
		// When both entropies are 0 this is 0/0 and the result is NaN.
		double den=(HX1n+HY);
		return( (2.0) * (num/den) );

	}
	
	
	/**
	 * 
	 * @param tdata transposed dataset
	 * @param nvalues features' number of values
	 * @param features features to be computed
	 * @param YY discrete data
	 * @param nvaluesY Y number of values
	 * @return 2*IG[Xi,Y|X(i+1),...,X(i+n)] /( IG[Xi|X(i+1),...,X(i+n)] + IG[Y|X(i+1),...,X(i+n)] )
	 */
	public static double multivariateSymmetricalUncertainty(
									int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY
	)throws Exception
	{
		
		/**
		 *  brute force singular approach:
		 *  
		 *  I(Xi,Y;X(i+1),...,X(i+n)) = H(X(i+1),...,X(i+n)) - H(Xi,Y;X(i+1),...,X(i+n))
		 */
		
		/**
		 * entropy[Y]
		 */
		double HY=StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
		
		/**
		 * entropy[X(i+1),...,X(i+n)]
		 */
		double HX1n=multivariateJointEntropyForRowFeatures(tdata,nvalues,features);
		
		/**
		 * entropy[Y,X(i+1),...,X(i+n)]
		 */
		double HX1nY=multivariateJointEntropyForRowFeatures(tdata, nvalues, features, 
												YY, nvaluesY);
		
		/**
		 * symmetrical uncertainty = [X1,...,X(i-1)] X_i
		 */
		double num=(HX1n+HY-HX1nY);
		// When both entropies are 0 this is 0/0 and the result is NaN.
		double den=(HX1n+HY);
		return( (2.0) * (num/den) );
		
	}
	
	
	/**
	 * 
	 * @param tdataset transposed dataset
	 * @param nvalues features' number of values
	 * @param features features to be computed
	 * @return joint entropy H[X1,...,Xn] of the features listed
	 */
	public static double multivariateJointEntropyForRowFeatures(
			int[][] tdataset, int[] nvalues, int[] features)
	throws Exception
	{
		
		// Same scheme as the overload above, but only the rows listed in features are used, in the
		// order given.
		if( features.length==1 )
		{
			int feature=features[0];
			return StatUtils.entropy(StatUtils.histogram(tdataset[feature], nvalues[feature]));
		}else if( features.length==2 )
		{
			int feature1=features[0];
			int feature2=features[1];
			return StatUtils.jointEntropy(tdataset[feature1] , nvalues[feature1], 
										tdataset[feature2], nvalues[feature2]);
			
			
		}
		
		int feature1=features[0];
		int feature2=features[1];
		
		int[] XY = new int[tdataset[0].length];
		int nXY= concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
		
		for (int j = 2; j < features.length; j++)
		{
			int featurej=features[j];
			int[] A = new int[XY.length];
			nXY=concatenateFeatures(tdataset[featurej], XY, A);
			XY = A.clone();
		}
		
		return StatUtils.entropy(StatUtils.histogram(XY, nXY));
	}
	
	
	/**
	 * 
	 * @param tdataset transposed dataset
	 * @param nvalues features' number of values
	 * @param Y discrete data
	 * @param nvaluesY Y number of values
	 * @return joint entropy H[X1,...,Xn,Y]
	 */
	public static double multivariateJointEntropyForRowFeatures(
					int[][] tdataset, int[] nvalues, int[] Y, int nvaluesY)
	throws Exception
	{
		
		// Y must be as long as each feature row, since XY and A are sized by Y.length.
		if( nvalues.length==1 )
		{ 
			return StatUtils.jointEntropy(tdataset[0], nvalues[0], Y, nvaluesY);
			
		}else if( nvalues.length==2 )
		{
			int[] XY = new int[Y.length];
			int nXY= concatenateFeatures(tdataset[0], tdataset[1], XY);
			
			return jointEntropy(Y,nvaluesY,XY,nXY);
		}
		
		double sumMJE;

		int[] XY = new int[Y.length]; // reflect XY memory requirements
		
		int nXY= concatenateFeatures(tdataset[0], tdataset[1], XY);
		
		for (int j = 2; j < tdataset.length; j++)
		{
			int[] A = new int[Y.length];
			nXY=concatenateFeatures(tdataset[j], XY, A);
			XY = A.clone();
		}
		
		sumMJE = StatUtils.jointEntropy(Y,  nvaluesY, XY, nXY);
		
		return sumMJE;
	}
	


	
	/**
	 * 
	 * @param tdataset transposed dataset
	 * @param nvalues features' number of values
	 * @param features features to be computed
	 * @param Y discrete data
	 * @param nvaluesY values number of Y
	 * @return joint entropy H[X1,...,Xn,Y]
	 */
	public static double multivariateJointEntropyForRowFeatures(
					int[][] tdataset, int[] nvalues, int[] features, int[] Y, int nvaluesY)
	throws Exception
	{
		
		if( features.length==1 )
		{
			int feature=features[0];
			return StatUtils.jointEntropy(tdataset[feature], nvalues[feature], Y, nvaluesY);
		}else if( features.length==2 )
		{
			
			int feature1=features[0];
			int feature2=features[1];
			int[] XY = new int[Y.length];
			int nXY= concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
			
			return jointEntropy(Y,nvaluesY,XY,nXY);
		}
		
		double sumMJE;

		
		// features xi=1, xi2
		int feature1=features[0];
		int feature2=features[1];
		
		// XY is sized by Y.length, so every listed feature row must be at least that long.
		int[] XY = new int[Y.length]; // reflect XY memory requirements, instead of Xxi a N
		
		int nXY= concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
		
		for (int j = 2; j < features.length; j++)
		{
			
			int featurej=features[j];
			
			int[] A = new int[Y.length];
			nXY=concatenateFeatures(tdataset[featurej], XY, A);
			XY = A.clone();
		
		}
		
		sumMJE = StatUtils.jointEntropy(Y,  nvaluesY, XY, nXY);
		
		return sumMJE;
	}
	
	
	/* ******************************************************************* *
	 * 							COLUMN STATISTICS METHODS				   *
	 * ******************************************************************* */
	
	
	/**
	 * mean of each column data
	 * 
	 * @param data
	 * @return mean of each column data
	 */
	public static double[] columnMean(double[][] data)
	{

		System.out.println(ArrayUtils.toString(data));
		
		double[] mean = new double[data[0].length];

		Arrays.fill(mean, 0.0);

		for (int r = 0; r < data.length; r++)

			for (int c = 0; c < data[r].length; c++)

				mean[c] += data[r][c];
		
		System.out.println(Arrays.toString(mean));
		
		for ( int e = 0 ; e < mean.length ; e++ )

			mean[e]/= (double) data.length;

		return (mean);
	}

	
	/**
	 * mean of each column data
	 * 
	 * @param data
	 * @param nrows rows to be considered
	 * @return mean of each column data
	 */
	public static double[] columnMean(double[][] data, int nrows)
	{

		double[] mean = new double[data[0].length];

		Arrays.fill(mean, 0.0);

		for (int r = 0; r < nrows; r++)

			for (int c = 0; c < data[r].length; c++)

				mean[c] += data[r][c];

		for (int e = 0; e < mean.length; e++)

			mean[e] /= (double) nrows;

		return (mean);
	}

	/**
	 * stdev for each variable, so that you first should compute the transpose of the data matrix
	 * 
	 * @param data
	 * @return standard deviation of each column
	 */
	public static double[] columnStdev(double[][] data)
	{
		// standardDeviation divides by n, unlike columnSampleStdev, which divides by n-1.
		double[][] rdata=MatrixUtils.transpose(data);
		double[] sd = new double[data[0].length];
		Arrays.fill(sd, 0.0);
		for (int r = 0; r < sd.length; r++)
		{
			sd[r] = StatUtils.standardDeviation(rdata[r]);	
		}
		return (sd);
	}
	

	/**
	 * column standard deviations computed with the N-1 unbiased estimator
	 * 
	 * @param data
	 * @param nrows
	 * @return sample standard deviation of a the first 'nrows' rows of the matrix
	 */
	public static double[] columnSampleStdev(double[][] data, int nrows)
	{
		// Only the first nrows rows are used, with the n-1 divisor.
		double[][] vdata = MatrixUtils.getMatrix(data, 0, nrows, 0, data[0].length);
		double[][] rdata=MatrixUtils.transpose(vdata);
		double[] sd = new double[data[0].length];
		Arrays.fill(sd, 0.0);
		for (int r = 0; r < sd.length; r++)
		{
			sd[r] = StatUtils.sampleStandardDeviation(rdata[r]);	
		}
		return (sd);
	}
	
	
	/**
	 * standard deviation of each column of the first 'nrows' rows
	 * 
	 * @param data
	 * @param nrows
	 * @return standard deviation of each column of the first 'nrows' rows
	 */
	public static double[] columnStdev(double[][] data, int nrows)
	{
		double[][] vdata = MatrixUtils.getMatrix(data, 0, nrows, 0, data[0].length);
		double[][] rdata = MatrixUtils.transpose(vdata);
		double[] sd = new double[data[0].length];
		Arrays.fill(sd, 0.0);
		for (int r = 0; r < sd.length; r++)
		{
			sd[r]=StatUtils.standardDeviation(rdata[r]);
		}
		return (sd);
	}

	
	/* ******************************************************************* *
	 * 							STATISTIC METHODS 				   		   *
	 * ******************************************************************* */
	
	/**
	 * sample covariance of two vectors between first and last-1.
	 * 
	 * <table><tr>
	 * <td>
	 * \sum( (x_i-\bar(x))(y_i-\bar{y}) )/(n-1)
	 * </td>
	 * </tr></table>
	 *
	 * 
	 * @param xvals data vector x
	 * @param yvals data vector y
	 * @param first first index
	 * @param last last index, excluded
	 * @return sample covariance of the two vectors
	 */
	public static double covariance(double[] xvals,
			double[] yvals, final int first, final int last)
	{
		
		// last is exclusive and the divisor is n-1. Example: x={1,2,3}, y={2,4,6}: products sum to
		// 4, and 4/2 = 2.
		final double xmean=StatUtils.mean(xvals,first,last);
		final double ymean=StatUtils.mean(yvals,first,last);
		double sum = 0.0;
		double xv, yv;
		
		for (int i = first; i < last; i++)
		{
			xv=xvals[i]-xmean;
			yv=yvals[i]-ymean;
			sum += xv*yv;
		}
		
		double num = last-(double)first-1.0;
		
		return (sum / num);
	}
	
	/**
	 * pearson production moment of sample
	 * 
	 * <table><tr>
	 * <td>
	 * \sum( (x_i-\bar(x))(y_i-\bar{y}) )/(n-1) 
	 * </td>
	 * <td>
	 * sum( (x_i-mean(x))(y_i-mean(y)) )/(n-1) 
	 * </td>
	 * </tr></table>
	 * 
	 * @param xvals data vector x to be correlated
	 * @param yvals data vector y to be correlated
	 * @param xmean
	 * @param ymean
	 * @return pearson production moment of sample
	 */
	public static double covariance(double[] xvals, double[] yvals,
			double xmean, double ymean)
	{
		return( covariance(xvals, yvals, xmean, ymean, 0, xvals.length) );
	}
	
	/**
	 * pearson production moment of sample between first and last-1
	 * 
	 * <table><tr>
	 * <td>
	 * \sum( (x_i-\bar(x))(y_i-\bar{y}) )/(n-1) 
	 * </td>
	 * <td>
	 * sum( (x_i-mean(x))(y_i-mean(y)) )/(n-1) 
	 * </td>
	 * </tr></table>
	 * 
	 * @param xvals data vector x to be correlated
	 * @param yvals data vector y to be correlated
	 * @param xmean
	 * @param ymean
	 * @param first
	 * @param last
	 * @return pearson production moment of sample
	 */
	public static double covariance(double[] xvals, double[] yvals,
			double xmean, double ymean, final int first, final int last)
	{
		double sum = 0.0;
		double xv, yv;
		for (int i = first; i < last; i++)
		{
			xv=xvals[i]-xmean;
			yv=yvals[i]-ymean;
			sum += xv*yv;
		}
		// int arithmetic, then widened; a single-element range divides by zero.
		double num = last-first-1;
		return (sum / num);
	}

	
	
	/**
	 * population production moment of sample
	 * 
	 * @param xvals data vector x to be correlated
	 * @param yvals data vector y to be correlated
	 * @param xmean
	 * @param ymean
	 * @return population production moment of sample
	 */
	public static double centralMoment(double[] xvals, double[] yvals,
			double xmean, double ymean)
	{
		double sum = 0.0;
		double xv, yv;
		for (int i = 0; i < xvals.length; i++)
		{
			xv=xvals[i]-xmean;
			yv=yvals[i]-ymean;
			sum += xv*yv;
		}
		return( sum / xvals.length );
	}
	
	/**
	 * weighted population production moment of sample
	 * 
	 * @param xvals
	 * @param yvals
	 * @param weights
	 * @param xmean
	 * @param ymean
	 * @return weighted population production moment of sample
	 */
	public static double centralMoment(double[] xvals, double[] yvals, double[] weights,
			double xmean, double ymean)
	{
		// Divides by the element count, not by the sum of the weights.
		double sum = 0.0;
		
		double xv, yv;
		
		for (int i = 0; i < xvals.length; i++)
		{
			xv=xvals[i]-xmean;
			yv=yvals[i]-ymean;
			sum += weights[i]*xv*yv;
		}
		
		return(sum / xvals.length);
		
	}
	
	/**
	 * <p>
	 * pearson production moment of sample with equal weights
	 * <p>
	 * get the sum(xi-xmean)(yi-ymean)/(n-1) corresponding to vector X for columns col1 and col2
	 * beetwen first and last - 1 both included.
	 * 
	 * @param data matrix
	 * @param col1 column of x
	 * @param col2 column of y
	 * @param xmean x mean
	 * @param ymean y mean
	 * @return sum(xi-xmean)(yi-ymean)/(n-1) corresponding to vector X for columns col1 and col2
	 * 			between first and last-1
	 */
	public static double columnsCovariance(double[][] data, int col1,
			int col2, double xmean, double ymean, final int first, final int last)
	{
		
		double sum = 0.0;
		
		double xv, yv;
		
		for (int i = first; i < last; i++)
		{
			xv=data[i][col1]-xmean;
			yv=data[i][col2]-ymean;
			sum += xv*yv;
		}
		
		double num = last - (double) first - 1.0;
		
		return( sum / num );
	}
	
	/**
	 * get the sum(xi-xmean)(yi-ymean)/(n-1) corresponding to vector X for columns col1 and col2
	 * over all rows
	 * 
	 * @param data
	 * @param col1 column of x
	 * @param col2 column of y
	 * @param xmean
	 * @param ymean
	 * @return sum(xi-xmean)(yi-ymean)/(n-1) corresponding to vector X for columns col1 and col2
	 */
	public static double columnsCovariance(double[][] data, int col1, int col2,
										double xmean, double ymean)
	{
		return( columnsCovariance( data, col1, col2, xmean, ymean, 0, data.length) );
	}
	
	/**
	 * sample covariance of two vectors.
	 * 
	 * @param xvals data vector x
	 * @param yvals data vector y
	 * @return sample covariance of the two vectors
	 */
	public static double covariance(double[] xvals, double[] yvals)
	{
		return covariance(xvals,yvals,0,xvals.length);
	}
	
	/**
	 * get the mean of joining two sets of instances, mean = mean1 + n2 * (mean2-mean1) / ( n1 + n2 )
	 * 
	 * @param mean1
	 * @param n1
	 * @param mean2
	 * @param n2
	 * @return mean of both sets
	 */
	public static double mean(double mean1, int n1, double mean2, int n2)
	{
		// Example: mean1=2, n1=2, mean2=5, n2=1 gives 2 + 3/3 = 3, matching the mean of {1,3,5}.
		// If n1+n2 is 0 the result is NaN or infinite.
		return( mean1 + n2 * (mean2-mean1) / ( n1 + n2 ) );
	}
	
	/**
	 * compute the new sum of products deviations for u and v considering
	 * C2(U & V)= C2(U & V)1 + C2(U & V)2 + nu1 * nu2/(nu1+nu2)*dmu*dmv
	 * 
	 * @param c2r1
	 * @param meanu1
	 * @param meanv1
	 * @param n1
	 * @param u2
	 * @param v2
	 * @param meanu2
	 * @param meanv2
	 * @return
	 */
	public static double sumOfSquares(double c2r1, double meanu1, double meanv1, int n1,
									double[] u2, double[] v2, double meanu2, double meanv2)
	{
		// Merges two sums of cross products. Example with u=v: {1,3} has mean 2 and SS 2, {5} has
		// mean 5 and SS 0, so 2 + 0 + 2*1/3*3*3 = 8, the SS of {1,3,5} around 3.
		double n2=u2.length;
		double c2r2=sumOfSquares(u2, v2, meanu2, meanv2);
		double deltau=meanu2-meanu1;
		double deltav=meanv2-meanv1;
		
		double dn1=n1;
		
		return( c2r1 + c2r2 + n2 * dn1 * deltau * deltav / ( n2 + dn1 ) );
		
	}
	
	 /**
	 * compute the new sum of products deviations for u and v considering
	 * C2(U & V)= C2(U & V)1 + C2(U & V)2 + nu1 * nu2/(nu1+nu2)*dmu*dmv
	 * 
	 * @param c2r1
	 * @param meanu1
	 * @param meanv1
	 * @param n1
	 * @param nu2
	 * @param ss2
	 * @param meanu2
	 * @param meanv2
	 * @return
	 */
	public static double sumOfSquares(double c2r1, double meanu1, double meanv1, int n1,
									int nu2, double ss2, double meanu2, double meanv2)
	{
		double n2=nu2;
		double c2r2=ss2;
		double deltau=meanu2-meanu1;
		double deltav=meanv2-meanv1;
		
		double dn1=n1;
		
		return( c2r1 + c2r2 + n2 * dn1 * deltau * deltav / ( n2 + dn1 ) );
		
	}
	
	/**
	 * get the covariance of vector u and v where n1 and n2 are the length of both arrays and the
	 * two arrays are divided in two, updating the correspondent covariance elements with the
	 * formula: C2(UV)= C2rho(UV) + n1*n2/(n1+n2)*(meanu2-meanu1)*(meanv2-meanv1)
	 * 
	 * @param c1
	 * @param c2
	 * @param n1
	 * @param n2
	 * @param meanu1
	 * @param meanu2
	 * @param meanv1
	 * @param meanv2
	 * @return C2(UV)= C2rho(UV) + n1*n2/(n1+n2)*(meanu2-meanu1)*(meanv2-meanv1)
	 */
	public static double updateCovarianceElement(double c1, double c2, int n1, int n2,
			double meanu1, double meanu2, double meanv1, double meanv2)
	{
		// The cast applies to n1 alone, so n1*n2 is computed in double and cannot overflow int.
		// n1+n2 is still an int sum.
		return( c1 + c2 + (double) n1 * n2 / ( n1 + n2 ) * ( meanu2 - meanu1 ) * ( meanv2 - meanv1 ) );
	}
	
	/**
	 * get the covariance of vector u and v where n1 and n2 are the length of both arrays and the
	 * two arrays are divided in two, updating the correspondent covariance elements with the
	 * formula: C2(UV)= C2rho(UV) + n1*n2/(n1+n2)*(meanu2-meanu1)*(meanv2-meanv1)
	 * 
	 * using SSCP elements; only the lower triangle and the diagonal are filled.
	 * 
	 * @param c1 first covariance half
	 * @param c2 second covariance half
	 * @param n1 first half length
	 * @param n2 second half length
	 * @param mean1 means of first half covariance elements
	 * @param mean2 means of second half covariance elements
	 * @return covariance matrix
	 */
	public static double[][] updateCovariance(
			double[][] c1, double[][] c2, int n1, int n2, double[] mean1, double[] mean2
	) 
	{
		
		// The result is square, sized by c1. Only the lower triangle and the diagonal are set, and
		// the upper triangle stays 0.
		double[][] c=new double[c1.length][c1.length];
		for(int i=0;i<c.length;i++)
		{
			for(int j=0;j<i;j++)
			{
				c[i][j]=updateCovarianceElement(c1[i][j], c2[i][j], n1, n2, 
						mean1[i], mean2[i], mean1[j], mean2[j]);
			}
			c[i][i]=updateCovarianceElement(c1[i][i], c2[i][i], n1, n2, 
					mean1[i], mean2[i], mean1[i], mean2[i]);
		}
		
		return( c );
		
	}
	
	/**
	 * get the inicial data in data mean-centereds.
	 * 
	 * @param data
	 * @param mean
	 * @return data in mean-centereds which are distances to their corresponding mean
	 */
	public static double[][] centerData(double[][] data, double[] mean)
	{
		
		// Rows may differ in length, but mean needs an entry for every column of the widest row.
		double[][] cdata=new double[data.length][];
		
		for(int r=0;r<data.length;r++)
		{
			cdata[r]=new double[data[r].length];
			
			for(int c=0;c<data[r].length;c++)
			{ 
				cdata[r][c]=data[r][c]-mean[c];
			}
			
		}
		
		return( cdata );
		
	}
	
	
	/* ******************************************************************** *
	 * 						histograms 										*
	 * ******************************************************************** */
	
	
	/**
	 * 
	 * @param histogram
	 * @return mean of the given histogram
	 */
	public static double histogramMean(int[] histogram)
	{
		// Bin index times count. Example {1,0,3}: 6/4 = 1.5. An empty or all-zero histogram gives
		// NaN.
		double sum=0.0;
		double total=0.0;
		for(int i=0;i<histogram.length;i++)
		{
			total+=histogram[i];
			sum+=(i*histogram[i]);
		}
		return( sum/total );
	}
	
	/**
	 * 
	 * @param histogram
	 * @return median bin of the given histogram
	 */
	public static int histogramMedian(int[] histogram)
	{
		// Returns the first bin whose cumulative count exceeds half the total. Example {1,1,2}:
		// half is 2, cumulative counts are 1, 2, 4, so bin 2. An empty histogram throws at
		// histogram[0].
		double sum=0.0;
		int i = 0;
		int total=sum(histogram);
		System.out.println("histogram median:::\n\ttotal: "+total);
		double halfCount=total/2.0;
		do
		{
			sum+=histogram[i++];
		} while( sum<=halfCount && i<histogram.length);
		return(i-1);
	}
	
	
	/**
	 * 
	 * @param histogram histogram
	 * @return mode of the given histogram
	 */
	public static int histogramMode(int[] histogram)
	{
		// The strict > keeps the lowest index on ties. An all-zero histogram returns 0.
		int maxCount=0;
		int mode=0;
		for(int i=0;i<histogram.length;i++)
		{
			if(histogram[i]>maxCount)
			{
				maxCount=histogram[i];
				mode=i;
			}
		}
		return(mode);
	}
	
	
	
	/**
	 * 
	 * @param histogram histogram
	 * @return modes of the given histogram
	 */
	public static int[] histogramModes(int[] histogram)
	{
		// Every bin equal to the running maximum is kept. Example {2,5,5} gives {1,2}. An all-zero
		// histogram returns every index.
		List<Integer> lmodes=new ArrayList<Integer>();
		int maxCount=0;
		int[] modes=null;
		for(int i=0;i<histogram.length;i++)
		{
			if(histogram[i]>maxCount)
			{
				maxCount=histogram[i];
				lmodes=new ArrayList<Integer>(); // discard the other modes
				lmodes.add(i);
			}else if (histogram[i]==maxCount) //equal modes
			{
				lmodes.add(i);
			}
		}
		modes=new int[lmodes.size()];
		for(int i=0;i<modes.length;i++)
		{
			modes[i]=lmodes.get(i);
		}
		return(modes);
	}
	/**
	 * normalized histogram in the range [x0,...,xn-1], 
	 * 
	 * @param x
	 * @param nxvalues
	 * @return  normalized histogram in the range [x0,...,xn-1] (size=nxvalues)
	 */
	public static double[] normHistogram(int[] x, int nxvalues)
	{
		int[] histogram=histogram(x,nxvalues);
		double[] nhistogram=new double[histogram.length];
		for(int e=0;e<histogram.length;e++)
		{
			// Divides by the number of samples, so the bins sum to 1 when every value is in range.
			// An empty x gives NaN bins.
			nhistogram[e]=((double) histogram[e])/x.length;
		}
		return(nhistogram);

	}
	
	
	/**
	 * normalized histogram in the range [0,..255] for pixels
	 * 
	 * @param x
	 * @param nxvalues
	 * @return normalized histogram in the range [x0,...,xn-1] (size=nxvalues)
	 */
	public static double[] normHistogram(byte[] x, int nxvalues)
	{
		int[] xx=new int[x.length];
		for(int i=0;i<xx.length;i++)
		{
			// Bytes map to 0..255, so nxvalues must be 256 to cover every byte.
			xx[i]=((int)x[i]) & 0xFF ;
		}
		int[] histogram=histogram(xx,nxvalues);
		double[] nhistogram=new double[histogram.length];
		for(int e=0;e<histogram.length;e++)
		{
			nhistogram[e]=((double) histogram[e])/x.length;
		}

		return(nhistogram);

	}
	
	public static int[] histogram(byte[] x,  int nxvalues)
	{
		
		int[] xx=new int[x.length];
		for(int i=0;i<xx.length;i++)
		{
			xx[i]=((int)x[i]) & 0xFF ;
		}
		int[] histogram=histogram(xx,nxvalues);

		return(histogram);

	}

	
	
	public static int[] histogram(int[] x, int[] values)
	{

		// Values not in values are ignored. If values repeats an entry, the later index gets the
		// counts.
		Map<Integer,Integer> map=new HashMap<Integer, Integer>(); 
		
		for(int v=0;v<values.length;v++)
		{
			map.put(values[v], v);
		}
		
		int[] histogram=new int[values.length];
		Arrays.fill(histogram, 0);
		Integer xe;
		for(int e=0;e<x.length;e++)
		{
			xe=map.get(x[e]);
			if(xe!=null)// only for important dataValues
			{
				histogram[xe]++;
			}
		}
		
		return(histogram);

	}
	
	/**
	 * 
	 * @param x
	 * @return the different values of x (row 0) and their counts (row 1)
	 */
	public static int[][] histogram(int[] x)
	{

		// Row 0 holds distinct values in order of first appearance, and row 1 holds their counts.
		// Example {5,3,5} gives {{5,3},{2,1}}. aux is sized x.length because there can be at most
		// that many distinct values. An empty x throws at x[0].
		Map<Integer,Integer> map=new HashMap<Integer, Integer>(); 
		
		//map until the number of different values
		int[][] aux=new int[2][x.length]; 
		Arrays.fill(aux[1], 0);
		
		map.put(x[0], 0);
		aux[0][0]=x[0];
		aux[1][0]++;
		int xe;
		for(int e=1;e<x.length;e++)
		{
			if(!map.containsKey(x[e]))
			{
				// map.size() is read before the put, so it is the new value's index.
				aux[0][map.size()]=x[e];
				aux[1][map.size()]++;
				map.put(x[e],map.size());
			}else
			{
				xe=map.get(x[e]);
				aux[1][xe]++;
			}
		}
		
		int[][] histogram=new int[2][map.size()];
		
		System.arraycopy(aux[0], 0, histogram[0], 0, histogram[0].length);
		System.arraycopy(aux[1], 0, histogram[1], 0, histogram[1].length);
		
		return(histogram);
		
	}

	
	/**
	 * 
	 * @param x
	 * @param nxvalues
	 */
	public static long[] histogram(long[] x, int nxvalues)
	{
		// Each value is cast to int and must lie in [0, nxvalues).
		long[] histogram=new long[nxvalues];
		Arrays.fill(histogram, 0);
		
		for(int e=0;e<x.length;e++)
		
			histogram[(int)x[e]]++;
		
		return(histogram);
	}
	
	/**
	 * normalized histogram in the range [x0,...,xn-1], 
	 * 
	 * @param x
	 * @param nxvalues
	 * @return  normalized histogram in the range [x0,...,xn-1] (size=nxvalues)
	 */
	public static double[] normHistogram(long[] x, int nxvalues)
	{
		long[] histogram= StatUtils.histogram(x, nxvalues);
		double[] nhistogram=new double[ histogram.length ];
		for(int e=0;e<histogram.length;e++)
		{
			nhistogram[e]=((double) histogram[e])/x.length;
		}
		return(nhistogram);

	}
	
	/**
	 * 
	 * 
	 * @param x sorted data
	 * @param edges
	 */
	public static double[] histogram(double[] x, double[] edges)
	{
		
		// x must be sorted ascending, and bin k is [edges[k], edges[k+1]). Since e and ub only
		// move forward, a value that fits neither the current bin nor any later one ends the scan.
		// The values after it are then not counted.
		double[] hist=new double[ edges.length - 1 ];
		Arrays.fill(hist, 0.0);
		int e=0;
		int ub=1;
		while( ( e < x.length ) && ( ub < edges.length ) )
		{
			if( (x[e] >= edges[ub-1]) && (x[e] < edges[ub]) )
			{
				hist[ub-1]++;
				e++;
			}else
				ub++;
		}
		
		return(hist);

	}
	
	
	/**
	 * 
	 * 
	 * @param x
	 * @param freq bin width
	 */
	public static float[] histogram(float[] x, float freq)
	{
		// Edges start at min, freq apart, up to the first one above max, so every value lands in a
		// bin; the loop mends any rounding in the division. Example: min 0, max 10, freq 3 gives
		// edges 0, 3, 6, 9, 12.
		int[] imm=MathUtils.minMaxValueIndices(x);
		float min=x[imm[0]];
		float max=x[imm[1]];
		
		int nvals=(int)((max-min)/freq +1);
		while(min+(freq*(nvals-1))<=max) nvals++;

		System.out.println("["+min+","+max+"]: "+nvals);
		
		float[] edges=new float[nvals];
		
		for(int i=0;i<edges.length;i++)
		{
			edges[i]=min+(freq*i);
		}
		
		// Sorts the caller's array, which histogram(x, edges) needs sorted.
		java.util.Arrays.sort(x);
		
		return( histogram(x,edges) );
	}
	
	
	/**
	 * 
	 * 
	 * @param x sorted data
	 * @param edges
	 */
	public static float[] histogram(float[] x, float[] edges)
	{
		float[] hist=new float[ edges.length - 1 ];
		Arrays.fill(hist, 0.0f);
		int e=0;
		int ub=1;
		while( ( e < x.length ) && ( ub < edges.length ) )
		{
			if( (x[e] >= edges[ub-1]) && (x[e] < edges[ub]) )
			{
				hist[ub-1]++;
				e++;
			}else
				ub++;
		}
		
		return(hist);

	}
	
	
	/**
	 * 
	 * @param xy
	 * @param edgesx
	 * @param edgesy
	 * @return
	 */
	public static double[][] histogram(double[][] xy, double[] edgesx, double[] edgesy)
	{
		double[][] hist=new double[edgesx.length-1][edgesy.length-1];
		for(int i=0;i<hist.length;i++)
		{ 
			Arrays.fill(hist[i], 0.0);
		}

		int ex=0;
		int nele=0;
		int ubx=1;
		int exi=0;
		// xy must be sorted by column 0. Consecutive rows in the same x bin are gathered, and
		// their y values are sorted and binned into that bin's row.
		while( ( ex < xy.length ) && ( ubx < edgesx.length ) )
		{
			if( (xy[ex][0] >= edgesx[ubx-1]) && (xy[ex][0] < edgesx[ubx]) )
			{
				exi=ex;
				nele=1;
				while( ( ex+1 < xy.length ) && ( ubx < edgesx.length )){ 
					if((xy[ex+1][0] >= edgesx[ubx-1]) &&(xy[ex+1][0] < edgesx[ubx])){
						ex++;
						nele++;
					}else
						break;
				}

				double[] biny=new double[nele];
				double[] binx=new double[nele];
				for(int j=0;j<biny.length;j++){
					biny[j]=xy[exi+j][1];
					binx[j]=xy[exi+j][0];
				}
				java.util.Arrays.sort(biny);
				hist[ubx-1]=StatUtils.histogram(biny,edgesy);
				ex++;
			}else
				ubx++;
		}
		return(hist);
	}
	
	/**
	 * givem the correlation coeff
	 * pearsonCoefficient = Sum(x[i] - xMean) * (y[i] - yMean)) / (n * xSD * ySD)
	 * @param x
	 * @param y
	 * @return r, Double.NaN in case of illegal argument
	 * @throws Exception
	 */
	public static double pearsonCoefficient(double[] x, double[] y) throws Exception {
		
		// Null arrays or unequal lengths give NaN. The divisor uses population standard
		// deviations, so constant input divides by zero.
		double coeff = Double.NaN;
		
		if (x != null && y != null && x.length == y.length) {
			
			double xMean = StatUtils.mean(x);
			double yMean = StatUtils.mean(y);
	
			int n = x.length;
			double numerator = 0;
	
			for (int i = 0; i < n; i++) {
				numerator += (x[i] - xMean) * (y[i] - yMean);
			}
	
			return numerator / (n * standardDeviation(x) * standardDeviation(y));
		}
		
		return coeff;
	}

	/**
	 * givem the correlation coeff
	 * pearsonCoefficient = Sum(x[i] - xMean) * (y[i] - yMean)) / (n * xSD * ySD)
	 * @param x
	 * @param y
	 * @return r, Double.NaN in case of illegal argument
	 * @throws Exception
	 */
	public static double pearsonCoefficient(int[] x, int[] y) throws Exception {
		
		double coeff = Double.NaN;
		
		if (x != null && y != null && x.length == y.length) {
			
			double xMean = StatUtils.mean(x);
			double yMean = StatUtils.mean(y);
	
			int n = x.length;
			double numerator = 0;
	
			for (int i = 0; i < n; i++) {
				numerator += (x[i] - xMean) * (y[i] - yMean);
			}
	
			return numerator / (n * standardDeviation(x) * standardDeviation(y));
		}
		
		return coeff;
	}
	
	
	
	/**
	 * givem the correlation coeff
	 * pearsonCoefficient = Sum(x[i] - xMean) * (y[i] - yMean)) / (n * xSD * ySD)
	 * @param x
	 * @param y
	 * @return r, Double.NaN in case of illegal argument
	 * @throws Exception
	 */
	public static double pearsonCoefficient(double[] x, int[] y) throws Exception {
		
		double coeff = Double.NaN;
		
		if (x != null && y != null && x.length == y.length) {
			
			double xMean = StatUtils.mean(x);
			double yMean = StatUtils.mean(y);
	
			int n = x.length;
			double numerator = 0;
	
			for (int i = 0; i < n; i++) {
				numerator += (x[i] - xMean) * (y[i] - yMean);
			}
	
			return numerator / (n * standardDeviation(x) * standardDeviation(y));
		}
		
		return coeff;
	}
	
	

	/**
	 * @param args
	 */
	public static void main(String[] args) throws Exception
	{
		int[] X={0,0,1,1,1,0,1};
		int[] Y={1,0,1,1,1,0,1};
		
		double Hx=StatUtils.entropy( new int[]{3,4} );
		double Hy=StatUtils.entropy( new int[]{2,5} );
		
		System.out.println("H(X)="+Hx+", H(Y)="+Hy);
		
		double Hxy=StatUtils.entropyConditionedOnRows(StatUtils.contingencyTable(X,2,Y,2));
		double Hyx=StatUtils.entropyConditionedOnRows(StatUtils.contingencyTable(Y,2,X,2));
		
		System.out.println("H(X|Y)="+Hxy+", H(Y|X)="+Hyx);

		double miX=StatUtils.mutualInformation(X,2,Y,2);
		double miY=StatUtils.mutualInformation(Y,2,X,2);
		
		System.out.println("MIx="+miX+", MIy="+miY);
		
		double su=StatUtils.symmetricalUncertainty(X,2,Y,2);
		
		System.out.println("SU="+su);

		double[] a={8, 3, 5, 7, 1, 2, 6, 7, 4, 9};
		double[] b={2,2.0, 1.5, 1.0, 2.5,3, 1.5, 2.0, 2.0, 1.5};

		double r = pearsonCoefficient(a, b);
		System.out.println("Pearson correlation coefficient: "+r);

		a = new double[]{8, 3, 5, 7, 1, 2, 6, 7, 4, 9};
		b = new double[]{2, 2, 1, 1, 2,3, 1, 2, 2, 1};

		r = pearsonCoefficient(a, b);
		System.out.println("Pearson correlation coefficient: "+r);

		
		int[] ai={8, 3, 5, 7, 1, 2, 6, 7, 4, 9};
		int[] bi={2, 2, 1, 1, 2,3, 1, 2, 2, 1};

		r = pearsonCoefficient(ai, bi);
		System.out.println("Pearson correlation coefficient: "+r);
		
	}

	
	
}
