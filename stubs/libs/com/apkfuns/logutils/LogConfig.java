// Stand-in for LogUtils (com.apkfuns.logutils:library): the log settings, set in a chain.
package com.apkfuns.logutils;

public class LogConfig {
    boolean allowLog = true;
    String tagPrefix = "LogUtils";
    int level = 1;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix == null || tagPrefix.isEmpty() ? "LogUtils" : tagPrefix;
        return this;
    }

    /**
     * Ignored: no borders are drawn, unlike LogUtils, which frames entries when this is true.
     */
    public LogConfig configShowBorders(boolean showBorders) {
        return this;
    }

    public LogConfig configFormatTag(String formatTag) {
        return this;
    }

    /** Lowest level written, as android.util.Log's priorities less one (1 = verbose). */
    public LogConfig configLevel(int level) {
        this.level = level;
        return this;
    }
}
