package upo.jcu.math;

/**
 * Range class Implementation
 * @param <T> Int or Float type class
 */
public class Range<T extends Comparable<T>> implements Comparable<Range<T>>, IRange<T> {

    /**
     * Bounds are compared through compareTo, so the comparison methods and everything built on
     * them throw NullPointerException while a bound is null; only hashCode, equals and toString
     * accept null bounds.
     */
    private T minimumValue = null;
    private boolean minimumSideIncluded = false;
    private T maximumValue = null;
    private boolean maximumSideIncluded = false;

    /**
     * Constructor passing min and max values and flag to indicate if the either side value is included in the range
     * @param min   Minimum value
     * @param includeMinSide    flag indicating that side is included in the range
     * @param max   Maximum value
     * @param includeMaxSide    flag indicating that side is included in the range
     */
    public Range(T min, boolean includeMinSide, T max, boolean includeMaxSide) {
        setMinimumValue(min);
        setMinimumSideIncluded(includeMinSide);
        setMaximumValue(max);
        setMaximumSideIncluded(includeMaxSide);
    }

    /**
     * Constructor with a single value used as both min and max. Both sides included in the range
     * @param value
     */
    public Range(T value) {
        this(value, true, value, true);
    }

    /**
     * Constructor with min and max values. Both sides included in the range
     * @param min   Minimum value
     * @param max   Maximum value
     */
    public Range(T min, T max) {
        this(min, true, max, true);
    }

    /**
     * Constructor with min and max values. The maximum side is included in the range
     * @param min
     * @param minSideIncluded   Indicate if the minimum side is included in the range
     * @param max
     */
    public Range(T min, boolean minSideIncluded, T max) {
        this(min, minSideIncluded, max, true);
    }

    /**
     * Constructor with a range instance and cloning the values
     * @param range Range instance to clone
     */
    public Range(Range<T> range) {
        // Copies the side flags and passes the same bound objects, so both ranges share them.
        this(range.getMinimumValue(), range.isMinimumSideIncluded(), range.getMaximumValue(), range.isMaximumSideIncluded());
    }

    /**
     * Constructor with min and max values. The minimum side is included in the range
     * @param min
     * @param max
     * @param maxSideIncluded   Indicates if the maximum value is included
     */
    public Range(T min, T max, boolean maxSideIncluded) {
        this(min, true, max, maxSideIncluded);
    }

    /**
     * @return the maximumSideIncluded
     */
    public boolean isMaximumSideIncluded() {
        return maximumSideIncluded;
    }

    /**
     * @param maximumSideIncluded the maximumSideIncluded to set
     */
    public void setMaximumSideIncluded(boolean maximumSideIncluded) {
        this.maximumSideIncluded = maximumSideIncluded;
    }

    /**
     * @return the minimumSideIncluded
     */
    public boolean isMinimumSideIncluded() {
        return minimumSideIncluded;
    }

    /**
     * @param minimumSideIncluded the minimumSideIncluded to set
     */
    public void setMinimumSideIncluded(boolean minimumSideIncluded) {
        this.minimumSideIncluded = minimumSideIncluded;
    }

    /**
     * @param value the maximumValue to set
     */
    @Override
    public void setMaximumValue(T value) {
        this.maximumValue = value;
    }

    /**
     * @param value the minimumValue to set
     */
    @Override
    public void setMinimumValue(T value) {
        this.minimumValue = value;
    }

    /**
     * @return the maximumValue
     */
    @Override
    public T getMaximumValue() {
        return maximumValue;
    }

    /**
     * @return the minimumValue
     */
    @Override
    public T getMinimumValue() {
        return minimumValue;
    }

    @Override
    public boolean isAdjacentTo(IRange<T> range) {
        return isAdjacentTo(range.getMinimumValue(), range.getMaximumValue());
    }

    @Override
    public boolean isAdjacentTo(T min, T max) {
        // Only this minimum against the other maximum and this maximum against the other minimum
        // are checked; side flags are ignored, so [1,3) and (3,5] count as adjacent.
        return minimumValueIsEqualTo(max) || maximumValueIsEqualTo(min);
    }

    public boolean belongsTo(Range<T> range) {
        return belongsTo(range.getMinimumValue(), range.isMinimumSideIncluded(), range.getMaximumValue(), range.isMaximumSideIncluded());
    }

