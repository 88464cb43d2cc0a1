// Report server stand-in.
package com.fr.report.cell;

import com.fr.base.Style;

public class CellElement {
    private final int column, row;
    private final Object value;
    private Style style;
    public CellElement(int column, int row, Object value, Style style) { this.column = column; this.row = row; this.value = value; this.style = style; }
    public int getColumn() { return column; }
    public int getRow() { return row; }
    public Object getValue() { return value; }
    public Style getStyle() { return style; }
    public void setStyle(Style style) { this.style = style; }
}
