/*
 * Holds a parameter's candidate values as strings and prints them as the parameter name, the value
 * count and the bracketed list.
 */
package upo.jcu.math.opt.core.partuning;

public class CategoricalParameter extends Parameter {

    public String[] values = null;
    
    public String[] getValues() {
        return values;
    }
    
    public CategoricalParameter(String[] vals) {
        this.values = vals;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
    
    @Override
    public String toString() {
        // Needs at least one value, since values[0] is read before the loop: {"a","b"} prints
        // "#2\t[a,b]" after the name.
        String txt = super.getParameterName()+" #"+values.length;
        txt+="\t["+values[0];
        for(int i=1;i<values.length;i++) {
            txt+=","+values[i];
        }
        txt+="]";
        return txt;
    }
}
