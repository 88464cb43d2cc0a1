/*
 * Fits report results and form layouts to the size of the browser. For cpt reports, fitResultSheet
 * reads the __fit__ flag and the target size from the calculator and may scale fonts. It then
 * hands off to resizeElemAndPaperSetting, which installs a fitted paper size with fresh margins
 * and rescales row heights and column widths. Form element cases take the same path through
 * fitFormElementCaseResultSheet, using the widget's content size. resizeFitLayout scales a fit
 * layout's children and recurses into nested absolute layouts. The remaining overrides resolve fit
 * attributes, falling back to the ReportFitConfig cpt or frm defaults, and send fitted view
 * sessions to FitResultBookManager.
 */
package com.fr.plugin.reportfit;

import com.fr.base.ConfigManager;
import com.fr.base.DynamicUnitList;
import com.fr.base.Margin;
import com.fr.base.PaperSize;
import com.fr.base.Style;
import com.fr.base.Utils;
import com.fr.base.chart.BaseChartCollection;
import com.fr.data.TableDataSource;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.PaddingMargin;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.FRFont;
import com.fr.general.FRScreen;
import com.fr.general.GeneralUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.log.FineLoggerFactory;
import com.fr.main.impl.WorkBook;
import com.fr.page.PaperSettingProvider;
import com.fr.page.ReportPageAttrProvider;
import com.fr.page.ReportSettingsProvider;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.transform.FunctionRecorder;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cell.CellElement;
import com.fr.report.cellcase.CellElementCaseGetter;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.report.report.WriteECReport;
import com.fr.report.stable.ReportSettings;
import com.fr.report.web.WebPage;
import com.fr.report.web.WebWrite;
import com.fr.stable.ActorFactory;
import com.fr.stable.ColumnRow;
import com.fr.stable.StringUtils;
import com.fr.stable.UtilEvalError;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.script.CalculatorProvider;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;
import com.fr.web.attr.ReportWebAttr;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.core.TemplateSessionIDInfo;
import com.fr.web.utils.WebUtils;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

@FunctionRecorder(id = "com.fr.plugin.reportfit.v10", localeKey = "FR-Engine_Fit-Impl")
public class ReportFitImpl extends AbstractReportFitProcessor {

    /**
     * Shared key for the fit flag: it is evaluated as a calculator variable, read from the extend
     * map and the HTTP request, written by removeExtendPara and emitted in getFitConfig's JSON.
     */
    public static final String FIT = "__fit__";
    public static final String WEB_PAGE = "__webpage__";

    /**
     * Calculator variables holding the target size; it is parsed as a double and treated as pixels
     * at 96 dpi, matching the toPixD(96) paper width it is divided by.
     */
    public static final String PAPER_WIDTH = "_paperWidth";
    public static final String PAPER_HEIGHT = "_paperHeight";
    /**
     * Pixels taken off the available width in resizeFitLayout when the layout's comp state is
     * non-zero.
     */
    public static final int SCROLL_BAR_WIDTH = 18;
    public static final int OP_WRITE = 2;

    @Override
    public int currentAPILevel() {
        return 3;
    }

    @Override
    public ReportFitAttrProvider newInstanceFitAttr() {
        return new ReportFitAttr();
    }

    @Override
    public void fitFormElementCaseResultSheet(FormProvider frm, ResultReportProvider rrp, String widgetName) {
        // A null form or an empty widget name leaves the result sheet untouched.
        if (frm == null || StringUtils.isEmpty(widgetName)) {
            return;
        }
        Widget widget = frm.getWidgetByName(widgetName);
        if (widget == null) return;
        double widgetWidth = widget.getContentWidth();
        double widgetHeight = widget.getContentHeight();
        ReportFitAttrProvider fitAttr = ((ElementCaseEditorProvider)widget).getReportFitAttr();
        // The fit attribute is resolved in order: the widget's own attribute, then the form's,
        // then the global frm default.
        fitAttr = fitAttr == null ? ((FitProvider)frm).getFitAttr() == null ? ReportFitConfig.getInstance().getFrmFitAttr() : ((FitProvider)frm).getFitAttr() : fitAttr;
        // Forms only look at the page attribute's freeze cell; the write-frozen cell used for cpt
        // reports is ignored here.
        boolean isFrozen = isFrmFrozen(rrp);
        resizeElemAndPaperSetting(rrp, widgetWidth, widgetHeight, fitAttr, isFrozen);
    }

