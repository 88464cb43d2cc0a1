// Report server stand-in.
package com.fr.base;

import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

public class Margin {
    private final UNIT top, left, bottom, right;
    public Margin() { this(FU.getInstance(0), FU.getInstance(0), FU.getInstance(0), FU.getInstance(0)); }
    public Margin(UNIT top, UNIT left, UNIT bottom, UNIT right) { this.top = top; this.left = left; this.bottom = bottom; this.right = right; }
    public UNIT getLeft() { return left; }
}
