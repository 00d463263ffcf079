/*
 * Keeps data objects in a HashMap keyed by label, filled pairwise from two parallel arrays. Single
 * lookups go through the map, while getData and getLabels rebuild whole arrays by walking the key
 * set, so with the map unchanged, position i of one pairs with position i of the other. The
 * element types of those arrays come from the first label and the first data object, captured at
 * construction.
 */
package upo.jcu.data.structure;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import upo.jcu.utils.ArrayUtils;

public class BatchMapDataConnector<D,L> implements BatchDataConnector<D,L> {

    private Class labelClass = null;
    private Class dataClass = null;
    private Map<L,D> map = null;

    /**
     * init runs over data.length, so labels needs at least that many entries and extra ones are
     * ignored (the main method passes 11 labels for 10 rows); empty arrays fail at labels[0].
     */
    public BatchMapDataConnector(D []data, L[] labels){
        init(data,labels);
        labelClass = labels[0].getClass();
        dataClass = data[0].getClass();
    }

    /**
     * A repeated label keeps only the last data object paired with it, so size() can end up
     * smaller than data.length.
     */
    protected void init(D[] data, L[] labels){
        map = new HashMap<>();
        for(int i=0; i<data.length; i++){
            map.put(labels[i], data[i]);
        }
    }

    public void getData(L [] labels, D[] input){
        for(int i=0;i<labels.length; i++){
            input[i] = map.get(labels[i]);
        }
    }

    public D get(L label){
        return map.get(label);
    }

    public int size(){
        return map.size();
    }

    @Override
    public D[] getData() {
        // Array.newInstance with the first element's runtime class gives a D[] of that class; for
        // double[] rows it yields a double[][].
        D [] data = (D[])Array.newInstance(dataClass,map.size());

        Iterator<L> iterator = map.keySet().iterator();
        int i=0;
        while(iterator.hasNext()){
            data[i++]=map.get(iterator.next());
        }

        return data;
    }

    @Override
    public L[] getLabels() {
        L[] labels = (L[])Array.newInstance(labelClass,map.size());

        Iterator<L> iterator = map.keySet().iterator();
        int i=0;
        while(iterator.hasNext()){
            labels[i++]=iterator.next();
        }

        return labels;
    }

    /**
     * Wraps a double array so main can exercise an object element type.
     */
    private static class ADouble{

        public double [] array = null;

        public ADouble(double[] arr){
            array=arr;
        }

    }

    public static void main(String[] args) throws Exception{
        double[][] data = {
                {0.1,1.0},
                {0.2,2.0},
                {0.3,3.0},
                {0.4,4.0},
                {0.5,5.0},
                {0.6,6.0},
                {0.7,7.0},
                {0.8,8.0},
                {0.9,9.0},
                {10,0.1},

        };

        // same for Object arrays.
        ADouble [] adata = new ADouble[data.length];
        for(int i=0;i<adata.length;i++){
            adata[i]= new ADouble(data[i]);
        }

        String[] labels = {"0","1","2","3","4","5","6","7","8","9","10"};

        BatchDataConnector<ADouble, String> dc = new BatchMapDataConnector<>(adata, labels);
        dc.getData();

        BatchDataConnector<double[], String> dc2 = new BatchMapDataConnector<>(data, labels);
        double[][] odata2 = dc2.getData();

        System.out.println(ArrayUtils.toString(odata2));

        dc2.getLabels();
    }

}
