// Report server stand-in.
package com.fr.base;

import com.fr.report.web.WebPage;
import com.fr.report.web.WebWrite;
import com.fr.web.attr.ReportWebAttr;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final ReportWebAttr reportWebAttr = new ReportWebAttr();
    private ConfigManager() {
        reportWebAttr.setWebPage(new WebPage());
        reportWebAttr.getWebPage().setViewAtCenter(true);
        reportWebAttr.setWebWrite(new WebWrite());
        reportWebAttr.getWebWrite().setViewAtLeft(false);
    }
    public static ConfigManager getProviderInstance() { return INSTANCE; }
    public Object getGlobalAttribute(Class type) { return type.isInstance(reportWebAttr) ? reportWebAttr : null; }
}
