package upo.jcu.math.stat;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;

import upo.jcu.math.MathUtils;

/**
 * This class implements a confusion matrix
 *
 * @param <L> datatype of the labels
 */
public class ConfusionMatrix<L> implements Serializable{
	/**
	 * labelsMapping maps label to index; indicesMapping is its inverse and is used for printing
	 * and label lookup.
	 */
	protected Map<L, Integer> labelsMapping = null;
	protected Map<Integer, L> indicesMapping = null;
	protected int[][] confusionMatrix = null;
	
	/**
	 * For subclasses that call initialize themselves, as BinaryConfusionMatrix does with label
	 * arrays.
	 */
	protected ConfusionMatrix(){}
	
	/**
	 * Constructor
	 * @param pred - prediction made (class labels)
	 * @param labels - actual labels of classification problem
	 */
	public ConfusionMatrix(L[] pred, L[] labels){
		initialize(pred, labels);				
	}

	/**
	 * <p>Constructor that takes an already created mappings and calculates the confusion matrix from a matrix of predictions and a set of actual labels</p>
	 * <p>In this particular case, the predictions <i>pred</i> is actually a matrix of [prediction][predictionprobability] (since the prediction represents the class where more probability has been assigned).
	 * Example:<br>
	 *          this class - other class<br>
	 * pred 1    ...   0.8        0.2    ...</br>
	 * pred 2	 ...   0.5        0.5    ...</br>
	 * pred 3    ...   0.3        0.7    ...</br>
	 * so <i>pred<i>  will not be simply an array of ints denoting the prediction based on a Map (i.e. e/hasHair, e/hasTail, ..., e/isAState), but it will be a matrix of probabilities denoting the probability with which it is believed (or forecasted) the prediction
	 * will be each of the values in the class. <br>
	 * To map the X content in the matrix to actual values in a class variable, the map <i>map</i> will be used. So, for instance
	 * a map in the case of a binary-problem where the class variable can take two odd values:
	 * <table border="1" cellpadding="0" cellspacing="0">
	 * <tbody>
	 * <tr bgcolor="#ccccff"><td><b>Value</b></td><td><b>Index</b></td></tr>
	 * <tr><td>island</td><td>1</td></tr>
	 * <tr><td>train</td><td>0</td></tr>
	 * </tbody>
	 * </table>
	 * could be a way to map values and indexes of the prediction. Let's suppose that, according to the previous table, 
	 * each example in the dataset has the values as follows: <i>labels@i</i> is the actual state
	 * <table border="1" cellpadding="0" cellspacing="0">
	 * <tbody>
	 * <tr bgcolor="#ccccff"><td><b></b></td><td><b>labels(0)</b></td><td><b>labels(1)</b></td><td><b>labels(2)</b></td><td><b>labels(3)</b></td><td><b>labels(4)</b></td><td><b>...</b></td><td><b>labels(n-1)</b></td></tr>
	 * <tr><td>state</td><td>island</td><td>island</td><td>train</td><td>island</td><td>train</td><td></td><td>train</td></tr>
	 * </tbody>
	 * </table>
	 * and a neural network has classified the examples into the following prediction probabilities<br>
	 * <table border="1" cellpadding="0" cellspacing="0">
	 * <tbody>
	 * <tr bgcolor="#ccccff"><td><b>pred</b></td><td><b>0</b></td><td><b>1</b></td><td><b>Value associated</b></td></tr>
	 * <tr><td>0</td><td>0.4</td><td>0.6</td><td>=island</td></tr>
	 * <tr><td>1</td><td>0.2</td><td>0.8</td><td>=island</td></tr>
	 * <tr><td>2</td><td>0.7</td><td>0.3</td><td>=train</td></tr>
	 * <tr><td>3</td><td>0.6</td><td>0.4</td><td>=island</td></tr>
	 * <tr><td>4</td><td>0.1</td><td>0.9</td><td>=train</td></tr>
	 * <tr><td>...</td><td></td><td></td><td>...=</td></tr>
	 * <tr><td>n-1</td><td>0.8</td><td>0.2</td><td>=train</td></tr>
	 * </tbody>
	 * </table>
	 * producing the following confusion matrix:
	 * <table border="1" cellpadding="0" cellspacing="0"></tbody>
	 * <tr bgcolor="#ccccff"><td> </td><td>0</td><td>1</td></tr>
	 * <tr                    ><td>0</td><td>0</td><td>4</td></tr>
	 * <tr                    ><td>1</td><td>5</td><td>2</td></tr>
	 * </tbody></table>
	 * @param pred - predictions made (probability of assigning each of the instances to a possible value of the class)
	 * @param labels - actual values of the class
	 * @param map - map relating values in the class variable and index in <i>pred</i>
	 */
		
