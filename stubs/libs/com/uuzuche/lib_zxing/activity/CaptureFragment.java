// Stand-in for the ZXing lib (cn.yipianfengye.android:zxing-library): the scan screen. No camera is
// opened: it shows the layout given by CodeUtils.setFragmentArgs, and a result reaches the callback when one is
// handed to handleDecode, or when the setting "app.scan.image" (a system property) names a picture, which is
// decoded when the fragment resumes, as the camera preview would be.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** A decoded code (text and its picture): success with text, failure without. */
    public void handleDecode(String text, Bitmap barcode) {
        if (analyzeCallback == null) return;
        if (TextUtils.isEmpty(text)) analyzeCallback.onAnalyzeFailed();
        else analyzeCallback.onAnalyzeSuccess(barcode, text);
    }

    @Override
    public void onResume() {
        super.onResume();
        String path = System.getProperty("app.scan.image");
        if (path == null) return;
        Bitmap decoded = null;
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            decoded = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException ignored) {
        }
        final Bitmap picture = decoded;
        final String text = picture == null ? null : CodeUtils.decode(picture);
        // This runs on every resume, so a returning screen decodes the picture again, and a file
        // that can't be read or holds no code ends in onAnalyzeFailed.
        new Handler(Looper.getMainLooper()).post(() -> handleDecode(text, picture));
    }
}
