/*
 * Shows a list of image paths in a swipeable pager with a one-based position label, opening at a
 * given index. It finishes at once when no images are supplied.
 */
package com.cp.library.tools.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cp.library.R;
import com.cp.library.base.BaseLibraryActivity;

import java.util.ArrayList;

public class PreviewImageActivity extends BaseLibraryActivity {
    public static final String TAG = "PreviewImageActivity";

    private ViewPager mImagePager;
    private TextView mPagerIndex;

    private ArrayList<String> mImages;
    private PreviewPagerAdapter mAdapter;
    /**
     * Index of the current page, updated on each page selection.
     */
    private int position = 0;

    public static void startActivity(
            Context context, int position, ArrayList<String> images) {
        // Started with plain startActivity, so no result is returned to the caller.
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_previmage);
        // 初始化数据
        initBundle();
        // 没有图片时已结束，不再初始化界面
        if (isFinishing()) {
            return;
        }
        // 初始化
        initViews();
    }

    private void initBundle() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "position" extra, the pager opens at index 1, which is the second image.
            position = intent.getIntExtra("position", 1);
            mImages = intent.getStringArrayListExtra("images");
        }
        // A null or empty list finishes the activity. onCreate then sees isFinishing and skips
        // initViews, so updateImagePage never divides the label over an empty list.
        if (mImages==null || mImages.isEmpty()) {
            finish();
        }
    }

    private void initViews() {
        mImagePager = (ViewPager) this.findViewById(R.id.image_pager);
        mImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page in the field so the current index is tracked, then
                // refreshes the label.
                PreviewImageActivity.this.position = position;
                updateImagePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPagerIndex = (TextView) findViewById(R.id.pager_index);

        mAdapter = new PreviewPagerAdapter(this);
        mAdapter.setItems(mImages);

        mImagePager.setAdapter(mAdapter);
        // The label is set by hand after this call.
        mImagePager.setCurrentItem(position);

        updateImagePage(position);
    }

    private void updateImagePage(int position) {
        // The label is one-based: position 0 of 5 images shows "1/5".
        mPagerIndex.setText((position+1) + "/" + mImages.size());
    }
}
