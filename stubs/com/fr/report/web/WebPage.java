// Report server stand-in.
package com.fr.report.web;

public class WebPage implements Cloneable {
    private boolean viewAtCenter;
    public boolean isViewAtCenter() { return viewAtCenter; }
    public void setViewAtCenter(boolean viewAtCenter) { this.viewAtCenter = viewAtCenter; }
    public Object clone() throws CloneNotSupportedException { return super.clone(); }
}
