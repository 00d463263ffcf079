package upo.jcu.math.stat.bayesnet.cptestimator;

import upo.jcu.math.stat.bayesnet.BNStructure;

/**
 * Builds one conditional probability table per variable of a BNStructure. prior is the
 * pseudo-count every value starts with.
 */
public abstract class CPTEstimator {
    /** prior The prior shows the degree of believe that we assign our values by
     * default. Imagine a dataset with only one binary feature and it contains only
     * a copy of 10 times the value (0 or 1). In this situation, with prior = 0
     * the distribution of probabilities is [0 or 1, 1 or 0]. A more realistic
     * solution could be p(0) = 0.1 (0.95 due to our samples and 0.05 due to
     * our uncertainty about it). The uncertainty decreases when the number of
     * points increases. With prior = 1 the initial distribution of probabilities 
     * is practically uniform (0.33, 0.33, 0.33) because every single value has
     * an initial probability of ocurrence.
     */
    protected double prior = 0.5;

    /**
     * Initialize the conditional probability tables for the given structure.
     * @param bnStructure    The structure of the Bayesian Network
     * @throws Exception
     */
    public abstract void initializeCPTs(BNStructure bnStructure) throws Exception;
    /**
     * Estimte the CPTs using all the elements previously given.
     * @param bnStructure   The structure of the Bayesian Network
     * @throws Exception
     */
    public abstract void estimateCPTs(BNStructure bnStructure) throws Exception;
    
    
    
    /**
     * Set the prior used to estimate each distribution of probability. 
     * @param alpha  The new value of prior
     */
    public void setPrior(double alpha) {
        // There is no range check. SimpleCPTEstimator passes this as each value's initial count,
        // so 0.5 with 3 values starts a distribution's total at 1.5.
        prior = alpha;
    }

    /**
     * Get the prior used to estimate each distribution of probability. 
     * @return  the prior
     */
    public double getPrior() {
        return prior;
    }
}
