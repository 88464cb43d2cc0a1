// Report server stand-in.
package com.fr.report.stable;

import com.fr.base.Margin;
import com.fr.base.PaperSize;
import com.fr.page.PaperSettingProvider;
import com.fr.page.ReportSettingsProvider;
import com.fr.stable.ColumnRow;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;

public class ReportSettings implements ReportSettingsProvider {
    private static final UNIT INCH = FU.getInstance(UNIT.FU_PER_INCH);
    public static final ReportSettings DEFAULTSETTINGS = new ReportSettings();
    private PaperSettingProvider paperSetting = new PaperSettingProvider(new PaperSize(FU.getInstance(UNIT.FU_PER_INCH * 17 / 2), FU.getInstance(UNIT.FU_PER_INCH * 11)), new Margin(INCH, INCH, INCH, INCH), 0);
    private ColumnRow writeFrozenColumnRow;
    public PaperSettingProvider getPaperSetting() { return paperSetting; }
    public void setPaperSetting(PaperSettingProvider paperSetting) { this.paperSetting = paperSetting; }
    public ColumnRow getWriteFrozenColumnRow() { return writeFrozenColumnRow; }
}
