// Report server stand-in.
package com.fr.main.impl;

import com.fr.data.TableDataSource;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.PluginLoader;
import com.fr.report.ResultWorkBookProvider;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.script.CalculatorProvider;
import com.fr.web.attr.ReportWebAttr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class WorkBook implements FitProvider, TableDataSource {
    private final ReportFitAttrProvider fitAttr;
    private final Supplier<ResultReportProvider>[] sheets;
    private ReportWebAttr reportWebAttr;
    @SafeVarargs
    public WorkBook(ReportFitAttrProvider fitAttr, Supplier<ResultReportProvider>... sheets) { this.fitAttr = fitAttr; this.sheets = sheets; }
    public ReportFitAttrProvider getFitAttr() { return fitAttr; }
    public ReportWebAttr getReportWebAttr() { return reportWebAttr; }
    public void setReportWebAttr(ReportWebAttr reportWebAttr) { this.reportWebAttr = reportWebAttr; }
    public ResultWorkBookProvider execute(Map<String, Object> parameters) {
        CalculatorProvider calculator = new CalculatorProvider(parameters);
        calculator.setAttribute(KEY, this);
        List<ResultReportProvider> reports = new ArrayList<>();
        for (Supplier<ResultReportProvider> sheet : sheets) {
            ResultReportProvider report = sheet.get();
            PluginLoader.getReportFitProcessor().fitResultSheet(calculator, report);
            reports.add(report);
        }
        return new ResultWorkBookProvider(reports);
    }
}
