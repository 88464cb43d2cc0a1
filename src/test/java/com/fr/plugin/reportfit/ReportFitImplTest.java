/*
 * Runs the report-fit processor that PluginLoader builds from plugin.xml against
 * ReportFitExample's sample sheet and form layout. Each result is checked through describe, which
 * prints the paper size, column widths, row heights and the column-0 font sizes by row. One
 * processor instance serves all tests, and each test that uses a session picks its own session ID.
 * The form holds no fit settings, and the expected values match ReportFitConfig's defaults.
 */
package com.fr.plugin.reportfit;

import com.fr.base.chart.BaseChartCollection;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.main.impl.WorkBook;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.PluginLoader;
import com.fr.report.cell.CellElement;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.stable.ColumnRow;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static com.fr.plugin.ReportFitExample.*;
import static org.junit.Assert.*;

public class ReportFitImplTest {

    private static final AbstractReportFitProcessor FIT = PluginLoader.getReportFitProcessor();
    /**
     * The sample sheet before fitting: letter paper of 816 by 1056 px, four 96 px columns, three
     * 24 px rows, and fonts of 14, 10 and 10 pt.
     */
    private static final String UNFITTED = "816x1056 | 96 96 96 96 | 24 24 24 | 14 10 10";

    /**
     * JUnit creates a new instance for each test method, so every test starts from an unresized
     * layout; the resize tests change it in place.
     */
    private final WFitLayout body = body();
    private final FormProvider form = new FormProvider(body, null);

