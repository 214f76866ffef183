/*
 * Hosts a camera scanning screen and returns the decoded text to the activity that started it for
 * a result. onCreate installs a capture fragment with this activity as its analyze callback, and
 * the library then calls onAnalyzeSuccess or onAnalyzeFailed. Both paths finish the screen. Only
 * success sets a result, carrying the raw text and any user id parsed from it.
 */
package com.cp.businessModel.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.configuration.ActivityLauncher;
import com.cp.library.util.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONObject;

/**
 * 描述:通用的二维码
 */

public class CommonScanCodeActivity extends BaseActivity implements CodeUtils.AnalyzeCallback {

    /**
     * Extra keys under which the caller reads the raw scan text and the parsed user id;
     * onAnalyzeSuccess writes the same string values as literals, so a change here must be made
     * there too.
     */
    public static final String RESULT_DATA = "result_data";
    public static final String RESULT_DATA_USER_ID = "result_data_user_id";

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;

    /**
     * requestCode comes back in the caller's onActivityResult, which is the only way the scanned
     * text reaches the caller.
     */
    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CommonScanCodeActivity.class);
        ActivityLauncher.getInstance()
                .startActivityForResult(activity, intent, requestCode);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scan_code_layout);
        ButterKnife.bind(this);

        textTitleBarTitle.setText("扫一扫");

        // The fragment fills layoutContainer and uses the camera layout passed as its argument;
        // without the callback set, decode results would have no receiver here.
        CaptureFragment fragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(fragment, R.layout.fragment_camera_code);
        fragment.setAnalyzeCallback(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContainer, fragment)
                .commit();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back goes through the same finish as the title bar icon with no result set, so the caller
     * sees the default cancelled code.
     */
    @Override public void onBackPressed() {
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack) public void onImageBackClicked() {
        finish();
    }

    @Override public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        LogUtils.d(result);
        String userId = "";
        // For text such as {"value":"u1"} the id becomes "u1"; plain text, or JSON without a value
        // key, throws and leaves userId empty, so the result always carries both extras.
        try {
            JSONObject object = new JSONObject(result);
            userId = object.getString("value");
        } catch (Exception e) {
            // not a JSON code with a user id; keep the empty id
        }

        Intent intent = new Intent();
        intent.putExtra("result_data", result);
        intent.putExtra("result_data_user_id", userId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * No result is set before finishing, so the caller gets the default cancelled code rather than
     * RESULT_OK.
     */
    @Override public void onAnalyzeFailed() {
        ToastUtils.show("解析出错");
        finish();
    }
}
