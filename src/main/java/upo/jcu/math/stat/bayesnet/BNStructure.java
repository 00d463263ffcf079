/*
 * Holds a network shape as one Parents entry per variable, indexed by variable number. The
 * structure is built empty and changed by editing the Parents objects that getParents returns.
 */
package upo.jcu.math.stat.bayesnet;

public class BNStructure {
    
    protected Parents parents[] = null;

    /**
     * Each of the nvariables slots gets its own empty Parents, so every variable starts with no
     * parents and a parent cardinality of 1.
     */
    public BNStructure(int nvariables) {
        parents = new Parents[nvariables];
        for (int i = 0; i < parents.length; i++) {
            parents[i] = new Parents();
        }
    }
    
    /**
     * This hands out the internal array, so changes made through it change this structure.
     */
    public Parents[] getParents() {
        return parents;
    }
    

    @Override
    public String toString() {
        String txt = "BN sructure ["+parents.length+"]";
        for (int i = 0; i < parents.length; i++) {
            txt += "\n\tParents of {"+i+"}: "+parents[i];
        }
        
        return txt;
    }
    
    /**
     * With 3 variables this prints three entries of the form "[1]: []".
     */
    public static void main(String args[]) throws Exception {
        BNStructure bns = new BNStructure(3);
        
        System.out.println(bns);
    }
}
