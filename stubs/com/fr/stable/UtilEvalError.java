// Report server stand-in.
package com.fr.stable;

public class UtilEvalError extends Exception {
    public UtilEvalError(String message) { super(message); }
}
