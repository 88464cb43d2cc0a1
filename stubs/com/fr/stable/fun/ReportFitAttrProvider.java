// Report server stand-in.
package com.fr.stable.fun;

public interface ReportFitAttrProvider {
    int fitStateInPC();
    boolean isFitFont();
    boolean fitInBrowser();
}
