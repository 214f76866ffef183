// Stand-in for the Tencent UGC SDK (com.tencent.ugc), whose camera recorder can't be had. It films nothing: a
// part lasts from startRecord/resumeRecord to pauseRecord (by the clock), and stopRecord writes an empty video
// file and a plain grey cover picture at the paths given to startRecord, then reports them to the listener.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private String videoPath;
    private String coverPath;
    private long partStart = -1;

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord();
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    /** Starts a new recording (0), or -1 while one is running. */
    public int startRecord(String videoFilePath, String coverPath) {
        if (partStart >= 0) return -1;
        this.videoPath = videoFilePath;
        this.coverPath = coverPath;
        partsManager.parts.clear();
        partStart = SystemClock.elapsedRealtime();
        return 0;
    }

    public int resumeRecord() {
        if (videoPath == null || partStart >= 0) return -1;
        partStart = SystemClock.elapsedRealtime();
        return 0;
    }

    public int pauseRecord() {
        if (partStart < 0) return -1;
        partsManager.parts.add(SystemClock.elapsedRealtime() - partStart);
        partStart = -1;
        if (listener != null) listener.onRecordProgress(partsManager.getDuration());
        return 0;
    }

    public int stopRecord() {
        if (videoPath == null) return -1;
        if (partStart >= 0) pauseRecord();
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        try {
            new File(videoPath).getParentFile().mkdirs();
            new FileOutputStream(videoPath).close();
            Bitmap cover = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            cover.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(coverPath)) {
                cover.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            result.videoPath = videoPath;
            result.coverPath = coverPath;
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        videoPath = null;
        if (listener != null) listener.onRecordComplete(result);
        return 0;
    }
}
