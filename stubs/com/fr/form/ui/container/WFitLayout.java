// Report server stand-in.
package com.fr.form.ui.container;

import com.fr.form.ui.PaddingMargin;

public class WFitLayout extends WAbsoluteLayout {
    private final PaddingMargin designMargin;
    private final double resolutionScaling;
    private PaddingMargin margin;
    private boolean hasResized;
    private int containerWidth, containerHeight;
    public WFitLayout(String widgetName, int contentWidth, int contentHeight, PaddingMargin designMargin, double resolutionScaling) { super(widgetName, contentWidth, contentHeight); this.designMargin = margin = designMargin; this.resolutionScaling = resolutionScaling; }
    public PaddingMargin getMargin() { return margin; }
    public double getResolutionScaling() { return resolutionScaling; }
    public void processFitLayoutMargin() { margin = new PaddingMargin(scaled(designMargin.getTop()), scaled(designMargin.getLeft()), scaled(designMargin.getBottom()), scaled(designMargin.getRight())); }
    private int scaled(int designSize) { return (int) (designSize * resolutionScaling); }
    // The stand-in keeps no gap between widgets, so there is no interval to spread.
    public void processFitLayoutInterval(int actualWidth, int actualHeight) { }
    public int getActualWidth() { return getContentWidth(); }
    public int getActualHeight() { return getContentHeight(); }
    public void setHasResized(boolean hasResized) { this.hasResized = hasResized; }
    public void setContainerWidth(int containerWidth) { this.containerWidth = containerWidth; }
    public int getContainerHeight() { return containerHeight; }
    public void setContainerHeight(int containerHeight) { this.containerHeight = containerHeight; }
}
