/*
 * Singleton holding the server-wide default fit settings: getCptFitAttr gives horizontal fit
 * without font scaling, and getFrmFitAttr gives double fit with font scaling. Both objects are
 * shared and cannot change.
 */
package com.fr.plugin.reportfit;

import com.fr.stable.fun.ReportFitAttrProvider;

public class ReportFitConfig {

    private static final ReportFitConfig INSTANCE = new ReportFitConfig();

    private final ReportFitAttrProvider cptFitAttr = new ReportFitAttr();
    private final ReportFitAttrProvider frmFitAttr = new ReportFitAttr(FitAttrState.DOUBLE_FIT.getState(), true);

    public static ReportFitConfig getInstance() {
        return INSTANCE;
    }

    public ReportFitAttrProvider getCptFitAttr() {
        return cptFitAttr;
    }

    public ReportFitAttrProvider getFrmFitAttr() {
        return frmFitAttr;
    }
}
