/*
 * Keeps one executed result workbook per session ID in a process-wide singleton whose map is
 * shared across threads.
 */
package com.fr.plugin.reportfit;

import com.fr.report.ResultWorkBookProvider;
import com.fr.web.core.ReportSessionIDInfor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FitResultBookManager {

    private static final FitResultBookManager INSTANCE = new FitResultBookManager();

    private final Map<String, ResultWorkBookProvider> resultBooks = new ConcurrentHashMap<>();

    public static FitResultBookManager getInstance() {
        return INSTANCE;
    }

    public ResultWorkBookProvider getResultBook(ReportSessionIDInfor sessionIDInfor) {
        // Only the first call for a session ID executes its workbook with the parameters current
        // at that moment. Later calls return the cached book, even after the parameters change,
        // until removeResultBook drops it; the next call then executes the workbook again.
        return resultBooks.computeIfAbsent(sessionIDInfor.getSessionID(), id -> sessionIDInfor.getWorkBook().execute(sessionIDInfor.getParameterMap()));
    }

    public void removeResultBook(String sessionID) {
        resultBooks.remove(sessionID);
    }
}