    private void resizeElemAndPaperSetting(ResultReportProvider rrp, double fitWidth, double fitHeight, ReportFitAttrProvider fitAttr, Boolean isFrozen) {
        ReportPageAttrProvider rpa = rrp.getReportPageAttr();
        // A report without settings gets its own, so the shared defaults are never fitted.
        if (rrp.getReportSettings() == null) rrp.setReportSettings(new ReportSettings());
        // Paper is replaced before the cells are rescaled; resizeElementCase reads the report
        // settings for write-frozen reports, so they must already be non-null.
        adjustPaperSetting(fitWidth, fitHeight, rpa, rrp.getReportSettings(), fitAttr, isFrozen);
        resizeElementCase(fitWidth, fitHeight, rrp, rpa, fitAttr, isFrozen);
    }

    @Override
    public void fitResultSheet(CalculatorProvider calculator, ResultReportProvider rrp) {
        // The workbook comes from the calculator's TableDataSource.KEY attribute and is cast both
        // to FitProvider and, below, to WorkBook.
        FitProvider workBook = (FitProvider) calculator.getAttribute(TableDataSource.KEY);
        ReportFitAttrProvider fitAttr = workBook.getFitAttr() == null ? ReportFitConfig.getInstance().getCptFitAttr() : workBook.getFitAttr();
        boolean fitInPC;
        double fitWidth = 0;
        double fitHeight = 0;
        try {
            // Boolean.valueOf is true only for the text "true" in any case, so any other evaluated
            // value returns without fitting.
            fitInPC = Boolean.valueOf(Utils.objectToString(calculator.eval(FIT)));
            if (!fitInPC) {
                return;
            }
            // A non-numeric size throws NumberFormatException, which the generic catch turns into
            // a silent return; resetWebAttr runs only after both sizes parse.
            fitWidth = Double.parseDouble(Utils.objectToString(calculator.eval(PAPER_WIDTH)));
            fitHeight = Double.parseDouble(Utils.objectToString(calculator.eval(PAPER_HEIGHT)));
            resetWebAttr((WorkBook) workBook);
        } catch (UtilEvalError ignore) {
            return;
        } catch (Exception ex) {
            return;
        }
        // The font ratio uses the paper width before it is replaced. Example: fitWidth 1440 over
        // an old width of 960 px gives 1.5, so a size 10 font becomes 15. If run after the resize,
        // the ratio would collapse toward 1.
        if (fitAttr.isFitFont()) {
            ReportSettingsProvider rs = rrp.getReportSettings();
            rs = rs == null ? ReportSettings.DEFAULTSETTINGS : rs;
            double width = rs.getPaperSetting().getPaperSize().getWidth().toPixD(96);
            double fontFit = fitWidth / width;
            scaleFontSize(fontFit, (CellElementCaseGetter) rrp);
        }
        Boolean isFrozen = isCptFrozen(rrp);
        resizeElemAndPaperSetting(rrp, fitWidth, fitHeight, fitAttr, isFrozen);
    }

    @Override
    public ResultWorkBookProvider getResultWorkBook(Map extendMap, TemplateSessionIDInfo sessionIDInfo) {
        // A fit request returns the cached fitted book; write sessions always get the normal
        // workbook, even when __fit__ is set.
        boolean isFit = Boolean.valueOf(GeneralUtils.objectToString(extendMap.get(FIT)));
        boolean isWriteActor = ((ReportSessionIDInfor) sessionIDInfo).getActor() == ActorFactory.getActor("write");
        if (isFit && !isWriteActor) {
            return FitResultBookManager.getInstance().getResultBook((ReportSessionIDInfor) sessionIDInfo);
        }
        return ((ReportSessionIDInfor)sessionIDInfo).getWorkBook2Show();
    }

    /**
     * Makes sure the workbook owns a ReportWebAttr, then forces the page view off-centre and the
     * write view to the left.
     */
    private void resetWebAttr(WorkBook workBook) {
        ReportWebAttr reportWebAttr = workBook.getReportWebAttr();
        ReportWebAttr attr = (ReportWebAttr) ConfigManager.getProviderInstance().getGlobalAttribute(ReportWebAttr.class);
        if (reportWebAttr == null) {
            reportWebAttr = new ReportWebAttr();
            workBook.setReportWebAttr(reportWebAttr);
        }
        setWebPageAttr(reportWebAttr, attr);
        setWebWriteAttr(reportWebAttr, attr);

    }

