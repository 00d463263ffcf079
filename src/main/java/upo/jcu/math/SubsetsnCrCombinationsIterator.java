/*
 * Picks r of the n subsets in increasing index order and, for each pick, lists every tuple of
 * element indices inside the chosen subsets. Row 0 of each result holds the chosen subset indices
 * and row 1 the element indices. Row 1 comes from an inner SubsetsCombinationsIterator built from
 * the chosen subsets' sizes. When that iterator runs out, it is dropped and the pick advances, so
 * a null sciterator marks the start of a new pick.
 */
package upo.jcu.math;

import java.util.Iterator;

import upo.jcu.utils.ArrayUtils;

/**
 * Subsets combinations nCr class
 */
public class SubsetsnCrCombinationsIterator implements Iterator<int[][]>
{
    private int n;
    private int r;
    private int[] index;
    protected int[] maxSize;
    private boolean hasNext = true;
    protected SubsetsCombinationsIterator sciterator = null;

    /**
     * Constructor with number of subsets to combine (r) and the number of elements in each subset (msize)
     * @param r
     * @param msize
     */
    public SubsetsnCrCombinationsIterator(int r, int[] msize)
    {
        this.n = msize.length;
        this.r = r;
        // The caller's array is kept, not copied, so later changes to it alter the sizes used for
        // following picks.
        maxSize = msize;
        index = new int[r];
        for (int i = 0; i < r; i++) {
            index[i] = i;
        }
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
    public int[][] next()
    {
        if (!hasNext) {
            return null;
        }
        if (sciterator == null) {
            int[][] result = new int[2][r];
            int[] msize = new int[r];
            for (int i = 0; i < r; i++) {
                result[0][i] = index[i];
                msize[i] = maxSize[index[i]];
            }
            sciterator = new SubsetsCombinationsIterator(msize);
            result[1] = sciterator.next();
            // Checked right after the first tuple because a pick whose sizes are all 1 yields only
            // that one tuple.
            if (!sciterator.hasNext) {
                sciterator = null;
                moveIndex();
            }
            return result;
        } else {
            int[][] result = new int[2][r];
            for (int i = 0; i < r; i++) {
                result[0][i] = index[i];
            }
            if (sciterator.hasNext()) {
                result[1] = sciterator.next();
                if (sciterator.hasNext() == false) {
                    sciterator = null;
                    moveIndex();
                }
                return result;
            }
            return null;
        }
    }

    /**
     * Position i may reach at most n-r+i so later positions keep room for larger, distinct
     * indices; -1 means the last pick is reached.
     */
    private int rightmostIndexBelowMax()
    {
        for (int i = r - 1; i >= 0; i--) {
            if (index[i] < (n - r) + i) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Grows the found position and refills the later ones consecutively, giving lexicographic
     * order: with n=4, r=3 the picks run {0,1,2},{0,1,3},{0,2,3},{1,2,3}, then none.
     */
    private void moveIndex()
    {
        int i = rightmostIndexBelowMax();
        if (i >= 0) {
            index[i] = index[i] + 1;
            for (int j = i + 1; j < r; j++) {
                index[j] = index[j - 1] + 1;
            }
        } else {
            hasNext = false;
        }
    }

    public static void main(String[] args) throws Exception
    {
        int r = 3;
        SubsetsnCrCombinationsIterator cite = new SubsetsnCrCombinationsIterator(r, new int[]{2, 1, 3, 1});
        while (cite.hasNext()) {
            int[][] indexes = cite.next();

            System.out.println(ArrayUtils.toString(indexes));
            System.out.println("--");
        }
    }
}
