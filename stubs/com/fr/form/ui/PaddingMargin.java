// Report server stand-in.
package com.fr.form.ui;

public class PaddingMargin {
    private final int top, left, bottom, right;
    public PaddingMargin(int top, int left, int bottom, int right) { this.top = top; this.left = left; this.bottom = bottom; this.right = right; }
    public int getTop() { return top; }
    public int getLeft() { return left; }
    public int getBottom() { return bottom; }
    public int getRight() { return right; }
}
