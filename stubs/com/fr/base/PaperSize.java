// Report server stand-in.
package com.fr.base;

import com.fr.stable.unit.UNIT;

public class PaperSize {
    private final UNIT width, height;
    public PaperSize(UNIT width, UNIT height) { this.width = width; this.height = height; }
    public UNIT getWidth() { return width; }
    public UNIT getHeight() { return height; }
}
