// Report server stand-in.
package com.fr.form.ui;

import java.util.Arrays;

public class Widget {
    private final String widgetName;
    private int contentWidth, contentHeight;
    private double repaintScale = 1;
    public Widget(String widgetName, int contentWidth, int contentHeight) { this.widgetName = widgetName; this.contentWidth = contentWidth; this.contentHeight = contentHeight; }
    public String getWidgetName() { return widgetName; }
    public int getContentWidth() { return contentWidth; }
    public int getContentHeight() { return contentHeight; }
    public double getRepaintScale() { return repaintScale; }
    public boolean acceptType(Class... types) { return Arrays.stream(types).anyMatch(type -> type.isInstance(this)); }
    public void resize(double scaleX, double scaleY, double repaintScale) {
        contentWidth = (int) (contentWidth * scaleX);
        contentHeight = (int) (contentHeight * scaleY);
        this.repaintScale = repaintScale;
    }
}
