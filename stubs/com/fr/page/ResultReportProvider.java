// Report server stand-in.
package com.fr.page;

import com.fr.base.DynamicUnitList;
import com.fr.form.FormElementCaseProvider;
import com.fr.report.cell.CellElement;
import com.fr.report.cellcase.CellElementCaseGetter;
import com.fr.report.stable.ReportSettings;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultReportProvider implements CellElementCaseGetter, FormElementCaseProvider {
    private final ReportPageAttrProvider reportPageAttr = new ReportPageAttrProvider();
    private ReportSettings reportSettings = new ReportSettings();
    private final DynamicUnitList columnWidthList = new DynamicUnitList(FU.getInstance(UNIT.FU_PER_INCH));
    private final DynamicUnitList rowHeightList = new DynamicUnitList(FU.getInstance(UNIT.FU_PER_INCH / 4));
    private final List<CellElement> cells = new ArrayList<>();
    public void addCellElement(CellElement cell) { cells.add(cell); }
    public ReportPageAttrProvider getReportPageAttr() { return reportPageAttr; }
    public ReportSettings getReportSettings() { return reportSettings; }
    public void setReportSettings(ReportSettings reportSettings) { this.reportSettings = reportSettings; }
    public int getRowCount() { return cells.stream().mapToInt(CellElement::getRow).max().orElse(-1) + 1; }
    public int getColumnCount() { return cells.stream().mapToInt(CellElement::getColumn).max().orElse(-1) + 1; }
    public DynamicUnitList getColumnWidthList_DEC() { return columnWidthList; }
    public DynamicUnitList getRowHeightList_DEC() { return rowHeightList; }
    public Iterator cellIterator() { return cells.iterator(); }
}
