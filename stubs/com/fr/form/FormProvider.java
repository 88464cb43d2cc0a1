// Report server stand-in.
package com.fr.form;

import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.ReportFitAttrProvider;

public class FormProvider implements FitProvider {
    private final WAbsoluteLayout body;
    private final ReportFitAttrProvider fitAttr;
    public FormProvider(WAbsoluteLayout body, ReportFitAttrProvider fitAttr) { this.body = body; this.fitAttr = fitAttr; }
    public ReportFitAttrProvider getFitAttr() { return fitAttr; }
    public Widget getWidgetByName(String name) { return find(body, name); }
    private static Widget find(WAbsoluteLayout layout, String name) {
        for (int i = 0; i < layout.getWidgetCount(); i++) {
            Widget widget = ((WAbsoluteLayout.BoundsWidget) layout.getWidget(i)).getWidget();
            Widget found = name.equals(widget.getWidgetName()) ? widget : widget instanceof WAbsoluteLayout ? find((WAbsoluteLayout) widget, name) : null;
            if (found != null) return found;
        }
        return null;
    }
}
