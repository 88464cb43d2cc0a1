// Report server stand-in.
package com.fr.page;

import com.fr.base.Margin;
import com.fr.base.PaperSize;

public class PaperSettingProvider implements Cloneable {
    private PaperSize paperSize;
    private Margin margin;
    private final int orientation;
    public PaperSettingProvider(PaperSize paperSize, Margin margin, int orientation) { this.paperSize = paperSize; this.margin = margin; this.orientation = orientation; }
    public PaperSize getPaperSize() { return paperSize; }
    public void setPaperSize(PaperSize paperSize) { this.paperSize = paperSize; }
    public Margin getMargin() { return margin; }
    public void setMargin(Margin margin) { this.margin = margin; }
    public int getOrientation() { return orientation; }
    public Object clone() throws CloneNotSupportedException { return super.clone(); }
}
