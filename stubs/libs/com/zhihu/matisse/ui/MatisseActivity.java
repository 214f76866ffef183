// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: the picker screen. It picks, at once, the files
// of the setting "app.picker.files" that fit the picker's settings, and closes with them (or cancelled, when none).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (String path : System.getProperty("app.picker.files", "").split(",")) {
            if (path.trim().isEmpty() || paths.size() >= SelectionCreator.maxSelectable) continue;
            File file = new File(path.trim());
            MimeType type = MimeType.ofPath(file.getName());
            if (!file.isFile() || type == null || !SelectionCreator.types.contains(type)) continue;
            Item item = new Item(file.getPath(), type, file.length());
            boolean ok = true;
            // A rejected file is silently left out here; Matisse shows the filter's IncapableCause
            // message to the user instead.
            for (Filter f : SelectionCreator.filters) if (f.filter(this, item) != null) ok = false;
            if (!ok) continue;
            uris.add(Uri.fromFile(file));
            paths.add(file.getPath());
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }
}