    /**
     * An existing web page is edited in place; otherwise the global one is cloned, so global
     * config is not mutated. If cloning fails, the error is logged and the page stays unset. With
     * no global page, a default WebPage is set.
     */
    private void setWebPageAttr(ReportWebAttr reportWebAttr, ReportWebAttr attr) {
        if (reportWebAttr.getWebPage() != null) {
            reportWebAttr.getWebPage().setViewAtCenter(false);
        } else if (attr != null && attr.getWebPage() != null) {
            try {
                WebPage webPage = (WebPage) attr.getWebPage().clone();
                webPage.setViewAtCenter(false);
                reportWebAttr.setWebPage(webPage);
            } catch (CloneNotSupportedException ex) {
                FineLoggerFactory.getLogger().error(ex.getMessage());
            }
        } else {
            reportWebAttr.setWebPage(new WebPage());
        }
    }

    /**
     * Same three cases as setWebPageAttr, applied to the write view.
     */
    private void setWebWriteAttr(ReportWebAttr reportWebAttr, ReportWebAttr attr) {
        if (reportWebAttr.getWebWrite() != null) {
            reportWebAttr.getWebWrite().setViewAtLeft(true);
        } else if (attr != null && attr.getWebWrite() != null) {
            try {
                WebWrite webWrite = (WebWrite) attr.getWebWrite().clone();
                webWrite.setViewAtLeft(true);
                reportWebAttr.setWebWrite(webWrite);
            } catch (CloneNotSupportedException ex) {
                FineLoggerFactory.getLogger().error(ex.getMessage());
            }
        } else {
            reportWebAttr.setWebWrite(new WebWrite());
        }
    }


    /**
     * Write reports are frozen only by the write-frozen cell in the settings; other reports only
     * by the page attribute's freeze cell.
     */
    private boolean isCptFrozen(ResultReportProvider rrp) {
        ReportSettingsProvider reportSettings = rrp.getReportSettings();
        ReportPageAttrProvider rpa = rrp.getReportPageAttr();
        boolean isWriteActor = rrp instanceof WriteECReport;
        boolean isWriteFrozen = reportSettings != null && reportSettings.getWriteFrozenColumnRow() != null;
        boolean isCptFrozen = rpa != null && rpa.getFreezeColumnRow() != null;
        return (isWriteActor && isWriteFrozen) || (!isWriteActor && isCptFrozen);
    }

    private boolean isFrmFrozen(ResultReportProvider rrp) {
        ReportPageAttrProvider rpa = rrp.getReportPageAttr();
        return rpa != null && rpa.getFreezeColumnRow() != null;
    }

    @Override
    public void removeResultWorkBook(String sessionID) {
        FitResultBookManager.getInstance().removeResultBook(sessionID);
    }

    @Override
    public void removeExtendPara(Map extendPara) {
        // containsValue checks map values, not keys: {op: "page_content"} sets __fit__ to false,
        // and any map without that value sets it to true.
        extendPara.put(FIT, !extendPara.containsValue("page_content"));
    }

    // 调整报表纸张大小，清空报表的页边距
    private void adjustPaperSetting(double fitWidth, double fitHeight, ReportPageAttrProvider rpa, ReportSettingsProvider
            rs, ReportFitAttrProvider fitAttrProvider, Boolean isFrozen) {
        // The paper setting is cloned, edited and then installed, so the previous paper setting
        // object is not changed in place; margins are reset with a new Margin.
        rs = rs == null ? ReportSettings.DEFAULTSETTINGS : rs;
        PaperSettingProvider paperSettings = null;
        try {
            paperSettings = (PaperSettingProvider) rs.getPaperSetting().clone();
        } catch (CloneNotSupportedException ex) {
            FineLoggerFactory.getLogger().error(ex.getMessage());
        }
        // Fit sizes are truncated to whole pixels, e.g. 1365.7 becomes 1365.
        paperSettings.setPaperSize(getNewPaperSize((int) fitWidth, (int) fitHeight, paperSettings, rpa, fitAttrProvider, isFrozen));
        paperSettings.setMargin(new Margin());
        rs.setPaperSetting(paperSettings);
    }

