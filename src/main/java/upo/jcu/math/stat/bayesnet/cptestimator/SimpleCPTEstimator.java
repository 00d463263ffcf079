package upo.jcu.math.stat.bayesnet.cptestimator;

import upo.jcu.math.stat.bayesnet.BNStructure;
import upo.jcu.math.stat.bayesnet.Parents;
import upo.jcu.math.stat.estimators.DiscreteEstimator;
import upo.jcu.math.stat.estimators.IncrementalEstimator;

/**
 * Keeps one DiscreteEstimator per variable and per parent configuration. initializeCPTs must run
 * with the same structure before any estimateCPTs call.
 */
public class SimpleCPTEstimator extends CPTEstimator {
    /** CPT stores only the conditional probability tables. They are stored as 
     * as a set of distributions. The estimator object is used 
     * mainly because it is a smooth method and it is easy to update. Every 
     * dimension is repressented with a single estimator.
     * 
     * This matrix must be stored in a different file. Serial.
     */
    protected IncrementalEstimator distributions[][] = null;
    /**
     * numValues The number of values for each feature
     */
    protected int numValues[] = null;
    
    /** points Could be a read do the disk. Right now we have the matrix of points
     * in a double using a lot of memory. We should read the lines one by one.
     * Or at least, do something better.
     * 
     * The only option is to use a pointer to the array so it is not copied.
     * Then, load chunks of memory using the datasetGenerator proposed before.
     */
    protected int points[][]    = null;
    
    
    public SimpleCPTEstimator() {
        
    }
    
    public SimpleCPTEstimator(int nvalues[], int pts[][]) {
        // numValues is copied, but points keeps the caller's array, so later edits to it change
        // what estimateCPTs reads.
        numValues = nvalues.clone();
        points = pts;
    }
    
    
    @Override
    public void initializeCPTs(BNStructure bnStructure) throws Exception {
        Parents parents[] = bnStructure.getParents();
        int nMaxParentCardinality = 1;
        int nfeatures = parents.length;
        distributions = new IncrementalEstimator[nfeatures][];
        
        for (int i = 0; i < nfeatures; i++) {
            // The row count equals the number of parent configurations, so the cardinalities given
            // to Parents must match numValues of each parent.
            distributions[i] = new IncrementalEstimator[parents[i].getCardinalityOfParents()];
            if (parents[i].getCardinalityOfParents() > nMaxParentCardinality) {
                nMaxParentCardinality = parents[i].getCardinalityOfParents();
            }
        }
        
        for (int j = 0; j < nfeatures; j++) {
            // Each distribution depends on number of values and number of parent cardinality.
            for (int i =0; i < parents[j].getCardinalityOfParents(); i++) {
                // Each row is a distribution over the numValues[j] values of variable j, smoothed
                // by prior.
                distributions[j][i] = new DiscreteEstimator(numValues[j], prior);
            }
        }
    }

    @Override
    public void estimateCPTs(BNStructure bnStructure) throws Exception {
        // Requires the two-argument constructor; otherwise points and numValues are null.
        for (int i = 0; i < points.length; i++) {
            estimateCPTs(bnStructure, points[i]);
        }
    }

    /**
     * Counts one point. Each entry must lie in 0..numValues-1 of its variable, or an index goes
     * out of range.
     */
    public void estimateCPTs(BNStructure bnStructure, int point[]) throws Exception {
        int nfeats = numValues.length;
        
        for (int j = 0; j < nfeats; j++) { // For all features
            double iCPT = 0.0;
            int numParents = bnStructure.getParents()[j].getNumberOfParents();
            for (int i =0; i < numParents; i++) { // Go through all parents
                int parent = bnStructure.getParents()[j].getParent(i);
                // Mixed-radix encoding of the parent values in list order. For parents [3, 1] with
                // 2 and 3 values, and point values 1 and 2, the row is (0*2+1)*3+2 = 5, within
                // rows 0..5.
                iCPT = (iCPT * numValues[parent]) + point[parent];
            }
            distributions[j][(int)iCPT].addValue(point[j]);
        }
        
    }
}
