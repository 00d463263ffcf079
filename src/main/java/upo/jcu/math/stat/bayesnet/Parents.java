/*
 * Keeps the ordered parent indices of one variable together with the product of their
 * cardinalities. That product is the number of joint parent value combinations, and it is what a
 * conditional table sizes its rows by. Parents are added one at a time, either appended or
 * inserted at a position, and each addition multiplies the product by the new parent's
 * cardinality. Copies made through the copy constructor or clone get their own list.
 */
package upo.jcu.math.stat.bayesnet;

import java.util.ArrayList;

public class Parents implements Cloneable {
    
    private ArrayList<Integer> parents;
    /**
     * Starts at 1, so a variable with no parents still has exactly one parent configuration.
     */
    private int cardinalityOfParents = 1;

    
    public int getParent(int i) {
        return parents.get(i);
    }

    public ArrayList<Integer> getParents() {
        return parents;
    }

    /**
     * This replaces an index but leaves cardinalityOfParents unchanged, so it is only consistent
     * when the new parent has the same cardinality as the old one.
     */
    public void setParent(int i, int pnode) {
        this.parents.set(i, pnode);
    }

    public int getNumberOfParents() {
        return parents.size();
    }
    
    /**
     * The scan stops at the first match. The Integer from the list is unboxed against the int
     * argument, so == compares values, not references.
     */
    public boolean contains(int iNode) {
        int iParent = 0;
        boolean cnt = false;
        
        while (iParent < parents.size() && !cnt) {
            if (parents.get(iParent) == iNode)
                cnt = true;
            iParent++;
        }
        
        return cnt;
    }

    public int getCardinalityOfParents() {
        return cardinalityOfParents;
    }

    
    public Parents() {
        parents = new ArrayList<Integer>();
        cardinalityOfParents = 1;
    }
    
    public Parents(Parents otherParents) {
        cardinalityOfParents = otherParents.cardinalityOfParents;
        
        // The list is copied, so adding parents to the copy leaves the original unchanged.
        parents = new ArrayList<Integer>(otherParents.parents);
    }
    
    @Override
    public Parents clone() {
        return new Parents(this);
    }
    
    /**
     * The cardinality product grows with each call and is never divided back, so adding the same
     * parent twice counts it twice.
     */
    public void addParent(int nParent, int cardinality) throws Exception {
        parents.add(nParent);
        cardinalityOfParents *= cardinality;
    }
    
    @Override
    public String toString() {
        String txt = "["+cardinalityOfParents+"]: "+parents;
        return txt;
    }
    
    
    /**
     *  Add a parent in a position i in the array. It must not be used to modify
     * a parent value.
     * @param nParent
     * @param iParent
     */
    public void addParent(int nParent, int iParent, int cardinality) {
        // Inserting at iParent shifts the parents at and after that position one place to the
        // right. An index outside 0..size makes ArrayList throw IndexOutOfBoundsException.
        parents.add(iParent, nParent);
        cardinalityOfParents *= cardinality;
    }
    
    
    /**
     * Adding parent 3 with 2 values and then parent 1 with 3 values changes the printout from
     * "[1]: []" to "[6]: [3, 1]".
     */
    public static void main(String args[]) throws Exception {
        Parents parents = new Parents();

        System.out.println(parents);
        parents.addParent(3, 2);
        parents.addParent(1, 3);
        System.out.println(parents);
        
    }
    
}