	public ConfusionMatrix(double[][] pred, L[] labels, Map<L, Integer> map) {
		labelsMapping = map;
		//creates a -usual- mapping between indices and labels
		indicesMapping = new TreeMap<Integer, L>(); //pairs: (index, label)
		// Inverts map; if two labels share an index, the one iterated last wins.
		Iterator<L> ite =  map.keySet().iterator();
		while(ite.hasNext()){
			L key = ite.next();
			int idx = map.get(key);
			indicesMapping.put(idx, key);
		}
		
		// Every entry of labels must be a key of map, or the lookup in initialize(double[][], L[])
		// throws NullPointerException on unboxing.
		initialize(pred, labels);		
	}
	
	public ConfusionMatrix(double[][] pred, int[] labels, Map<L, Integer> map) {
		labelsMapping = map;
		//creates a -usual- mapping between indices and labels
		indicesMapping = new TreeMap<Integer, L>(); //pairs: (index, label)
		Iterator<L> ite =  map.keySet().iterator();
		while(ite.hasNext()){
			L key = ite.next();
			int idx = map.get(key);
			indicesMapping.put(idx, key);
		}
		
		// Each row's prediction is the column with the highest probability; in the doc table a row
		// of 0.4, 0.6 becomes index 1.
		int[] vpred = new int[pred.length];
		for(int i=0; i<vpred.length; i++){
			vpred[i] = MathUtils.maxValueIndex(pred[i]);
		}
		initialize(vpred, labels);
		
	}
	/**
	 * cm is used as given; its size must cover every index in map.
	 */
	public ConfusionMatrix(int[][] cm, Map<L, Integer> map) {
		labelsMapping = map;
		//creates a -usual- mapping between indices and labels
		indicesMapping = new TreeMap<Integer, L>(); //pairs: (index, label)
		Iterator<L> ite =  map.keySet().iterator();
		while(ite.hasNext()){
			L key = ite.next();
			int idx = map.get(key);
			indicesMapping.put(idx, key);
		}
		confusionMatrix = cm;
	}
	
	
	public ConfusionMatrix(double[][] pred, int[] labels) {
		initialize(pred, labels);
	}
	public ConfusionMatrix(int[] pred, int[] labels) {
		initialize(pred, labels);
	}
	
