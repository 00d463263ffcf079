/*
 * Specializes the confusion matrix to two classes by recording which of indices 0 and 1 is the
 * negative class; the other index is the positive one. True and false positives and negatives are
 * read from the superclass matrix, with rows as actual classes and columns as predictions. Each
 * constructor lets the superclass build the matrix and mappings first, then sets the negative
 * index by label or by number.
 */
package upo.jcu.math.stat;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements a binary confusion matrix
 *
 * @param <L> datatype of the labels
 */
public class BinaryConfusionMatrix<L> extends ConfusionMatrix<L> {
	private int negativeLabelIndex = 0; //index of the negative label, by default is the first index
	private int positiveLabelIndex = 1; //index of the positive label, by default is the second index
	/**
	 * Indices are given in order of first appearance, each actual label taken before the
	 * prediction at the same position. The mapping must exist before setNegativeLabel looks the
	 * label up.
	 */
	public BinaryConfusionMatrix(L[] pred, L[] labels, L negative){
		super.initialize(pred, labels);
		setNegativeLabel(negative);
	}
	public BinaryConfusionMatrix(double[][] pred, L[] labels, Map<L,Integer> map, L negative) {
		super(pred, labels, map);
		setNegativeLabel(negative);
	}
	public BinaryConfusionMatrix(double[][] pred, int[] labels, Map<L, Integer> map, L negative) {		
		super(pred, labels, map); 
		System.out.println(map);
		// If negative is not a key, map.get returns null and unboxing it throws
		// NullPointerException.
		setNegativeLabelIndex(map.get(negative));
	}
	public BinaryConfusionMatrix(double[][] pred, int[] labels, Map<L, Integer> map, int negative) {		
		super(pred, labels, map); 
		setNegativeLabelIndex(negative);
	}
	public BinaryConfusionMatrix(int[][] cm, Map<L, Integer> map, int negative) {		
		super(cm,map); 
		setNegativeLabelIndex(negative); 
	}
	public BinaryConfusionMatrix(double[][] pred, int[] labels, int neg) {		
		super(pred, labels);
		setNegativeLabelIndex(neg);
	}

	public BinaryConfusionMatrix(int[] pred, int[] labels, int neg) {
		super(pred, labels);
		setNegativeLabelIndex(neg);	
	}
	public BinaryConfusionMatrix(double[][] pred, int[] labels, int neg, int nvalues) {		
		super(pred, labels); 
		this.negativeLabelIndex = neg;
		if(neg==0){
			this.positiveLabelIndex = 1;
		}
		else{
			this.positiveLabelIndex = 0;
		}
	}
	/**
	 * Replaces indicesMapping with an empty map, after which positiveLabel and negativeLabel
	 * return null.
	 */
	protected void initIndicesMapping(int neg, int pos){
		//creates an empty mapping between indices and labels
		indicesMapping = new HashMap<Integer, L>(); //pairs: (index, label)
	}	
	public void setNegativeLabel(L neg){		
		this.setNegativeLabelIndex(labelsMapping.get(neg));
	}
	/**
	 * Any index other than 0 makes the positive index 0, so only 0 and 1 give a distinct pair; for
	 * example, 1 gives negative 1 and positive 0.
	 */
	public void setNegativeLabelIndex(int neg){
		this.negativeLabelIndex = neg;
		if(neg==0){
			this.positiveLabelIndex = 1;
		}
		else{
			this.positiveLabelIndex = 0;
		}
	}
	public int positiveLabelIndex(){
		return positiveLabelIndex;
	}
	public int negativeLabelIndex(){
		return negativeLabelIndex;
	}
	/**
	 * Returns null after construction from int arrays without a map, because that path never
	 * creates indicesMapping.
	 */
	public L positiveLabel(){
		return (indicesMapping!=null? indicesMapping.get(positiveLabelIndex) : null);
	}
	public L negativeLabel(){
		return (indicesMapping!=null? indicesMapping.get(negativeLabelIndex) : null);
	}
	public int truePositives(){
		return super.getValue(positiveLabelIndex, positiveLabelIndex);
	}
	public int falsePositives(){
		// False positives are actual negatives predicted positive: the row is the negative index
		// and the column the positive one.
		return super.getValue(negativeLabelIndex, positiveLabelIndex);
	}
	
	public int trueNegatives(){
		return super.getValue(negativeLabelIndex, negativeLabelIndex);
	}
	public int falseNegatives(){
		return super.getValue(positiveLabelIndex, negativeLabelIndex);
	}
	@Override
	public String toString(){
		// Prints the positive row and column first, whatever their indices, so the layout is TP,FN
		// on the first line and FP,TN on the second.
		StringBuilder sb = new StringBuilder("class\\prediction\n");		
		StringBuilder out = new StringBuilder("===Confusion matrix===\nmap\n\ttype\tlabel\tindex:\n");		
		//let's create rows/columns headers
		if(indicesMapping!=null){
			out.append("\t'positive'  "+indicesMapping.get(positiveLabelIndex)+"\t    "+positiveLabelIndex+"\n");
			out.append("\t'negative'  "+indicesMapping.get(negativeLabelIndex)+"\t    "+negativeLabelIndex+"\n");
		}
		//let's put the matrix
		sb.append(confusionMatrix[positiveLabelIndex][positiveLabelIndex]+","+confusionMatrix[positiveLabelIndex][negativeLabelIndex]+"\n");
		sb.append(confusionMatrix[negativeLabelIndex][positiveLabelIndex]+","+confusionMatrix[negativeLabelIndex][negativeLabelIndex]+"\n");
		out.append(sb.toString());
		return out.toString();
	}
	
	
	public static void testString() throws Exception{
		//let's create labels and predictions
		String[] labels = {"a","a","b","a","b","b","a","b","b","b"};
		String[] pred = {"b","a","b","a","b","b","a","b","b","b"};
		// The labels map a to 0 and b to 1, so with b negative, a is positive: TP=3 (positions 1,
		// 3, 6), FN=1 (position 0), FP=0, TN=6.
		BinaryConfusionMatrix<String> cm = new BinaryConfusionMatrix<String>(pred, labels, "b");		
		System.out.println(cm);
		System.out.println("==========");			
	}
	
	public static void testInt() throws Exception{
		//let's create labels and predictions
		int[] ilabels = {0,0,1,0,1,1,0,1,1,1};
		int[] ipred = {1,0,1,0,1,1,0,1,1,1};
		BinaryConfusionMatrix<Integer> cm = new BinaryConfusionMatrix<Integer>(ipred, ilabels, 1);		
		System.out.println(cm.negativeLabelIndex());
		System.out.println("==========");			
	}
	
	
	public static void main(String[] args) throws Exception{
		BinaryConfusionMatrix.testInt();
	}
}
