// Report server stand-in.
package com.fr.web.core;

import com.fr.main.impl.WorkBook;
import com.fr.report.ResultWorkBookProvider;

public class ReportSessionIDInfor extends TemplateSessionIDInfo {
    private final WorkBook workBook;
    private final Object actor;
    private final ResultWorkBookProvider workBook2Show;
    public ReportSessionIDInfor(String sessionID, WorkBook workBook, Object actor) { super(sessionID); this.workBook = workBook; this.actor = actor; this.workBook2Show = workBook.execute(getParameterMap()); }
    public WorkBook getWorkBook() { return workBook; }
    public Object getActor() { return actor; }
    public ResultWorkBookProvider getWorkBook2Show() { return workBook2Show; }
}