    private PaperSize getNewPaperSize(int fitWidth, int fitHeight, PaperSettingProvider ps
            , ReportPageAttrProvider rpa, ReportFitAttrProvider fitAttrProvider, Boolean isFrozen) {
        // For orientation 0 the computed width goes into the paper's width slot; for any other
        // orientation the two values are swapped when the PaperSize is built.
        boolean isWidthFirst = ps.getOrientation() == 0;
        PaperSize paperSize = ps.getPaperSize();
        // The state parsed from the attribute decides how each paper dimension follows from the
        // fit size and the frozen flag.
        FitAttrState state = FitAttrState.parse(fitAttrProvider);
        UNIT height = state.getPaperHeight(paperSize, fitWidth, fitHeight, isFrozen);
        UNIT width = state.getPaperWidth(paperSize, fitWidth, isFrozen);
        return isWidthFirst ? new PaperSize(width, height) : new PaperSize(height, width);
    }

    private void resizeElementCase(double fitWidth, double fitHeight, ResultReportProvider rrp, ReportPageAttrProvider rpa,
                                   ReportFitAttrProvider fitAttr, Boolean isFrozen) {
        int rowSize = rrp.getRowCount();
        int colSize = rrp.getColumnCount();
        ReportSettingsProvider rs = rrp.getReportSettings();

        // Rows above the frozen row keep their height; only rows from frozenR onward are scaled,
        // while every column is scaled from index 0. Without a freeze, frozenR stays 0 and all
        // rows are scaled.
        ColumnRow frozenColumnRow = rrp instanceof WriteECReport ? rs.getWriteFrozenColumnRow() : rpa.getFreezeColumnRow();
        int frozenR = 0;
        if (frozenColumnRow != null) {
            frozenR = frozenColumnRow.getRow();
        }

        DynamicUnitList columnList = rrp.getColumnWidthList_DEC();
        DynamicUnitList rowList = rrp.getRowHeightList_DEC();
        int resolution = 96;
        // Total width of all columns in FU, the base for the horizontal scale.
        FU fuWidth = columnList.getRangeValue(0, colSize);
        UNIT fuHeight = fixContentHeight(frozenR, rowList, rowSize);
        UNIT frozenHeight = fixContentHeight(0, rowList, frozenR);
        // Height left for the scrolling rows: fitHeight 800 with frozen rows totalling 100 px
        // leaves 700.
        double htmlFitHeight = fitHeight - frozenHeight.toPixI(resolution);

        FitAttrState state = FitAttrState.parse(fitAttr);
        double widthFit = state.getHorizontalScale(fuWidth, fitWidth, resolution, isFrozen);
        // The vertical scale also receives widthFit, so the state can tie the row scale to the
        // column scale.
        double heightFit = state.getVerticalScale(fuHeight, htmlFitHeight, resolution, widthFit, isFrozen);
        scaleColumnRow(frozenR, rowSize, rowList, heightFit);
        scaleColumnRow(0, colSize, columnList, widthFit);
    }

    /**
     * Sums FU over the half-open range [startIndex, endIndex); an empty range gives a zero height.
     */
    private UNIT fixContentHeight(int startIndex, DynamicUnitList unitList, int endIndex) {
        long totalHeight = 0;
        for (int i = startIndex; i < endIndex; i++) {
            totalHeight += unitList.get(i).toFU();
        }
        return FU.getInstance(totalHeight);
    }

    /**
     * A scale of exactly 1 is skipped. Otherwise each unit is truncated to a long FU, e.g. 1000 FU
     * at 0.75 becomes 750.
     */
    private void scaleColumnRow(int startIndex, int endIndex, DynamicUnitList unitList, double fit) {
        if (fit == 1) {
            return;
        }
        for (int i = startIndex; i < endIndex; i++) {
            unitList.set(i, FU.getInstance((long) (unitList.get(i).toFU() * fit)));
        }
    }

    @Override
    public void scaleFontSize(double fit, CellElementCaseGetter reportAdapter) {

        // Each cell gets a derived style whose font size is multiplied and truncated, so size 9 at
        // 1.5 becomes 13. Chart values also receive the raw factor as their font scale.
        Iterator it = reportAdapter.cellIterator();
        while (it.hasNext()) {
            CellElement cellElement = (CellElement) it.next();
            Style style = cellElement.getStyle();
            FRFont frFont = style.getFRFont();
            cellElement.setStyle(style.deriveFRFont(frFont.applySize((int) (frFont.getSize() * fit))));
            if (cellElement.getValue() != null && cellElement.getValue() instanceof BaseChartCollection) {
                ((BaseChartCollection)cellElement.getValue()).setFontScale(fit);
            }
        }

    }

