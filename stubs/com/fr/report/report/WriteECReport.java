// Report server stand-in.
package com.fr.report.report;

import com.fr.page.ResultReportProvider;

public class WriteECReport extends ResultReportProvider {
}
