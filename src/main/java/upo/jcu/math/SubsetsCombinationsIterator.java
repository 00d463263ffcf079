/*
 * Walks every tuple of element indices, one per subset, in odometer order with the last position
 * changing fastest, so position i runs from 0 to maxSize[i]-1. next hands out a copy of the
 * current tuple and then advances the shared index array. hasNext turns false once the advance
 * carries past position 0.
 */
package upo.jcu.math;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Subsets Combinations iterator class
 */
public class SubsetsCombinationsIterator implements Iterator<int[]>
{
    protected int numSubets;
    protected int[] maxSize;
    protected int[] index;

    protected boolean hasNext = true;

    public SubsetsCombinationsIterator(int n, int s)
    {
        numSubets = n;
        maxSize = new int[numSubets];
        Arrays.fill(maxSize, s);
        index = new int[numSubets];
        Arrays.fill(index, 0);
    }

    public SubsetsCombinationsIterator(int[] s)
    {
        numSubets = s.length;
        maxSize = s.clone();
        index = new int[numSubets];
        Arrays.fill(index, 0);
    }

    protected SubsetsCombinationsIterator(int n)
    {
        numSubets = n;
        maxSize = new int[numSubets];
        index = new int[numSubets];
        Arrays.fill(index, 0);
    }

    @Override
    public boolean hasNext()
    {

        return hasNext;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int[] next()
    {
        if (!hasNext) {
            return null;
        }
        // A copy is returned because moveIndex changes index in place right after.
        int[] result = new int[numSubets];
        System.arraycopy(index, 0, result, 0, numSubets);
        moveIndex();
        return result;
    }

    /**
     * Adds one to the last position and carries leftwards while positions wrap to 0; a size of 1
     * always wraps, so the carry passes through it. With sizes {2,1,1,3} the tuples run
     * [0,0,0,0],[0,0,0,1],[0,0,0,2],[1,0,0,0] up to [1,0,0,2], and the next step wraps every
     * position, ending after 2*1*1*3 = 6 tuples.
     */
    private void moveIndex()
    {
        int idx = numSubets - 1;
        index[idx] = (index[idx] + 1) % maxSize[idx];
        while (idx > 0 && index[idx] == 0) {
            idx--;
            index[idx] = (index[idx] + 1) % maxSize[idx];
        }
        if (idx == 0 && index[idx] == 0) {
            hasNext = false;
        }
    }

    public static void main(String[] args) throws Exception
    {
        SubsetsCombinationsIterator cite = new SubsetsCombinationsIterator(new int[]{2, 1, 1, 3});
        while (cite.hasNext()) {
            int[] indexes = cite.next();

            System.out.println(Arrays.toString(indexes));
        }
    }
}
