// Report server stand-in.
package com.fr.stable.unit;

public abstract class UNIT {
    public static final long FU_PER_INCH = 96000;
    private final long fu;
    protected UNIT(long fu) { this.fu = fu; }
    public long toFU() { return fu; }
    public double toPixD(int resolution) { return (double) fu * resolution / FU_PER_INCH; }
    public int toPixI(int resolution) { return (int) Math.round(toPixD(resolution)); }
}
