/*
 * Runs four search templates through anonymous subclasses with deterministic hooks and checks that
 * each ends on the best IntSolution it reached. The hooks count their own calls to fix how many
 * rounds run. shifted supplies a step that moves every solution one unit towards larger x, so each
 * result can be traced by hand against the -(x-7)^2 objective.
 */
package upo.jcu.math.opt.mth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import upo.jcu.math.opt.core.ObjectiveFunction;
import upo.jcu.math.opt.mth.IntSolution.Population;
import upo.jcu.math.opt.mth.geneticalgorithm.GeneticAlgorithm;
import upo.jcu.math.opt.mth.scattersearch.ScatterSearch;
import upo.jcu.math.opt.mth.tabusearch.TabuSearch;
import upo.jcu.math.opt.mth.vnsearch.BasicVariableNeighborhoodSearch;

public class MetaheuristicTemplatesTest {

    private static Population population(int... xs) {
        List<IntSolution> l = new ArrayList<>();
        for (int x : xs) {
            l.add(IntSolution.evaluated(x));
        }
        return new Population(l);
    }

    /** Moves every solution one step towards larger x. */
    private static Population shifted(Population p) {
        List<IntSolution> l = new ArrayList<>();
        for (IntSolution s : p) {
            // Builds fresh evaluated solutions rather than changing the ones in the input
            // population.
            l.add(IntSolution.evaluated(s.x + 1));
        }
        return new Population(l);
    }

    // A caller's subclass runs each template to the best solution.
    @Test
    public void geneticAlgorithmKeepsTheBestOfEachGeneration() throws Exception {
        List<String> steps = new ArrayList<>();
        GeneticAlgorithm<Integer, IntSolution, ObjectiveFunction<IntSolution>, Population> ga =
                new GeneticAlgorithm<Integer, IntSolution, ObjectiveFunction<IntSolution>, Population>() {
            public Population initializePopulation() { return population(0, 2); }
            // The assertions below need four generations before this returns true: sixteen steps,
            // four per generation.
            public boolean stoppingCriterion() { return currentGeneration++ == 4; }
            public Population selectIndividuals(Population p) { steps.add("select"); return p; }
            public Population crossoverIndividuals(Population p) { steps.add("cross"); return p; }
            // Only mutation moves the population. After four shifts {0, 2} becomes {4, 6}, and 6
            // wins with -1 against -9.
            public Population mutateIndividuals(Population p) { steps.add("mutate"); return shifted(p); }
            public Population updatePopulation(Population c, Population n) { steps.add("update"); return n; }
        };
        IntSolution best = ga.search();
        assertEquals(6, best.x);
        assertEquals(16, steps.size());
        assertEquals(Arrays.asList("select", "cross", "mutate", "update"), steps.subList(0, 4));
    }

    @Test
    public void scatterSearchReturnsTheBestOfTheReferenceSet() throws Exception {
        ScatterSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>, Population> ss =
                new ScatterSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>, Population>() {
            int rounds = 0;
            public Population initializeSolutions() { return population(0, 1, 20); }
            public Population buildReferenceSet(Population p) { return p; }
            // Returns true on the fourth call, after three combine rounds. {0, 1, 20} shifts to
            // {3, 4, 23}, which score -16, -9 and -256, so 4 is best.
            public boolean convergence() { return rounds++ == 3; }
            public Population combineSolutions() { return shifted(referenceSet); }
            public Population improveSolutions(Population p) { return p; }
            public Population updateRefSet(Population p) { return p; }
        };
        assertEquals(4, ss.search().x);
        // After the reference set size is set to 5, the test expects the second reference set size
        // to be 0.
        ss.setRefsetSize(5);
        assertEquals(0, ss.getRefset2Size());
    }

    @Test
    public void tabuSearchAcceptsOnlyBetterCandidates() throws Exception {
        TabuSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>> ts =
                new TabuSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>>() {
            int steps = 0;
            public IntSolution generateInitialSolution() { return IntSolution.evaluated(3); }
            public void setObjectiveFunction(ObjectiveFunction<IntSolution> of) { }
            public ObjectiveFunction<IntSolution> getObjectiveFunction() { return IntSolution.OBJECTIVE; }
            // Each candidate is two above the current solution. 5 scores -4 against -16 and 7
            // scores 0 against -4, but 9 scores -4, which is no better than 0.
            public IntSolution selectNextSolution(IntSolution c) { return IntSolution.evaluated(c.x + 2); }
            public boolean convergence() { return steps++ == 5; }
        };
        // 3 -> 5 -> 7 improve; 9 is worse than 7 and is refused
        assertEquals(7, ts.search().x);
    }

    @Test
    public void basicVariableNeighborhoodSearchWidensUntilKMax() throws Exception {
        BasicVariableNeighborhoodSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>> vns =
                new BasicVariableNeighborhoodSearch<Integer, IntSolution, ObjectiveFunction<IntSolution>>() {
            public IntSolution generateInitialSolution() { return IntSolution.evaluated(0); }
            public IntSolution localSearch(IntSolution s) { return s; }
            // Shakes by k from the given solution. localSearch returns its input unchanged, so
            // only the shake changes x.
            public IntSolution shakeSolution(IntSolution s, int k) { return IntSolution.evaluated(s.x + k); }
        };
        vns.setKMax(3);
        // from 0: +1 improves (k back to 1) ... up to 7; then +1 and +2 both fail, k reaches 3
        assertEquals(7, vns.search().x);
        // Seven successful +1 shakes take 0 to 7. Then +1 (8, scoring -1) and +2 (9, scoring -4)
        // fail. That makes nine iterations, so no shake with k = 3 is tried.
        assertEquals(9, vns.getNumberOfIterations());
    }
}
