// Stand-in for the Tencent UGC SDK (com.tencent.ugc), whose video decoder can't be had: the video info reader.
// It decodes nothing; the sample frames it hands out are plain grey pictures, delivered on the main thread.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public interface OnSampleProgrocess {
        void sampleProcess(int index, Bitmap bitmap);
    }

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /**
     * videoPath is never read, so every index gets the same grey frame and count frames arrive
     * even for a missing file.
     */
    public void getSampleImages(int count, String videoPath, OnSampleProgrocess listener) {
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            final int index = i;
            main.post(() -> {
                Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
                listener.sampleProcess(index, frame);
            });
        }
    }
}
