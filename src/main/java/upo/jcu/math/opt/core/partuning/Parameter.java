package upo.jcu.math.opt.core.partuning;

/**
 * A named parameter of a search.
 */
public class Parameter {

    protected String parameterName = null;

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String name) {
        this.parameterName = name;
    }
}