    @Override
    public boolean belongsTo(IRange<T> range) {
        // Uses this range's own side flags for the other range, so the strict test in the
        // four-argument belongsTo never fires and both ends compare with <= and >=.
        return belongsTo(range.getMinimumValue(), minimumSideIncluded, range.getMaximumValue(), maximumSideIncluded);
    }

    /**
     * True when this range lies inside the given one. An end must be strictly inside only when
     * this side is included and the matching outer side is not: [1,5] is not within (1,5], while
     * (1,5] is within [1,5].
     */
    public boolean belongsTo(T min, boolean minSideIncluded, T max, boolean maxSideIncluded) {
        boolean maxSide = (isMaximumSideIncluded() && !maxSideIncluded) ? maximumValueIsLowerThan(max) : maximumValueIsLowerOrEqualTo(max);
        boolean minSide = (isMinimumSideIncluded() && !minSideIncluded) ? minimumValueIsHigherThan(min) : minimumValueIsHigherOrEqualTo(min);
        return minSide && maxSide;
    }

    @Override
    public boolean belongsTo(T min, T max) {
        return belongsTo(min, minimumSideIncluded, max, maximumSideIncluded);
    }

    @Override
    public boolean belongsTo(T minmax) {
        // With both ends equal to minmax, this holds only for a range whose minimum and maximum
        // both equal minmax.
        return belongsTo(minmax, minimumSideIncluded, minmax, maximumSideIncluded);
    }

    @Override
    public boolean isSubsetOf(T min, T max) {
        return belongsTo(min, minimumSideIncluded, max, maximumSideIncluded);
    }

    @Override
    public boolean isSubsetOf(IRange<T> range) {
        // Only Range instances are accepted; any other IRange implementation makes the cast throw
        // ClassCastException.
        return belongsTo(range.getMinimumValue(), ((Range<T>) range).isMinimumSideIncluded(), range.getMaximumValue(), ((Range<T>) range).isMaximumSideIncluded());
    }

    /**
     * Check objects that overlaps, taking into account whether each side is included
     */
    public boolean overlapsWith(Range<T> range) {
        return overlapsWith(range.getMinimumValue(), range.isMinimumSideIncluded(), range.getMaximumValue(), range.isMaximumSideIncluded());
    }

    @Override
    public boolean overlapsWith(IRange<T> range) {
        return overlapsWith(range.getMinimumValue(), minimumSideIncluded, range.getMaximumValue(), maximumSideIncluded);
    }

    public boolean overlapsWith(T min, boolean minSideIncluded, T max, boolean maxSideIncluded) {
        // Disjoint when this range ends before the other starts or starts after it ends. Touching
        // ends count as overlap only when both touching sides are included: [1,3] overlaps [3,5],
        // but [1,3) does not.
        boolean maxSide = (isMaximumSideIncluded() && minSideIncluded) ? maximumValueIsLowerThan(min) : maximumValueIsLowerOrEqualTo(min);
        boolean minSide = (isMinimumSideIncluded() && maxSideIncluded) ? minimumValueIsHigherThan(max) : minimumValueIsHigherOrEqualTo(max);
        return !(maxSide || minSide);
    }

    @Override
    public boolean overlapsWith(T min, T max) {
        return overlapsWith(min, minimumSideIncluded, max, maximumSideIncluded);
    }

    @Override
    public boolean updateValues(T val) {
        return updateValues(val, val);
    }

    @Override
    public boolean updateValues(T min, T max) {
        // Only widens: a bound moves when the new value lies strictly outside it, side flags stay
        // unchanged, and the result tells whether anything moved. [0.38,1.45] with 0.1 and 10.56
        // becomes [0.1,10.56].
        boolean updated = false;
        if (minimumValueIsHigherThan(min)) {
            updated = true;
            minimumValue = min;

        }
        if (maximumValueIsLowerThan(max)) {
            updated = true;
            maximumValue = max;
        }
        return updated;
    }

    public boolean update(Range<T> range) {
        return update(range.getMinimumValue(), range.isMinimumSideIncluded(), range.getMaximumValue(), range.isMaximumSideIncluded());
    }

    public boolean update(T min, boolean minSideIncluded, T max, boolean maxSideIncluded) {
        boolean updated = false;
        // Uses >= and <=, so an equal bound is also rewritten and reported as updated. On an equal
        // bound a side flag can only become included, never excluded: (1,5) updated with [1,5]
        // yields [1,5]. A bound that moves out takes the new flag: [1,5] with (0,5] yields (0,5].
        if (minimumValueIsHigherOrEqualTo(min)) {
            updated = true;
            if (minSideIncluded || minimumValueIsHigherThan(min)) {
                setMinimumSideIncluded(minSideIncluded);
            }
            setMinimumValue(min);
        }
        if (maximumValueIsLowerOrEqualTo(max)) {
            updated = true;
            if (maxSideIncluded || maximumValueIsLowerThan(max)) {
                setMaximumSideIncluded(maxSideIncluded);
            }
            setMaximumValue(max);
        }
        return updated;
    }

