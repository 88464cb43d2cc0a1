// Report server stand-in.
package com.fr.form.ui;

import com.fr.stable.fun.ReportFitAttrProvider;

public class ElementCaseEditorProvider extends Widget {
    private final ReportFitAttrProvider reportFitAttr;
    public ElementCaseEditorProvider(String widgetName, int contentWidth, int contentHeight, ReportFitAttrProvider reportFitAttr) { super(widgetName, contentWidth, contentHeight); this.reportFitAttr = reportFitAttr; }
    public ReportFitAttrProvider getReportFitAttr() { return reportFitAttr; }
}