	/**
	 * Indices follow first appearance, alternating labels[i] then pred[i]. Only labels.length
	 * entries are read, so a shorter pred throws ArrayIndexOutOfBoundsException. TreeMap needs L
	 * to be Comparable and non-null, or put throws.
	 */
	@SuppressWarnings("unchecked")
	protected void initialize(L[] pred, L[] labels, int nvalues){
		//a mapping is needed to create a contingency table
		labelsMapping = new TreeMap<L, Integer>();
		indicesMapping = new TreeMap<Integer, L>();
		int idx = 0;
		int[] ipred = new int[pred.length];
		int[] ilabels = new int[labels.length];
		for(int i=0; i<labels.length; i++){
			if(!labelsMapping.containsKey(labels[i])){
				labelsMapping.put(labels[i], idx);
				indicesMapping.put(idx, labels[i]);
				ilabels[i] = idx++;	
			}			
			else{
				ilabels[i] = labelsMapping.get(labels[i]);
			}
			
			if(!labelsMapping.containsKey(pred[i])){
				labelsMapping.put(pred[i], idx);
				indicesMapping.put(idx, pred[i]);
				ipred[i] = idx++;
			}
			else{
				ipred[i] = labelsMapping.get(pred[i]);
			}
		}
		
		initialize(ipred, ilabels, nvalues);
	}
	/**
	 * Same mapping as the three-argument overload. In main, "b" gets 0 from labels[0], "a" gets 1
	 * from pred[0] and "c" gets 2.
	 */
	@SuppressWarnings("unchecked")
	protected void initialize(L[] pred, L[] labels){
		//a mapping is needed to create a contingency table
		labelsMapping = new TreeMap<L, Integer>();
		indicesMapping = new TreeMap<Integer, L>();
		int idx = 0;
		int[] ipred = new int[pred.length];
		int[] ilabels = new int[labels.length];
		for(int i=0; i<labels.length; i++){
			if(!labelsMapping.containsKey(labels[i])){
				labelsMapping.put(labels[i], idx);
				indicesMapping.put(idx, labels[i]);
				ilabels[i] = idx++;	
			}			
			else{
				ilabels[i] = labelsMapping.get(labels[i]);
			}
			
			if(!labelsMapping.containsKey(pred[i])){
				labelsMapping.put(pred[i], idx);
				indicesMapping.put(idx, pred[i]);
				ipred[i] = idx++;
			}
			else{
				ipred[i] = labelsMapping.get(pred[i]);
			}
		}
		
		// initialize(int[], int[]) leaves labelsMapping and indicesMapping untouched, so the maps
		// built here stay available to getValue(L, L) and toString.
		initialize(ipred, ilabels);
	}
	/**
	 * labelsMapping must already hold every label; a missing one throws NullPointerException on
	 * unboxing.
	 */
	protected void initialize(double[][] prob, L[] labels){
		int[] lab = new int[labels.length];
		for(int i=0; i<labels.length; i++){
			lab[i] = labelsMapping.get(labels[i]);
		}
		initialize(prob, lab);
	}
	protected void initialize(double[][] prob, int[] lab){
		int[] pred = new int[prob.length];
		for(int i=0; i<pred.length; i++){
			pred[i] = MathUtils.maxValueIndex(prob[i]);
		}
		// The width of the first row sets the number of classes; an empty prob throws
		// ArrayIndexOutOfBoundsException.
		initialize(pred, lab, prob[0].length);
	}
	protected void initialize(int[] pred, int[] lab){
		// Rows and columns cover every value that is a label or a prediction.
		int[] nvalues = StatUtils.differentValues(IntStream.concat(Arrays.stream(lab), Arrays.stream(pred)).toArray());
		this.confusionMatrix = StatUtils.contingencyTable(lab, nvalues, pred, nvalues);		
	}
	/**
	 * Initializes the confusion matrix from predictions and labels already mapped to indices,
	 * using <i>nvalues</i> possible values for both
	 * @param pred
	 * @param lab
	 * @param nvalues
	 */
	protected void initialize(int[] pred, int[] lab, int nvalues){
		this.confusionMatrix = StatUtils.contingencyTable(lab, nvalues, pred, nvalues);
		//unless a constructor or initialize(L[], L[], int) has set them, the mappings are just the usuals:
		if(labelsMapping==null) labelsMapping = new TreeMap<L, Integer>();
		if(indicesMapping==null) indicesMapping = new TreeMap<Integer, L>();		
	}
	
	
	/**
	 * Returns a matrix whose rows are the actual values taken by the class, and the columns are the possible predictions. Values in the matrix are the
	 * times a row-value has been confused with a column-value. 
	 * @return - a bidimensional array representing a confusion matrix
	 */
	public int[][] getConfusionMatrix(){
		// Returns the internal array, not a copy; writes to it change this matrix.
		return this.confusionMatrix;
	}
	
	public int getValue(int row, int col){
		return this.confusionMatrix[row][col];
	}
	/**
	 * Throws NullPointerException if either label has no index, or if labelsMapping was never set
	 * by an int-only constructor.
	 */
	public int getValue(L label, L pred){
		int row = labelsMapping.get(label);
		int col = labelsMapping.get(pred);
		return getValue(row, col);
	}
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("class\\prediction\n");		
		StringBuilder out = new StringBuilder("===Confusion matrix===\nmap\n\tindex\tlabel:\n");
		//let's create rows/columns headers
		for(int row=0; row<confusionMatrix.length; row++){
			out.append("\t "+row);
			if(indicesMapping!=null){
				out.append("    \t'"+indicesMapping.get(row)+"'\n");
			} 
			// Stops before the last column so the row ends with a newline instead of a comma.
			for(int col=0; col<confusionMatrix[row].length-1; col++){
				sb.append(confusionMatrix[row][col]+",");
			}
			sb.append(confusionMatrix[row][confusionMatrix[row].length-1]+"\n");
		}
		out.append(sb.toString());
		return out.toString();
	}
	
	public static void main(String[] args) throws Exception{
		//let's create labels and predictions
		String[] labels = {"b","a","c","a","b","b","a","b","c","c"};
		String[] pred = {"a","a","c","a","b","b","a","b","c","c"};
		
		ConfusionMatrix<String> cm = new ConfusionMatrix<String>(pred, labels);		
		System.out.println(cm);	
	}
}
