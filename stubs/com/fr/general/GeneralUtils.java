// Report server stand-in.
package com.fr.general;

import com.fr.base.Utils;

public class GeneralUtils {
    public static String objectToString(Object value) { return Utils.objectToString(value); }
}
