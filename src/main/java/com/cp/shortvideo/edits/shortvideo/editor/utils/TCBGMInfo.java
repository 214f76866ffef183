package com.cp.shortvideo.edits.shortvideo.editor.utils;

import java.util.Locale;

/**
 * A background-music track of the editor: its name, file suffix, length, and the path it is at (a URL until it
 * is downloaded, then the local file).
 */
public class TCBGMInfo {
    private final String songName;
    private final String fileSuffix;
    private final long durationMs;
    private String path;
    private boolean using;

    public TCBGMInfo(String songName, String fileSuffix, long durationMs, String path) {
        this.songName = songName;
        this.fileSuffix = fileSuffix;
        this.durationMs = durationMs;
        this.path = path;
    }

    public String getSongName() {
        return songName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    /** The length as m:ss. */
    public String getFormatDuration() {
        long seconds = durationMs / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }
}
