/*
 * Turns a fixed 5 dp spacing into pixels for the current display and builds RecyclerView space
 * decorations from it. init must run before any getter or decoration, because mPadding stays 0
 * until then. The recorder methods only show a toast.
 */
package com.cp.configuration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cp.library.util.ToastUtils;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

/**
 * Settings of the older screens that depend on the display: the list padding.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();
    private static final int PADDING_DP = 5;

    private int mPadding;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Rounds to the nearest pixel by adding 0.5 before the cast. At density 2.0, 5*2.0+0.5 =
        // 10.5 becomes 10; at density 1.5, 7.5+0.5 = 8.0 becomes 8.
        mPadding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Space between list items and at the list's edges, in pixels. */
    public int getPadding() {
        return mPadding;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        SpaceDecoration decoration = new SpaceDecoration(mPadding);
        // The list variant drops padding on the edge sides and at the start, while the grid
        // variant uses the decoration as constructed.
        decoration.setPaddingEdgeSide(false);
        decoration.setPaddingStart(false);
        return decoration;
    }

    public RecyclerView.ItemDecoration getGridItemDecoration() {
        return new SpaceDecoration(mPadding);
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
