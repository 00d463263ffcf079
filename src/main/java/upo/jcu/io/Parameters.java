package upo.jcu.io;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of parameters by key, kept in the order they were added.
 */
public class Parameters<K> {

    protected Map<K, Object> map = new LinkedHashMap<>();

    @Override
    public String toString() {
        return map.toString();
    }
}
