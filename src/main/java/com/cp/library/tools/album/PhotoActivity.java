/*
 * Shows one album's photos in a grid and lets the user tick them up to a limit. A callback keeps
 * the list of chosen paths and a count in step with the adapter. The photos, selection, limit and
 * count arrive as intent extras from AlbumActivity. On the first resume, the incoming selection is
 * matched against the photos on a background thread before the grid is filled. Leaving through
 * finish returns RESULT_CANCELED and the completion button returns RESULT_OK, both carrying the
 * selection under "selectImages".
 */
package com.cp.library.tools.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.cp.library.R;
import com.cp.library.base.BaseLibraryActivity;
import com.cp.library.util.StringFormatter;
import com.cp.library.widget.TitleBar;

import java.util.ArrayList;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * 相册内图片列表
 */
public class PhotoActivity extends BaseLibraryActivity {

    public static final String TAG = "PhotoActivity";
    private TitleBar mTitleBar;
    private GridView mGridView;
    private PhotoAdapter mAdapter;

    private int max;
    /**
     * Selected count starting from the caller's value, changed by one on each add or delete
     * callback.
     */
    private int select;
    private ArrayList<String> selectImages;
    private ArrayList<PhotoInfo> images;
    private String title;

    private boolean firstEnter = true;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * AlbumActivity checks this request code in onActivityResult.
     */
    public static final int SELECT_IMAGES = 15;

    public static void startActivity(Activity activity, String title, ArrayList<PhotoInfo> images,
                                     ArrayList<String> checks, int max, int size) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("name", title);
        intent.putParcelableArrayListExtra("images", images);
        intent.putExtra("max", max);
        intent.putExtra("select", size);
        intent.putStringArrayListExtra("selectImages", checks);
        activity.startActivityForResult(intent, SELECT_IMAGES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.at_photo);

        initBundle();
        initViews();
    }

    private void initBundle() {
        Intent intent = this.getIntent();
        if (intent != null) {
            max = intent.getIntExtra("max", AlbumActivity.DEFAULT_MAX_PHOTOS);
            select = intent.getIntExtra("select", 0);
            images = intent.getParcelableArrayListExtra("images");
            selectImages = intent.getStringArrayListExtra("selectImages");
            title = intent.getStringExtra("name");
        }
    }

    private void initViews() {
        // The adapter keeps its own copies of max and select for its limit check. The two sides
        // stay in step only through the callback below.
        mAdapter = new PhotoAdapter(this, max, select);
        mGridView = (GridView) findViewById(R.id.images);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);

        mTitleBar.setTitle(title);
        mGridView.setAdapter(mAdapter);
        mAdapter.setCallback(new PhotoAdapter.PhotoCallback() {
            @Override
            public void delete(String path) {
                // remove matches by equals, so the first equal path string is dropped.
                selectImages.remove(path);
                select--;
                updateTitleBar(select, max);
            }

            @Override
            public void add(String path) {
                selectImages.add(path);
                select++;
                updateTitleBar(select, max);
            }
        });

        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onRightTextClick(View v) {
                super.onRightTextClick(v);
                onComplete();
            }

            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                PhotoActivity.this.finish();
            }
        });
        updateTitleBar(select, max);
    }

    @Override
    protected void onResume() {
        if (firstEnter) {
            initData();
            firstEnter = false;
        }
        super.onResume();
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each photo whose path equals a selected path is marked chosen, taking S times P
                // comparisons for S paths and P photos. Paths chosen in other albums find no
                // match.
                for (String s : selectImages) {
                    for (PhotoInfo info : images) {
                        if (s.equals(info.getImagePath())) {
                            info.setChosen(true);
                        }
                    }
                }
                // Only the adapter update is posted to the main looper, because views may only be
                // changed there.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setItems(images);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private void updateTitleBar(int select, int max) {
        // Same display clamp as in AlbumActivity: a count of 0 or less disables the right text and
        // shows 0.
        if (select <= 0) {
            mTitleBar.setRightTextEnabled(false);
            select = 0;
        } else {
            mTitleBar.setRightTextEnabled(true);
        }
        mTitleBar.setRightText(StringFormatter.format(this, R.string.finish, select, max));
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putStringArrayListExtra("selectImages", selectImages);
        PhotoActivity.this.setResult(RESULT_CANCELED, data);
        super.finish();
    }

    private void onComplete() {
        // 返回结果给调用方
        Intent data = new Intent();
        data.putExtra("selectImages", selectImages);
        PhotoActivity.this.setResult(RESULT_OK, data);
        // super.finish is called directly to bypass the override above, which would replace this
        // RESULT_OK with RESULT_CANCELED.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        ImageLoader2.getInstance().release(this);
        super.onDestroy();
    }
}
