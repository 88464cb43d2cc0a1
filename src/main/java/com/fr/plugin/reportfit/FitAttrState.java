/*
 * Maps a stored fit-state number to a mode and derives from it the fitted paper size and a scale
 * factor for each axis. NOT_FIT keeps the paper and a scale of 1, HORIZONTAL_FIT ties height to
 * width, and DOUBLE_FIT fits each axis on its own.
 */
package com.fr.plugin.reportfit;

import com.fr.base.PaperSize;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

/**
 * The fit states, with the fitted paper (in pixels at 96 dpi) and scales of each.
 */
public enum FitAttrState {

    /**
     * Declaration order fixes the state numbers 0, 1 and 2 that getState returns and parse reads,
     * so reordering changes what stored numbers mean.
     */
    NOT_FIT, HORIZONTAL_FIT, DOUBLE_FIT;

    public int getState() {
        return ordinal();
    }

    public static FitAttrState parse(ReportFitAttrProvider fitAttr) {
        int state = fitAttr.fitStateInPC();
        // Only 1 and 2 pick a fitting mode; 0, negatives and 3 or more all give NOT_FIT.
        return state > 0 && state < values().length ? values()[state] : NOT_FIT;
    }

    public UNIT getPaperWidth(PaperSize paperSize, int fitWidth, boolean frozen) {
        return this == NOT_FIT ? paperSize.getWidth() : FU.valueOfPix(fitWidth, 96);
    }

    public UNIT getPaperHeight(PaperSize paperSize, int fitWidth, int fitHeight, boolean frozen) {
        if (this == NOT_FIT) {
            return paperSize.getHeight();
        }
        // Unless rows are frozen, a horizontal fit keeps the paper's proportions.
        double height = this == HORIZONTAL_FIT && !frozen ? paperSize.getHeight().toPixD(96) * fitWidth / paperSize.getWidth().toPixD(96) : fitHeight;
        return FU.valueOfPix(height, 96);
    }

    public double getHorizontalScale(UNIT contentWidth, double fitWidth, int resolution, boolean frozen) {
        // For four 96 px columns (384 px) and fitWidth 1632, the scale is 1632 / 384 = 4.25.
        return this == NOT_FIT ? 1 : fitWidth / contentWidth.toPixD(resolution);
    }

    public double getVerticalScale(UNIT contentHeight, double fitHeight, int resolution, double widthFit, boolean frozen) {
        // HORIZONTAL_FIT returns widthFit, the horizontal scale, so rows grow by the same factor
        // as columns.
        return this == NOT_FIT ? 1 : this == HORIZONTAL_FIT ? widthFit : fitHeight / contentHeight.toPixD(resolution);
    }
}
