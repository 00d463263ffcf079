/*
 * Serves array elements by position: each label is the element's index, reset to 0..n-1 whenever
 * data is assigned. get and both getData overloads index the array directly with the label value,
 * so labels stored by setLabels are returned by getLabels but never change which element a label
 * reaches.
 */
package upo.jcu.data.structure;

import java.util.Arrays;

import upo.jcu.utils.DataConversion;

public class BatchArrayDataConnector<D> implements BatchDataConnector<D,Integer> {

    private D[] data = null;
    private int[] labels = null;

    public BatchArrayDataConnector(D[] data){
        setData(data);
        initLabels();
    }

    /**
     * Builds labels 0..data.length-1; setData calls it, so assigning a new array always resets the
     * labels.
     */
    protected void initLabels(){
        this.labels = new int[data.length];
        for(int i=0;i<this.labels.length;i++){
            this.labels[i]=i;
        }
    }

    public D get(Integer l){
        return data[l];
    }

    /**
     * Variant taking the label in primitive form.
     */
    public D get(int l){
        return data[l];
    }

    public D [] getData() {
        return data;
    }

    public void setData(D [] data) {
        this.data = data;
        initLabels();
    }

    public Integer[] getLabels() {
        // The stored primitive labels are handed to DataConversion to be returned in boxed form.
        return DataConversion.toClassDataType(this.labels);
    }

    public void setLabels(Integer [] labels) {
        this.labels = DataConversion.toPrimitiveDataType(labels);
    }

    public int size(){
        return data.length;
    }

    /**
     * Copies data[labels[i]] into input[i], so input needs at least labels.length slots, and a
     * label outside 0..size()-1 throws ArrayIndexOutOfBoundsException. Example: labels {0,2} over
     * three rows fill input with rows 0 and 2.
     */
    public void getData(Integer[] labels, D[] input){
        for(int i=0; i<labels.length; i++){
            input[i] = data[labels[i]];
        }
    }

    /**
     * Variant taking the labels in primitive form.
     */
    public void getData(int[] labels, D[] input){
        for(int i=0; i<labels.length; i++){
            input[i] = data[labels[i]];
        }
    }

    public static void main(String[] args) throws Exception{

        double[][] data = {
                {0.1,3.7},
                {0.57,41.0},
                {8.0,7.77}
        };

        BatchDataConnector<double[], Integer> dc = new BatchArrayDataConnector<>(data);

        System.out.println(Arrays.toString(dc.get(0)));
        System.out.println(Arrays.toString(dc.get(1)));
        System.out.println(Arrays.toString(dc.get(2)));

        Integer[] slabels = {0,2};
        double[][] sdata = new double[slabels.length][];
        dc.getData(slabels, sdata);


        int[] slabels2 = {0,2};
        double[][] sdata2 = new double[slabels.length][];
        ((BatchArrayDataConnector)dc).getData(slabels2, sdata2);

    }

}
