package com.cp.configuration;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import com.cp.library.util.ToastUtils;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

/**
 * Shared look of the short-video lists (the gap between items) and the entry to the recorder.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The gap between items, in pixels (5dp). */
    public int getPadding() {
        return (int) (5 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        SpaceDecoration decoration = new SpaceDecoration(getPadding());
        decoration.setPaddingEdgeSide(false);
        decoration.setPaddingStart(false);
        return decoration;
    }

    public RecyclerView.ItemDecoration getGridItemDecoration() {
        return new SpaceDecoration(getPadding());
    }

    public RecyclerView.ItemDecoration getVideoItemDecoration() {
        return getGridItemDecoration();
    }

    /** This build has no video recorder: says so. */
    public void openRecorder(Context context) {
        ToastUtils.show(context, "当前设备不支持录制视频");
    }

    public void openVideoRecorder(Context context) {
        openRecorder(context);
    }
}
