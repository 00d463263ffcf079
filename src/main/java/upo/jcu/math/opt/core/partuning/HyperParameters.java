/*
 * Gathers tuning parameters under string keys in the map inherited from Parameters, and hands back
 * the stored Parameter objects for iteration; main registers two integer ranges and prints the
 * collection.
 */
package upo.jcu.math.opt.core.partuning;

import java.util.Iterator;

import upo.jcu.io.Parameters;

public class HyperParameters extends Parameters<String> {
    
    public void addParameter(String key, Parameter param) throws Exception  {
        map.put(key, param);        
    }
    
    /**
     * Walks the map's values only, so the keys are not visible to the caller.
     */
    public Iterator parameters() {
        return map.values().iterator();
    }
    
    public static void main(String[] args) throws Exception {
        HyperParameters params = new HyperParameters();
        // 100 to 500 by 100 counts both ends: (500-100+100)/100 = 5 values, 100 through 500.
        params.addParameter("population_size", new NumericParameter("pop_size", 100, 500, 100));
        params.addParameter("reference_set_size", new NumericParameter("refset_size",1, 5, 1));
        System.out.println(params);
    }
}
