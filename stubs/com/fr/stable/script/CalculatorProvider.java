// Report server stand-in.
package com.fr.stable.script;

import com.fr.stable.UtilEvalError;

import java.util.HashMap;
import java.util.Map;

public class CalculatorProvider {
    private final Map<String, Object> parameters;
    private final Map<Object, Object> attributes = new HashMap<>();
    public CalculatorProvider(Map<String, Object> parameters) { this.parameters = parameters; }
    public Object getAttribute(Object key) { return attributes.get(key); }
    public void setAttribute(Object key, Object value) { attributes.put(key, value); }
    public Object eval(String parameterName) throws UtilEvalError {
        if (!parameters.containsKey(parameterName)) throw new UtilEvalError("No parameter " + parameterName);
        return parameters.get(parameterName);
    }
}
