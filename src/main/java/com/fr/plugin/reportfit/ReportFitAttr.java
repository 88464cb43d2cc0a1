/*
 * Immutable fit settings holding a raw fit-state number and whether fonts scale; the no-argument
 * default is horizontal fit without font scaling.
 */
package com.fr.plugin.reportfit;

import com.fr.stable.fun.ReportFitAttrProvider;

public class ReportFitAttr implements ReportFitAttrProvider {

    private final int fitStateInPC;
    private final boolean fitFont;

    public ReportFitAttr() {
        this(FitAttrState.HORIZONTAL_FIT.getState(), false);
    }

    /**
     * The state is stored unchecked, and FitAttrState.parse reads any out-of-range value as
     * NOT_FIT.
     */
    public ReportFitAttr(int fitStateInPC, boolean fitFont) {
        this.fitStateInPC = fitStateInPC;
        this.fitFont = fitFont;
    }

    @Override
    public int fitStateInPC() {
        return fitStateInPC;
    }

    @Override
    public boolean isFitFont() {
        return fitFont;
    }

    @Override
    public boolean fitInBrowser() {
        // Compares the raw number with 0, the NOT_FIT state.
        return fitStateInPC != FitAttrState.NOT_FIT.getState();
    }
}