    @Override
    public boolean minimumValueIsEqualTo(T v) {
        return getMinimumValue().compareTo(v) == 0;
    }

    @Override
    public boolean maximumValueIsEqualTo(T v) {
        return getMaximumValue().compareTo(v) == 0;
    }

    @Override
    public boolean minimumValueIsHigherThan(T v) {
        return getMinimumValue().compareTo(v) > 0;
    }

    @Override
    public boolean minimumValueIsHigherOrEqualTo(T v) {
        return getMinimumValue().compareTo(v) >= 0;
    }

    @Override
    public boolean maximumValueIsLowerThan(T v) {
        return getMaximumValue().compareTo(v) < 0;
    }

    @Override
    public boolean maximumValueIsLowerOrEqualTo(T v) {
        return getMaximumValue().compareTo(v) <= 0;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals checks, so equal ranges get equal hash codes.
        int hash = 7;
        hash = 97 * hash + (this.minimumValue != null ? this.minimumValue.hashCode() : 0);
        hash = 97 * hash + (this.minimumSideIncluded ? 1 : 0);
        hash = 97 * hash + (this.maximumValue != null ? this.maximumValue.hashCode() : 0);
        hash = 97 * hash + (this.maximumSideIncluded ? 1 : 0);
        return hash;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Range<T> other = (Range) obj;
        if (this.minimumValue != other.minimumValue && (this.minimumValue == null || !this.minimumValue.equals(other.minimumValue))) {
            return false;
        }
        if (this.minimumSideIncluded != other.minimumSideIncluded) {
            return false;
        }
        if (this.maximumValue != other.maximumValue && (this.maximumValue == null || !this.maximumValue.equals(other.maximumValue))) {
            return false;
        }
        if (this.maximumSideIncluded != other.maximumSideIncluded) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Range<T> sr) {
        int cmp = 0;
        // Orders by minimum, then maximum. With equal bound values an included minimum sorts
        // first; if the minimum flags also match, the result depends on this range's maximum flag
        // alone, -1 when included.
        if (equals(sr)) {
            cmp = 0;
        } else if (minimumValueIsEqualTo(sr.getMinimumValue()) && maximumValueIsEqualTo(sr.getMaximumValue())) {
            if (isMinimumSideIncluded() != sr.isMinimumSideIncluded()) {
                cmp = (isMinimumSideIncluded()) ? -1 : 1;
            } else {
                cmp = (isMaximumSideIncluded()) ? -1 : 1;
            }
        } else {
            T min = getMinimumValue();
            T minSr = sr.getMinimumValue();
            cmp = min.compareTo(minSr);
            if (cmp == 0) {
                cmp = getMaximumValue().compareTo(sr.getMaximumValue());
            }
        }
        return cmp;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("");
        // Interval notation, square brackets for included sides and parentheses for excluded ones,
        // e.g. "(0.1,10.56]".
        if (isMinimumSideIncluded()) {
            sb.append("[");
        } else {
            sb.append("(");
        }

        sb.append(getMinimumValue() + "," + getMaximumValue());

        if (isMaximumSideIncluded()) {
            sb.append("]");
        } else {
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws Exception {
        Range<Double> range = new Range<Double>(0.38, true, 1.45, true);
        range.updateValues(0.1, 10.56);
        System.out.println(range + " belongs to [0.09-10.56]: " + range.belongsTo(0.09, 10.56));
        System.out.println(range + " belongs to [0.11-10.56]: " + range.belongsTo(0.11, 10.56));
        System.out.println(range + " belongs to [0.1-10.56]: " + range.belongsTo(0.1, 10.56));
        System.out.println(range + " belongs to [0.099-10.56]: " + range.belongsTo(0.099, 10.56));

        Range<Double> r2 = new Range<Double>(10.56, true, 10.56, false);
        System.out.println(range.isAdjacentTo(r2));
        System.out.println(range.isAdjacentTo(10.56, 10.56));
        System.out.println(range.overlapsWith(r2));
        System.out.println(range.overlapsWith(10.56, 10.56));

    }
}
