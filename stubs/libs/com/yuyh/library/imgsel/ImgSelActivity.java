// Stand-in for ImageSelector (com.yuyh.library.imgsel), which Maven Central doesn't serve: the picker screen. It picks,
// at once, the existing files named by the setting "app.picker.files" (comma-separated paths), at most the config's
// count (one when not multi-select), and closes with them under "result" (or cancelled, when none).
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public class ImgSelActivity extends Activity {
    public static final String INTENT_RESULT = "result";
    private static ImgSelConfig config;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        ImgSelActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config's ImageLoader is never called here, while the library calls its displayImage
        // to draw each picture it offers.
        int max = config == null ? 9 : config.multiSelect ? config.maxNum : 1;
        ArrayList<String> paths = new ArrayList<>();
        for (String path : System.getProperty("app.picker.files", "").split(",")) {
            if (path.trim().isEmpty() || paths.size() >= max) continue;
            if (new File(path.trim()).isFile()) paths.add(path.trim());
        }
        if (paths.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        finish();
    }
}