    @Override
    public void scaleFontSize(double fontfit, FormElementCaseProvider tableAdapter) {
        // Form element cases reuse the report version through a cast to CellElementCaseGetter.
        scaleFontSize(fontfit, (CellElementCaseGetter) tableAdapter);
    }

    /*
         * 设置 报表块 的宽高，以实现 适应浏览器纸张的功能
    */
    public void resizeFitLayout(Widget fitLayout, double width, double height, double repaintScale) {
        // When the comp state is non-zero, scroll-bar width is reserved and the vertical scale is
        // later forced to equal the horizontal one.
        WFitLayout layout = (WFitLayout) fitLayout;
        if (layout.getCompState() != 0) {
            width -= SCROLL_BAR_WIDTH;
        }

        // Margin and interval are processed before getMargin is read, so the subtraction below
        // uses current values.
        layout.processFitLayoutMargin();
        layout.processFitLayoutInterval(layout.getActualWidth(), layout.getActualHeight());
        // 计算
        PaddingMargin margin = layout.getMargin();
        double newWidth = width - (margin.getLeft() + margin.getRight());
        double newHeight = height - (margin.getBottom() + margin.getTop());
        // Scale is available pixels over content size minus margins divided by resolution scaling.
        // Example: width 1200 with margins 10+10 gives 1180; content 1000 at scaling 1 leaves 980,
        // so scaleX is about 1.204.
        double scaleX = (newWidth) / (layout.getContentWidth() - margin.getLeft() / layout.getResolutionScaling() - margin.getRight() / layout.getResolutionScaling());
        double scaleY = (newHeight) / (layout.getContentHeight() - margin.getTop() / layout.getResolutionScaling() - margin.getBottom() / layout.getResolutionScaling());

        // The resized flag is taken from the computed scales before the comp-state override below.
        layout.setHasResized(scaleX != 1.0 || scaleY != 1.0);

        if (layout.getCompState() != 0) {

            scaleY = scaleX;
            newHeight = layout.getContentHeight() * scaleY;
        }

        // A repaint scale of -1 means repaint at 1; any other value is replaced by the final
        // scaleY.
        if (repaintScale == -1) {
            repaintScale = 1;
        } else {
            repaintScale = scaleY;
        }

        layout.setContainerWidth((int) (newWidth));
        layout.setContainerHeight((int) newHeight);

        int widgetCount = layout.getWidgetCount();

        for (int i = 0; i < widgetCount; i++) {
            Widget widget = layout.getWidget(i);
            // Every child is cast to BoundsWidget; absolute layouts have their bounds and children
            // scaled here, and other widgets resize themselves.
            if (((WAbsoluteLayout.BoundsWidget) widget).getWidget().acceptType(new Class[]{WAbsoluteLayout.class})) {
                resizeAbsoluteLayout(repaintScale, scaleX, scaleY, (WAbsoluteLayout.BoundsWidget) widget);
            } else {
                widget.resize(scaleX, scaleY, repaintScale);
            }
        }

    }

    // 先缩放容器的坐标，再缩放容器的实际大小，再缩放子组件的大小
    private void resizeAbsoluteLayout(double repaintScale, double scaleX, double scaleY, WAbsoluteLayout.BoundsWidget widget) {

        WAbsoluteLayout layout = (WAbsoluteLayout) widget.getWidget();

        Rectangle bounds = widget.getBounds();
        // Position and size are scaled separately and truncated, e.g. x 100 at 1.2 gives 120.
        int newX = (int) (bounds.x * scaleX);
        int newY = (int) (bounds.y * scaleY);


        int newWidth = (int) (bounds.width * scaleX);
        int newHeight = (int) (bounds.height * scaleY);

        widget.setBounds(new Rectangle(newX, newY, newWidth, newHeight));

        resizeAbsoluteLayoutWidgets(layout, scaleX, scaleY, repaintScale);

        layout.setHasResize(true);
    }

