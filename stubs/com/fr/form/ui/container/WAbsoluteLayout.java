// Report server stand-in.
package com.fr.form.ui.container;

import com.fr.form.ui.Widget;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class WAbsoluteLayout extends Widget {
    private final List<BoundsWidget> widgets = new ArrayList<>();
    private int compState;
    private Dimension designingResolution = new Dimension(1440, 900);
    private boolean hasResize;
    public WAbsoluteLayout(String widgetName, int contentWidth, int contentHeight) { super(widgetName, contentWidth, contentHeight); }
    public void addWidget(Widget widget, Rectangle bounds) { widgets.add(new BoundsWidget(widget, bounds)); }
    public int getWidgetCount() { return widgets.size(); }
    public Widget getWidget(int index) { return widgets.get(index); }
    public int getCompState() { return compState; }
    public void setCompState(int compState) { this.compState = compState; }
    public Dimension getDesigningResolution() { return designingResolution; }
    public void setDesigningResolution(Dimension designingResolution) { this.designingResolution = designingResolution; }
    public void setHasResize(boolean hasResize) { this.hasResize = hasResize; }
    public static class BoundsWidget extends Widget {
        private final Widget widget;
        private Rectangle bounds;
        public BoundsWidget(Widget widget, Rectangle bounds) { super(widget.getWidgetName(), bounds.width, bounds.height); this.widget = widget; this.bounds = bounds; }
        public Widget getWidget() { return widget; }
        public Rectangle getBounds() { return bounds; }
        public void setBounds(Rectangle bounds) { this.bounds = bounds; }
        @Override
        public void resize(double scaleX, double scaleY, double repaintScale) {
            bounds = new Rectangle((int) (bounds.x * scaleX), (int) (bounds.y * scaleY), (int) (bounds.width * scaleX), (int) (bounds.height * scaleY));
            widget.resize(scaleX, scaleY, repaintScale);
        }
    }
}
