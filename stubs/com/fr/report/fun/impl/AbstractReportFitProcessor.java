// Report server stand-in.
package com.fr.report.fun.impl;

import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.Widget;
import com.fr.json.JSONObject;
import com.fr.page.ResultReportProvider;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cellcase.CellElementCaseGetter;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.script.CalculatorProvider;
import com.fr.web.core.TemplateSessionIDInfo;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractReportFitProcessor {
    public abstract int currentAPILevel();
    public abstract ReportFitAttrProvider newInstanceFitAttr();
    public abstract void fitFormElementCaseResultSheet(FormProvider frm, ResultReportProvider rrp, String widgetName);
    public abstract void fitResultSheet(CalculatorProvider calculator, ResultReportProvider rrp);
    public abstract ResultWorkBookProvider getResultWorkBook(Map extendMap, TemplateSessionIDInfo sessionIDInfo);
    public abstract void removeResultWorkBook(String sessionID);
    public abstract void removeExtendPara(Map extendPara);
    public abstract void scaleFontSize(double fit, CellElementCaseGetter reportAdapter);
    public abstract void scaleFontSize(double fontfit, FormElementCaseProvider tableAdapter);
    public abstract void resizeFitLayout(Widget fitLayout, double width, double height, double repaintScale);
    public abstract void applyFitPara(HttpServletRequest req);
    public abstract boolean parseFontFit(ReportFitAttrProvider fitAttr);
    public abstract boolean isCptFitInBrowser(ReportFitAttrProvider fitAttr);
    public abstract boolean isFrmFitInBrowser(ReportFitAttrProvider fitAttr);
    public abstract JSONObject getFitConfig(ReportFitAttrProvider fitAttr);
}
