// Report server stand-in.
package com.fr.stable;

public class ColumnRow {
    private final int column, row;
    public ColumnRow(int column, int row) { this.column = column; this.row = row; }
    public int getRow() { return row; }
}
