/*
 * Tracks the per-dimension minimum and maximum of a stream of points, one point at a time, and
 * hands each point to an OnlineMomentsComputation for its moments. The bounds start at positive
 * and negative infinity, so the first point sets both.
 */
package upo.jcu.math.stat;

import java.util.Arrays;

public class OnlineBasicStatistics {

	private double[] lowerBound=null;
	private double[] upperBound=null;
	private OnlineMomentsComputation momentsComputation=null;
	
	public OnlineBasicStatistics(int dim) {
		lowerBound=new double[dim];
		upperBound=new double[dim];
		for(int i=0;i<dim;i++){
			lowerBound[i]=Double.POSITIVE_INFINITY;
			upperBound[i]=Double.NEGATIVE_INFINITY;
		}
		momentsComputation=new OnlineMomentsComputation(dim);
	}
	
	public void updateStatistics(double[] point)throws Exception{
    	// Moments are updated first, so if that call throws, the bounds stay unchanged. Points
    	// longer than dim overflow the bound arrays.
    	momentsComputation.updateStatistics(point);
		for(int i=0;i<point.length;i++){
			if(point[i]<lowerBound[i])
				lowerBound[i]=point[i];
			if(point[i]>upperBound[i])
				upperBound[i]=point[i];
		}
	}
	
	public double[] getLowerBound() {
		// Returns the internal array, so changes made by the caller change the tracked bounds.
		return lowerBound;
	}
	/**
	 * Replaces the array without checking its length against dim.
	 */
	public void setLowerBound(double[] lowerBound) {
		this.lowerBound = lowerBound;
	}
	
	public OnlineMomentsComputation getMomentsComputation() {
		return momentsComputation;
	}
	public void setMomentsComputation(
			OnlineMomentsComputation momentsComputation) {
		this.momentsComputation = momentsComputation;
	}
	public double[] getUpperBound() {
		return upperBound;
	}
	public void setUpperBound(double[] upperBound) {
		this.upperBound = upperBound;
	}
	
	public String toString(){
		String txt=""; 
		txt+="lower bound: "+Arrays.toString(lowerBound);
		txt+="\nupper bound: "+Arrays.toString(upperBound);
		return txt;
	}
	
	
	/**
	 * Feeds 22 two-dimensional points and prints the resulting bounds.
	 */
	public static void main(String[] args0) throws Exception{
		
		
		double[][] points={
				{0.47133429743360344, 0.09644691896956814},
				{0.4808070666644241, 0.09009247953079835},
				{0.08428187563365652, 0.023732287709377742},
				{0.2638192828076147, 0.011229187454422362},
				{0.4422480394153657, 0.13853582185970947},
				{0.5178987139207405, 0.25896986878297823},
				{0.3287905388469027, 0.19227023832086676},
				{0.44903906131186166, 0.12340972923647076},
				{0.0990739892936433, 0.055446009555297215},
				{0.0710073112791737, 0.0663473269479371},
				{0.5058352233538502, 0.05041759818299063},
				{0.13358957851407938, 0.2569316357539243},
				{0.15559537210339114, 0.05346920349064266},
				{0.20083688794966348, 0.2349978422003255},
				{0.4270001073418268, 0.24835430826888294},
				{0.3433439580794766, 0.05517521620884425},
				{0.3866118799269418, 0.12825960319778884},
				{0.07270932831456822, 0.028402186970015286},
				{0.04418928157170976, 0.16788953866473844},
				{0.032970813931984866, 0.01679458176024251},
				{0.42060222709382766, 0.16855401626213984},
				{0.3960785736164055, 0.18743477837725675}
				};
		
		
		int dim=2;
		OnlineBasicStatistics ostats=new OnlineBasicStatistics(dim);
		for(int i=0;i<points.length;i++)
			ostats.updateStatistics(points[i]);
		
		System.out.println(ostats);
		
	}
	
}
