// Report server stand-in.
package com.fr.stable.unit;

public class FU extends UNIT {
    private FU(long fu) { super(fu); }
    public static FU getInstance(long fu) { return new FU(fu); }
    public static FU valueOfPix(double pix, int resolution) { return new FU((long) (pix * FU_PER_INCH / resolution)); }
}
