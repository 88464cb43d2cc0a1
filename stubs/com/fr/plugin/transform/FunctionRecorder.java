// Report server stand-in.
package com.fr.plugin.transform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FunctionRecorder {
    String id();
    String localeKey();
}
