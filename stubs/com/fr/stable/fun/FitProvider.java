// Report server stand-in.
package com.fr.stable.fun;

public interface FitProvider {
    ReportFitAttrProvider getFitAttr();
}
