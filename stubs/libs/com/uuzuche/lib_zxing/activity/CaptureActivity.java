// Stand-in for the ZXing lib (cn.yipianfengye.android:zxing-library): the scan screen opened for a result. It hosts
// the stand-in CaptureFragment (no camera) and closes with "result_type" 1 and "result_string" on a decoded code,
// or "result_type" 2 when decoding failed.
package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

public class CaptureActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        CaptureFragment fragment = new CaptureFragment();
        fragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                finishWith(new Intent().putExtra("result_type", 1).putExtra("result_string", result));
            }

            @Override
            public void onAnalyzeFailed() {
                finishWith(new Intent().putExtra("result_type", 2).putExtra("result_string", ""));
            }
        });
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    private void finishWith(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
