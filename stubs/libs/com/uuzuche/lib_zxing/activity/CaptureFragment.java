// Stand-in for the ZXing capture library (com.uuzuche.lib_zxing), which Maven Central doesn't serve. The camera is a
// device this host hasn't got: in its place the fragment reads the picture file named by the setting
// "app.scan.image" (a system property) and decodes it with ZXing core, as the camera preview would be decoded.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        return layout != 0 ? inflater.inflate(layout, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        String path = System.getProperty("app.scan.image");
        if (path == null || analyzeCallback == null) return;
        final Bitmap picture = BitmapFactory.decodeFile(path);
        final String text = picture == null ? null : CodeUtils.decode(picture);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (text != null) analyzeCallback.onAnalyzeSuccess(picture, text);
                else analyzeCallback.onAnalyzeFailed();
            }
        });
    }
}
