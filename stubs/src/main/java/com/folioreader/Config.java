// Stand-in for com.folioreader.Config (FolioReader), which is not served here.
package com.folioreader;

/** How the reader looks; the stand-in reader only keeps these values. */
public final class Config {

    private int themeColorRes;
    private boolean showTts = true;
    private AllowedDirection allowedDirection = AllowedDirection.ONLY_VERTICAL;

    public Config() {
    }

    public Config setThemeColorRes(int colorRes) {
        this.themeColorRes = colorRes;
        return this;
    }

    public Config setShowTts(boolean showTts) {
        this.showTts = showTts;
        return this;
    }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
        return this;
    }

    /** The scroll directions the reader allows. */
    public enum AllowedDirection {
        ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL
    }
}
