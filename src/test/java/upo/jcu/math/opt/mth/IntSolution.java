/*
 * Gives the metaheuristic tests a solution type holding one integer x, scored by -(x-7)^2, so x =
 * 7 scores 0 and every other x scores lower. evaluated builds a scored solution. OBJECTIVE scores
 * an existing solution by reusing that result. Population picks its highest-valued member through
 * isBetterThan. A new solution holds NaN until setValue is called, and isNotEvaluated reports that
 * state.
 */
package upo.jcu.math.opt.mth;

import java.util.ArrayList;
import java.util.List;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.core.Solution;
import upo.jcu.math.opt.core.Solutions;

/**
 * Test helper: a caller's solution holding one integer x, scored by the objective -(x-7)^2, so
 * the best solution is x = 7 with value 0.
 */
public class IntSolution implements Solution<Integer> {

    public int x;
    /**
     * NaN marks a solution that has not been scored. Every comparison with NaN is false, so an
     * unscored solution is never better than, equal to, or better than or equal to another.
     */
    private double value = Double.NaN;

    public IntSolution(int x) {
        this.x = x;
    }

    public static final ObjectiveFunction<IntSolution> OBJECTIVE = new ObjectiveFunction<IntSolution>() {
        @Override
        public void evaluate(IntSolution s) {
            // Scores through a throwaway evaluated copy, so the formula lives only in evaluated.
            s.setValue(evaluated(s.x).getValue());
        }

        @Override
        public ObjectiveFunction<IntSolution> clone() {
            // The function holds no state, so the one shared instance serves as its own clone.
            return this;
        }
    };

    public static IntSolution evaluated(int x) {
        IntSolution s = new IntSolution(x);
        // For x = 3: -(3-7)*(3-7) = -16. The product is computed as an int and widened to double.
        s.setValue(-(x - 7) * (x - 7));
        return s;
    }

    /** A population whose best solution is its highest valued one. */
    public static class Population extends ArrayList<IntSolution> implements Solutions {
        public Population(List<IntSolution> l) {
            super(l);
        }

        @Override
        public Solution bestSolution() {
            // Starts from the first member, so an empty population makes ArrayList.get throw.
            // Because the comparison is a strict >, ties keep the earliest member.
            IntSolution best = get(0);
            for (IntSolution s : this) {
                if (s.isBetterThan(best)) {
                    best = s;
                }
            }
            return best;
        }
    }

    public void setValue(double value) { this.value = value; }
    public double getValue() { return value; }
    public int size() { return 1; }
    public int maxSize() { return 1; }
    public boolean isBetterThan(Solution s) { return value > s.getValue(); }
    public boolean isEqualTo(Solution s) { return value == s.getValue(); }
    public boolean isBetterOrEqualTo(Solution s) { return value >= s.getValue(); }
    public boolean add(Integer e) { x = e; return true; }
    public boolean remove(Integer e) { return false; }
    public boolean contains(Integer e) { return x == e; }
    public IntSolution clone() { IntSolution s = new IntSolution(x); s.value = value; return s; }
    public boolean isNotEvaluated() { return Double.isNaN(value); }
    public long id() { return x; }
    public int compareTo(Solution<Integer> o) { return Double.compare(value, o.getValue()); }
}
