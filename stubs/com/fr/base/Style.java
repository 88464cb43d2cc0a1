// Report server stand-in.
package com.fr.base;

import com.fr.general.FRFont;

public class Style {
    private final FRFont frFont;
    public Style(FRFont frFont) { this.frFont = frFont; }
    public FRFont getFRFont() { return frFont; }
    public Style deriveFRFont(FRFont frFont) { return new Style(frFont); }
}