    /**
     * Request parameters for a target of 1632 by 600 px, where 1632 is twice the letter width; the
     * switch is passed as the given string.
     */
    private static Map<String, Object> fit(String fit) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("__fit__", fit);
        parameters.put("_paperWidth", "1632");
        parameters.put("_paperHeight", "600");
        return parameters;
    }

    private String size(String widgetName) {
        Widget widget = form.getWidgetByName(widgetName);
        return widget.getContentWidth() + "x" + widget.getContentHeight() + " at " + widget.getRepaintScale();
    }

    @Test
    public void fitResultSheetFitsSheetsAndWebAttrs() {
        // Each sheet is built fresh. Three of them go through the fitted book and one through an
        // unfitted book.
        ResultReportProvider sheet = sheet(), frozen = sheet(), unfitted = sheet(), bare = sheet();
        bare.setReportSettings(null);
        frozen.getReportPageAttr().setFreezeColumnRow(new ColumnRow(0, 1));
        // State 1 is HORIZONTAL_FIT, with font scaling on.
        WorkBook book = new WorkBook(new ReportFitAttr(1, true), () -> sheet, () -> frozen, () -> bare);
        book.execute(fit("true"));
        // A null fit setting with __fit__ set to false must leave the sheet as it was built.
        new WorkBook(null, () -> unfitted).execute(fit("false"));
        // A scale of 1632 / 384 = 4.25 turns the 96 px columns into 408 px and the 24 px rows into
        // 102 px. The paper height becomes 1056 × 2 = 2112 px, and the fonts come out doubled.
        assertEquals("1632x2112 | 408 408 408 408 | 102 102 102 | 28 20 20", describe(sheet));
        // With rows frozen at (0, 1), the paper takes the 600 px target height, and row 0 stays at
        // 24 px while the other rows scale.
        assertEquals("1632x600 | 408 408 408 408 | 24 102 102 | 28 20 20", describe(frozen));
        assertEquals(UNFITTED, describe(unfitted));
        // A sheet whose report settings were null ends up described exactly like the normal sheet.
        assertEquals(describe(sheet), describe(bare));
        assertEquals(0, sheet.getReportSettings().getPaperSetting().getMargin().getLeft().toFU());
        // Clones of the server-wide web attributes, at centre and not at left.
        assertFalse(book.getReportWebAttr().getWebPage().isViewAtCenter());
        assertTrue(book.getReportWebAttr().getWebWrite().isViewAtLeft());
    }

    @Test
    public void fitFormElementCaseResultSheetTakesFormThenServerAttr() {
        ResultReportProvider sheet = sheet();
        // Fit state 0 on the form must leave the sheet untouched, and so must report9, a widget
        // name the layout does not contain.
        FIT.fitFormElementCaseResultSheet(new FormProvider(body, new ReportFitAttr(0, false)), sheet, "report0");
        FIT.fitFormElementCaseResultSheet(form, sheet, "report9");
        // The same sheet is fitted once more below, so the last expectation covers all three
        // calls.
        assertEquals(UNFITTED, describe(sheet));
        FIT.fitFormElementCaseResultSheet(form, sheet, "report0");
        // With no form setting, report0's 400 by 300 px is fitted on both axes: 96 × 400 / 384 =
        // 100 px columns and 24 × 300 / 72 = 100 px rows, with fonts unchanged.
        assertEquals("400x300 | 100 100 100 100 | 100 100 100 | 14 10 10", describe(sheet));
    }

    @Test
    public void resizeFitLayoutRescalesWidgets() {
        FIT.resizeFitLayout(body, 2040, 790, 0);
        // report0 doubles across (400 to 800) and grows 1.5 times down (300 to 450). This matches
        // 2040 and 790, less two 10 px margins scaled by 2, measured against the 1000 by 500 px
        // content.
        assertEquals("800x450 at 1.5", size("report0"));
        // chart0 sits inside absolute0, so the nested layout is resized too: 300 by 250 becomes
        // 600 by 375.
        assertEquals("600x375 at 1.5", size("chart0"));
    }

    @Test
    public void resizeFitLayoutReservesScrollBarAndRescalesOtherScreens() {
        body.setCompState(1);
        ((WAbsoluteLayout) form.getWidgetByName("absolute0")).setDesigningResolution(new Dimension(1920, 1080));
        FIT.resizeFitLayout(body, 2058, 790, -1);
        // 1040 is twice the body's 520 px content height.
        assertEquals(1040, body.getContainerHeight());
        // Here chart0 grows 1.5 times on both axes from 300 by 250, with a repaint scale of 1.
        assertEquals("450x375 at 1.0", size("chart0"));
    }

    @Test
    public void scaleFontSizeScalesCellsAndCharts() {
        ResultReportProvider sheet = sheet();
        BaseChartCollection chart = new BaseChartCollection();
        // Adds a fourth row whose column-0 cell holds a chart and borrows the first cell's 14 pt
        // style, so both cell fonts and the chart's font scale are checked.
        sheet.addCellElement(new CellElement(0, 3, chart, ((CellElement) sheet.cellIterator().next()).getStyle()));
        FIT.scaleFontSize(1.5, (FormElementCaseProvider) sheet);
        // Only fonts change: 14 × 1.5 = 21 and 10 × 1.5 = 15. Sizes stay as built, and the new row
        // takes the default 24 px.
        assertEquals("816x1056 | 96 96 96 96 | 24 24 24 24 | 21 15 15 21", describe(sheet));
        assertEquals(1.5, chart.getFontScale(), 0);
    }

    @Test
    public void getResultWorkBookHandsOutFittedBookUntilRemoved() {
        // The workbook has no fit settings, and the unchanged fonts below agree with the
        // server-wide horizontal fit without font scaling.
        ReportSessionIDInfor view = new ReportSessionIDInfor("view", new WorkBook(null, () -> sheet()), null);
        view.getParameterMap().putAll(fit("true"));
        Map<String, Object> extendPara = new HashMap<>();
        // Without __fit__ in extendPara, the unfitted workbook to show is returned.
        assertSame(view.getWorkBook2Show(), FIT.getResultWorkBook(extendPara, view));
        extendPara.put("__fit__", true);
        Object fitted = FIT.getResultWorkBook(extendPara, view);
        // The fitted book is cached, so a second call returns the same object.
        assertSame(fitted, FIT.getResultWorkBook(extendPara, view));
        assertEquals("1632x2112 | 408 408 408 408 | 102 102 102 | 14 10 10", describe(FIT.getResultWorkBook(extendPara, view).getReport(0)));
        FIT.removeResultWorkBook("view");
        // After removal, the next call returns a new book.
        assertNotSame(fitted, FIT.getResultWorkBook(extendPara, view));
    }

    @Test
    public void applyFitParaTakesRequestIntoItsSession() {
        ReportSessionIDInfor session = new ReportSessionIDInfor("apply", new WorkBook(null), null);
        SessionPoolManager.addSessionIDInfor(session);
        FIT.applyFitPara(request("sessionID", "apply", "__fit__", "false", "_paperWidth", "1632"));
        // With __fit__ false, nothing is copied into the session's parameters.
        assertTrue(session.getParameterMap().isEmpty());
        FIT.applyFitPara(request("sessionID", "apply", "__fit__", "TRUE", "_paperWidth", "1632"));
        // An upper-case TRUE still switches fitting on, and the request's _paperWidth lands in the
        // session's parameters.
        assertEquals("1632", session.getParameterMap().get("_paperWidth"));
    }

    @Test
    public void removeExtendParaRecordsFitUnlessPageContent() {
        Map<String, Object> extendPara = new HashMap<>();
        FIT.removeExtendPara(extendPara);
        // The flag is stored as a Boolean, not a string.
        assertEquals(true, extendPara.get("__fit__"));
        extendPara.put("op", "page_content");
        FIT.removeExtendPara(extendPara);
        // For op page_content the flag is false.
        assertEquals(false, extendPara.get("__fit__"));
    }

    @Test
    public void settingsFallBackOnServerWideConfig() {
        // Null gives state 1, horizontal fit, matching getCptFitAttr.
        assertEquals("{\"__fit__\":true,\"__fitState__\":1}", FIT.getFitConfig(null).toString());
        // Null also reads as the double fit with font scaling that getFrmFitAttr holds.
        assertTrue(FIT.isFrmFitInBrowser(null) && FIT.parseFontFit(null));
        // An explicit state 0 is not fitted in the browser, and newInstanceFitAttr has font
        // scaling off.
        assertFalse(FIT.isFrmFitInBrowser(new ReportFitAttr(0, true)) || FIT.parseFontFit(FIT.newInstanceFitAttr()));
        assertEquals(3, FIT.currentAPILevel());
    }
}
