/*
 * Shows one image full-screen in a PhotoView. star puts the url under PHOTO_URL, and initViews
 * reads it back and hands it to ImageLoader2 for display. Tapping the title bar's left icon closes
 * the screen.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;

import net.ellerix.library.imageloader.ImageLoader2;

import uk.co.senab.photoview.PhotoView;

public class UpPhotoActivity extends BaseActivity {
    private static final String PHOTO_URL = "url";
    TitleBar mTitleBar;
    PhotoView mPhoto;
    private String url;

    @Override
    protected int getContentView() {
        return R.layout.up_photo_view;
    }

    /**
     * This is the entry used by ShowUpPhotosActivity when a row is tapped.
     */
    public static void star(Context context, String url) {
        Intent intent = new Intent(context, UpPhotoActivity.class);
        intent.putExtra(PHOTO_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mPhoto = (PhotoView) findViewById(R.id.photo);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                finish();
            }
        });
        // Is null when the activity was started without star's extra.
        url = getIntent().getStringExtra(PHOTO_URL);
       ImageLoader2.getInstance().displayImage(UpPhotoActivity.this,url,mPhoto);
    }



}
