// Report server stand-in.
package com.fr.general;

import java.awt.Dimension;

public enum FRScreen {
    p1280(1280), p1440(1440), p1920(1920);
    private final double value;
    FRScreen(double value) { this.value = value; }
    public double getValue() { return value; }
    public static FRScreen getByDimension(Dimension dimension) {
        FRScreen nearest = p1440;
        for (FRScreen screen : values()) nearest = Math.abs(screen.value - dimension.width) < Math.abs(nearest.value - dimension.width) ? screen : nearest;
        return nearest;
    }
}
