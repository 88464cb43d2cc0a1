// Report server stand-in: plays its part for one report and one form at the browser size given.
package com.fr.plugin;

import com.fr.base.PaperSize;
import com.fr.base.Style;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.PaddingMargin;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.FRFont;
import com.fr.main.impl.WorkBook;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.reportfit.ReportFitAttr;
import com.fr.report.cell.CellElement;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.stable.ActorFactory;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;

import java.awt.Font;
import java.awt.Rectangle;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ReportFitExample {

    public static void main(String[] args) {
        AbstractReportFitProcessor processor = PluginLoader.getReportFitProcessor();
        WorkBook book = new WorkBook(new ReportFitAttr(1, true), ReportFitExample::sheet);
        ReportSessionIDInfor session = new ReportSessionIDInfor("example", book, ActorFactory.getActor("page"));
        SessionPoolManager.addSessionIDInfor(session);
        processor.applyFitPara(request("sessionID", "example", "__fit__", "true", "_paperWidth", args[0], "_paperHeight", args[1]));
        Map<String, Object> extendPara = new HashMap<>();
        processor.removeExtendPara(extendPara);
        System.out.println("Report (paper | columns | rows in px | fonts by row):\n  " + describe(processor.getResultWorkBook(extendPara, session).getReport(0)));
        System.out.println("  config " + processor.getFitConfig(book.getFitAttr()));

        WFitLayout body = body();
        FormProvider form = new FormProvider(body, null);
        processor.resizeFitLayout(body, Integer.parseInt(args[0]), Integer.parseInt(args[1]), 0);
        ElementCaseEditorProvider block = (ElementCaseEditorProvider) form.getWidgetByName("report0");
        ResultReportProvider blockSheet = sheet();
        processor.fitFormElementCaseResultSheet(form, blockSheet, "report0");
        if (processor.parseFontFit(block.getReportFitAttr())) {
            processor.scaleFontSize(block.getContentWidth() / 400.0, (FormElementCaseProvider) blockSheet);
        }
        System.out.println("Form's widget bounds:");
        printBounds(body, "  ");
        System.out.println("  report0's sheet: " + describe(blockSheet));
    }

    // Four 96 px columns, three 24 px rows in 14, 10 and 10 pt, on letter paper.
    public static ResultReportProvider sheet() {
        ResultReportProvider sheet = new ResultReportProvider();
        for (int cell = 0; cell < 12; cell++) {
            sheet.addCellElement(new CellElement(cell % 4, cell / 4, cell, new Style(new FRFont("Serif", Font.PLAIN, cell < 4 ? 14 : 10))));
        }
        return sheet;
    }

    // Margins of 10 px at a resolution scaling of 2 leave 1000 by 500 px.
    public static WFitLayout body() {
        WAbsoluteLayout absolute = new WAbsoluteLayout("absolute0", 600, 500);
        absolute.addWidget(new Widget("button0", 300, 250), new Rectangle(0, 0, 300, 250));
        absolute.addWidget(new Widget("chart0", 300, 250), new Rectangle(300, 250, 300, 250));
        WFitLayout body = new WFitLayout("body", 1020, 520, new PaddingMargin(10, 10, 10, 10), 2);
        body.addWidget(new ElementCaseEditorProvider("report0", 400, 300, null), new Rectangle(0, 0, 400, 300));
        body.addWidget(absolute, new Rectangle(400, 0, 600, 500));
        return body;
    }

    // Answers getParameter and getParameterNames.
    public static HttpServletRequest request(String... namesAndValues) {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parameters.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class[]{HttpServletRequest.class},
                (proxy, method, methodArgs) -> methodArgs != null ? parameters.get(methodArgs[0]) : Collections.enumeration(parameters.keySet()));
    }

    public static String describe(ResultReportProvider sheet) {
        PaperSize paper = sheet.getReportSettings().getPaperSetting().getPaperSize();
        StringBuilder text = new StringBuilder(paper.getWidth().toPixI(96) + "x" + paper.getHeight().toPixI(96) + " |");
        for (int column = 0; column < sheet.getColumnCount(); column++) {
            text.append(' ').append(sheet.getColumnWidthList_DEC().get(column).toPixI(96));
        }
        text.append(" |");
        for (int row = 0; row < sheet.getRowCount(); row++) {
            text.append(' ').append(sheet.getRowHeightList_DEC().get(row).toPixI(96));
        }
        text.append(" |");
        sheet.cellIterator().forEachRemaining(cell -> text.append(((CellElement) cell).getColumn() == 0 ? " " + ((CellElement) cell).getStyle().getFRFont().getSize() : ""));
        return text.toString();
    }

    private static void printBounds(WAbsoluteLayout layout, String indent) {
        for (int i = 0; i < layout.getWidgetCount(); i++) {
            WAbsoluteLayout.BoundsWidget widget = (WAbsoluteLayout.BoundsWidget) layout.getWidget(i);
            System.out.println(indent + widget.getWidgetName() + " " + widget.getBounds());
            if (widget.getWidget() instanceof WAbsoluteLayout) {
                printBounds((WAbsoluteLayout) widget.getWidget(), indent + "  ");
            }
        }
    }
}
