// Report server stand-in: creates, once, the report-fit processor that plugin.xml registers.
package com.fr.plugin;

import com.fr.report.fun.impl.AbstractReportFitProcessor;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class PluginLoader {
    private static AbstractReportFitProcessor reportFitProcessor;
    public static synchronized AbstractReportFitProcessor getReportFitProcessor() {
        try {
            if (reportFitProcessor == null) {
                Element registration = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")).getElementsByTagName("ReportFitProcessor").item(0);
                reportFitProcessor = (AbstractReportFitProcessor) Class.forName(registration.getAttribute("class")).getDeclaredConstructor().newInstance();
            }
            return reportFitProcessor;
        } catch (Exception ex) {
            throw new IllegalStateException("No report-fit processor from plugin.xml", ex);
        }
    }
}
