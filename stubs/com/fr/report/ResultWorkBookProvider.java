// Report server stand-in.
package com.fr.report;

import com.fr.page.ResultReportProvider;

import java.util.List;

public class ResultWorkBookProvider {
    private final List<ResultReportProvider> reports;
    public ResultWorkBookProvider(List<ResultReportProvider> reports) { this.reports = reports; }
    public ResultReportProvider getReport(int index) { return reports.get(index); }
}
