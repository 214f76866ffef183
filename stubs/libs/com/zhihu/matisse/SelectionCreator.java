// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: the picker's settings.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    /** The settings of the picker being opened (the picker screen reads them). */
    public static Set<MimeType> types;
    public static int maxSelectable = 1;
    public static final List<Filter> filters = new ArrayList<>();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        types = mimeTypes;
        maxSelectable = 1;
        filters.clear();
    }

    public SelectionCreator countable(boolean countable) { return this; }
    public SelectionCreator capture(boolean enable) { return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }
    public SelectionCreator showSingleMediaType(boolean single) { return this; }
    public SelectionCreator gridExpectedSize(int size) { return this; }
    public SelectionCreator restrictOrientation(int orientation) { return this; }
    public SelectionCreator thumbnailScale(float scale) { return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { return this; }
    public SelectionCreator theme(int themeId) { return this; }

    /**
     * A max below one is kept here, and the picker then returns nothing, since paths.size() >= 0
     * skips every file; Matisse throws IllegalArgumentException instead.
     */
    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public void forResult(int requestCode) {
        matisse.activity.startActivityForResult(new Intent(matisse.activity, MatisseActivity.class), requestCode);
    }
}
