// Stand-in for the Tencent UGC SDK (com.tencent.ugc), whose video editor can't be had. It renders nothing:
// generating a video from a picture list writes an empty video file at the path given and reports success.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class TXVideoEditer {
    private TXVideoEditConstants.TXVideoGenerateListener listener;
    private int pictures;

    public TXVideoEditer(Context context) {
    }

    /** 0, or -1 for an empty list. */
    public int setPictureList(List<Bitmap> bitmaps, int fps) {
        pictures = bitmaps == null ? 0 : bitmaps.size();
        return pictures == 0 ? -1 : 0;
    }

    public void setVideoGenerateListener(TXVideoEditConstants.TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    public void generateVideo(int videoCompressed, String videoOutputPath) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
        if (pictures == 0) {
            result.descMsg = "no pictures";
        } else {
            try {
                new File(videoOutputPath).getParentFile().mkdirs();
                new FileOutputStream(videoOutputPath).close();
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
            } catch (IOException e) {
                result.descMsg = e.getMessage();
            }
        }
        // Both callbacks run at once on the calling thread, before generateVideo returns, with a
        // single progress of 1; the Tencent editor renders in the background and reports progress
        // as it goes.
        if (listener != null) {
            listener.onGenerateProgress(1f);
            listener.onGenerateComplete(result);
        }
    }
}
