/*
 * Solution whose only working operations are storing and reading a double score. Every other
 * Solution method throws UnsupportedOperationException, including size, comparison, element edits,
 * clone and id. An instance can therefore carry an objective value but cannot hold elements or be
 * ranked against another solution.
 */
package upo.jcu.math.stat.bayesnet;

import upo.jcu.math.opt.core.Solution;

public class BNSolution implements Solution<Integer> {

    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one, so before
     * setValue is called the score reads as a tiny positive number.
     */
    private double value = Double.MIN_VALUE;
    
    @Override
    public void setValue(double value) {
        this.value = value;
        
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public int maxSize() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean isBetterThan(Solution solution) throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean isEqualTo(Solution solution) throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean isBetterOrEqualTo(Solution solution) throws Exception {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean add(Integer element) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean remove(Integer element) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean contains(Integer element) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public Solution<Integer> clone() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public boolean isNotEvaluated() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public long id() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    /**
     * Because compareTo throws, sorting these solutions or keeping them in an ordered collection
     * fails at the first comparison.
     */
    @Override
    public int compareTo(Solution<Integer> o) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    
    
}
