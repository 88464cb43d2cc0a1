// Report server stand-in.
package com.fr.page;

import com.fr.stable.ColumnRow;

public class ReportPageAttrProvider {
    private ColumnRow freezeColumnRow;
    public ColumnRow getFreezeColumnRow() { return freezeColumnRow; }
    public void setFreezeColumnRow(ColumnRow freezeColumnRow) { this.freezeColumnRow = freezeColumnRow; }
}
