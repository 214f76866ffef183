/*
 * Full-screen pager for browsing image URLs, starting at a chosen index and showing a
 * current/total counter. Both start methods put the index under "position" and the list under
 * "images"; onCreate reads them in initBundle and then builds the pager in initViews. On each page
 * change the position field is updated and the counter redrawn.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.adapter.ImageBrowserPagerAdapter;
import com.cp.library.base.BaseLibraryActivity;

import java.util.ArrayList;

public class PreviewImageActivity extends BaseLibraryActivity {

    public static final String TAG = "PreviewImageActivity";

    /**
     * 查看图片
     *
     * @param context  上下文
     * @param position 开始显示的图片索引
     * @param urls     需要显示的图片地址列表
     */
    public static void startActivity(Context context, int position, ArrayList<String> urls) {
        // Opens the viewer on the image at position within urls.
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("images", urls);
        context.startActivity(intent);
    }

    /**
     * Wraps a single URL in a one-element list starting at index 0.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        ArrayList<String> images = new ArrayList<>(1);
        images.add(url);
        intent.putExtra("position", 0);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    private ViewPager mImagePager;
    private ImageBrowserPagerAdapter mAdapter;
    private TextView mPagerIndex;
    private int position;
    private ArrayList<String> mImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_previmage);
        initBundle();
        initViews();
    }

    /**
     * A missing intent leaves the start index at 0, and a missing or empty image list finishes the
     * activity.
     */
    private void initBundle() {
        Intent intent = getIntent();
        if (null != intent) {
            position = intent.getIntExtra("position", 0);
            mImages = intent.getStringArrayListExtra("images");
        }
        if (mImages == null || mImages.isEmpty()) {
            finish();
        }
    }

    private void initViews() {
        mImagePager = (ViewPager) findViewById(R.id.image_pager);
        mImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected page index in the field as well as in the counter.
                PreviewImageActivity.this.position = position;
                updateImagePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPagerIndex = (TextView) findViewById(R.id.pager_index);

        mAdapter = new ImageBrowserPagerAdapter(this);
        mAdapter.setItems(mImages);
        mImagePager.setAdapter(mAdapter);
        // The counter is set here for the start page, so it is shown before any page change is
        // reported.
        mImagePager.setCurrentItem(position);
        updateImagePage(position);
    }

    private void updateImagePage(int curIndex) {
        // Shows a one-based index over the total; for example, index 2 of 5 images reads "3/5".
        mPagerIndex.setText((curIndex + 1) + "/" + mImages.size());
    }
}