    private void resizeAbsoluteLayoutWidgets(WAbsoluteLayout layout, double scaleX, double scaleY, double repaintScale) {
        // Ratio of the layout's design resolution to the 1440 screen. With comp state 0, children
        // are scaled by the parent scale divided by this ratio; otherwise they keep a scale of 1.
        double designScaleOfLayout = FRScreen.getByDimension(layout.getDesigningResolution()).getValue() / FRScreen.p1440.getValue();
        double newScaleX = layout.getCompState() == 0 ? scaleX / designScaleOfLayout : 1;     // 报表块/填报块缩放
        double newScaleY = layout.getCompState() == 0 ? scaleY / designScaleOfLayout : 1;
        for (int i = 0; i < layout.getWidgetCount(); i++) {
            WAbsoluteLayout.BoundsWidget widget = (WAbsoluteLayout.BoundsWidget) layout.getWidget(i);
            if (widget.getWidget().acceptType(new Class[]{WAbsoluteLayout.class})) {
                //继续寻找,缩放容器的坐标
                WAbsoluteLayout childLayout = (WAbsoluteLayout) widget.getWidget();
                //缩放子嵌套布局的布局坐标和宽高
                Rectangle bounds = widget.getBounds();
                int newX = (int) (bounds.x * newScaleX);
                int newY = (int) (bounds.y * newScaleY);
                int newWidth = (int) (bounds.width * newScaleX);
                int newHeight = (int) (bounds.height * newScaleY);
                widget.setBounds(new Rectangle(newX, newY, newWidth, newHeight));

                // Multiplying back by the ratio returns the parent scale, so the child divides by
                // its own design ratio instead of compounding this one.
                resizeAbsoluteLayoutWidgets(childLayout, newScaleX * designScaleOfLayout, newScaleY * designScaleOfLayout, repaintScale);
                childLayout.setHasResize(true);
            } else {
                widget.resize(newScaleX, newScaleY, repaintScale);
            }

        }

    }

    @Override
    public void applyFitPara(HttpServletRequest req) {
        // The session is looked up from the sessionID parameter; an unknown session is ignored,
        // and request parameters are applied only when __fit__ is true.
        TemplateSessionIDInfo sessionIDInfor = (TemplateSessionIDInfo) SessionPoolManager.getSessionIDInfor(WebUtils.getHTTPRequestParameter(req, "sessionID"), TemplateSessionIDInfo.class);
        if (sessionIDInfor == null) return;
        boolean isFitInBrowser = WebUtils.getHTTPRequestBoolParameter(req, FIT);
        if (isFitInBrowser) {
            sessionIDInfor.applySessionIDInforParameters(req);
        }
    }

    @Override
    public boolean parseFontFit(ReportFitAttrProvider fitAttr) {
        // A null attribute falls back to the frm default; both branches answer with isFitFont.
        if (fitAttr == null) {
            fitAttr = ReportFitConfig.getInstance().getFrmFitAttr();
            return fitAttr.isFitFont();
        }
        return fitAttr.isFitFont();
    }

    @Override
    public boolean isCptFitInBrowser(ReportFitAttrProvider fitAttr) {
        fitAttr = fitAttr != null ? fitAttr : ReportFitConfig.getInstance().getCptFitAttr();
        // A cpt report fits in the browser whenever its PC fit state differs from NOT_FIT.
        return fitAttr.fitStateInPC() != FitAttrState.NOT_FIT.getState();
    }

    @Override
    public boolean isFrmFitInBrowser(ReportFitAttrProvider fitAttr) {
        fitAttr = fitAttr != null ? fitAttr : ReportFitConfig.getInstance().getFrmFitAttr();
        return fitAttr.fitInBrowser();
    }

    @Override
    public JSONObject getFitConfig(ReportFitAttrProvider fitAttr) {
        // The JSON holds __fit__ and __fitState__; a JSONException is logged and the partly filled
        // object is still returned.
        fitAttr = fitAttr != null ? fitAttr : ReportFitConfig.getInstance().getCptFitAttr();
        JSONObject config = JSONObject.create();
        try {
            config.put(FIT, isCptFitInBrowser(fitAttr));
            config.put("__fitState__", fitAttr.fitStateInPC());
        } catch (JSONException ex) {
            FineLoggerFactory.getLogger().error(ex.getMessage());
        }
        return config;
    }

}
