/*
 * Lists albums loaded by AlbumLoader and returns the chosen image paths to the caller as an
 * activity result. Albums load on a background thread on the first resume, and the adapter is
 * filled on the main thread. Tapping an album opens PhotoActivity with the current selection,
 * count and limit. A RESULT_OK from it completes this screen with those images, while a cancel
 * replaces the stored selection and refreshes the title bar. The caller reads the paths under the
 * "images" extra.
 */
package com.cp.library.tools.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.library.R;
import com.cp.library.base.BaseLibraryActivity;
import com.cp.library.util.StringFormatter;
import com.cp.library.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * 相册列表
 */
public class AlbumActivity extends BaseLibraryActivity {

    public static final String TAG = "AlbumActivity";
    /**
     * This limit applies when the launch intent has no "max" extra, which includes every launch
     * through the Fragment overload.
     */
    public static final int DEFAULT_MAX_PHOTOS = 9;

    private TitleBar mTitleBar;
    private ListView mListView;
    private AlbumAdapter mAdapter;

    /**
     * Number of selected images. It starts at 0 and changes only when PhotoActivity returns a
     * cancel result that carries its selection.
     */
    private int select;
    private int max;
    /**
     * Selected paths across all albums. They are handed to each PhotoActivity and returned as they
     * are if this screen's own right text is clicked.
     */
    private ArrayList<String> selectImages;
    /**
     * Guards loadData so albums load once per instance rather than on every resume.
     */
    private boolean firstEnter = true;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static final int SELECT_ALBUM = 2;

    /**
     * The caller must handle request code SELECT_ALBUM in onActivityResult and read the paths from
     * the "images" extra.
     */
    public static void startActivity(Activity activity, int max) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, SELECT_ALBUM);
    }

    /**
     * No "max" extra is passed here, so the limit falls back to DEFAULT_MAX_PHOTOS, which is 9.
     */
    public static void startActivity(Fragment fragment) {
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), AlbumActivity.class),
                SELECT_ALBUM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.at_album);

        initBundle();
        initViews();
    }

    private void initBundle() {
        selectImages = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // With a null intent, max keeps its field default of 0.
            max = intent.getIntExtra("max", DEFAULT_MAX_PHOTOS);
        }
    }

    private void initViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mListView = (ListView) findViewById(R.id.album_list);
        mAdapter = new AlbumAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is cast to int and used as the adapter index.
                int select = (int) id;
                if (mAdapter != null) {
                    AlbumInfo albumInfo = mAdapter.getItem(select);
                    selectImage(albumInfo);
                }
            }
        });

        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onRightTextClick(View v) {
                super.onRightTextClick(v);
                onComplete(selectImages);
            }

            @Override
            public void onLeftIconClick(View v) {
                AlbumActivity.this.finish();
            }
        });

        // Since select is still 0, the right text starts disabled, showing the finish string
        // formatted with 0 and max.
        updateTitleBar(select, max);
    }

    private void updateTitleBar(int select, int max) {
        // Negative counts are clamped to 0 for display only. For example, select -1 with max 9
        // disables the right text and formats it with 0 and 9. The clamp changes the parameter,
        // not the field.
        if (select <= 0) {
            mTitleBar.setRightTextEnabled(false);
            select = 0;
        } else {
            mTitleBar.setRightTextEnabled(true);
        }
        mTitleBar.setRightText(StringFormatter.format(this, R.string.finish, select, max));
    }

    private void selectImage(AlbumInfo albumInfo) {
        if (albumInfo != null) {
            // The current selection and count are passed along, so the limit check in the next
            // album counts images already picked in other albums.
            PhotoActivity.startActivity(this,
                    albumInfo.getName(),
                    albumInfo.getPhotos(),
                    selectImages,
                    max,
                    select);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoActivity's finish and onComplete both attach data, so a null data here goes
        // straight to the base class.
        if (requestCode == PhotoActivity.SELECT_IMAGES && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selectImages = data.getStringArrayListExtra("selectImages");
                onComplete(selectImages);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ArrayList<String> selectImages = data.getStringArrayListExtra("selectImages");
                onCancel(selectImages);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onCancel(ArrayList<String> selectImages) {
        // A null list leaves the current selection and count untouched.
        if (selectImages != null) {
            this.selectImages = selectImages;
            this.select = this.selectImages.size();
            updateTitleBar(select, max);
        }
    }

    private void onComplete(ArrayList<String> selectImages) {
        // 返回结果给调用方
        Intent data = new Intent();
        // Paths go back under "images", a different key from the "selectImages" key used between
        // this screen and PhotoActivity.
        data.putStringArrayListExtra("images", selectImages);
        AlbumActivity.this.setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    protected void onResume() {
        if (firstEnter) {
            loadData();
            firstEnter = false;
        }
        super.onResume();
    }

    private void loadData() {
        // AlbumLoader runs off the main thread. Only the adapter update is posted to the main
        // looper, because views may only be changed there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<AlbumInfo> albuminfos = AlbumLoader.loadAlbums(AlbumActivity.this);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setItems(albuminfos);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Calls release on the shared ImageLoader2 with this activity before the base teardown
        // runs.
        ImageLoader2.getInstance().release(this);
        super.onDestroy();
    }
}
