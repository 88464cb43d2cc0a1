// Report server stand-in.
package com.fr.page;

import com.fr.stable.ColumnRow;

public interface ReportSettingsProvider {
    PaperSettingProvider getPaperSetting();
    void setPaperSetting(PaperSettingProvider paperSetting);
    ColumnRow getWriteFrozenColumnRow();
}
