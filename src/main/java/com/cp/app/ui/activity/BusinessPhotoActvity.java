/*
 * Displays a business licence image in a zoomable photo view, titled with the owner's name.
 * initBundle takes the image address and the name from one of two pairs of extra keys, picked by
 * the intent type. initViews binds the views and starts the load, and the loader's callbacks drive
 * the progress bar and a tap-to-retry error text.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoView;

/**
 * 营业执照大图展示
 */

public class BusinessPhotoActvity extends BaseActivity {
    private TextView mErrorText;
    private ProgressBar mProgress;
    private PhotoView mBusinessPhoto;
    private String mBusinessPhoto1;
    private TitleBar mTitleBar;
    private String mMUserName;

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // The intent must carry a type, since getType() is dereferenced; "type_userP" selects the
        // "user_bean" and "business_bean" keys, and any other type selects "businessphoto" and
        // "name".
        if (intent.getType().equals("type_userP")) {
            mMUserName = intent.getStringExtra("user_bean");
            mBusinessPhoto1 = intent.getStringExtra("business_bean");
        } else {
            mBusinessPhoto1 = intent.getStringExtra("businessphoto");
            mMUserName = intent.getStringExtra("name");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.businessente_photo_activity;
    }

    @Override
    protected void initViews() {
        mErrorText = (TextView) findViewById(R.id.error_text);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        mBusinessPhoto = (PhotoView) findViewById(R.id.business_photo);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        // A missing name shows as the text null before the suffix, since string concatenation
        // turns null into "null".
        mTitleBar.setTitle(mMUserName + "的营业执照");
        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);
        showBusinessPhoto();
    }

    /**
     * Each call starts a fresh load; on failure the error text becomes a retry button that hides
     * itself and calls this method again, so retries can repeat without limit.
     */
    private void showBusinessPhoto() {
        ImageLoader2.getInstance().display(this, mBusinessPhoto1, mBusinessPhoto, new ImageLoadingListener() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                mProgress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailure() {
                mProgress.setVisibility(View.GONE);
                mErrorText.setVisibility(View.VISIBLE);
                mErrorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mErrorText.setVisibility(View.GONE);
                        showBusinessPhoto();
                    }
                });
            }

            @Override
            public void onLoadStart() {
                mProgress.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * As a field initializer it is assigned at construction, so it is ready when initViews uses
     * it; only the back arrow does anything, closing the screen.
     */
    private TitleBar.OnTitleClickListener mOnTitleClickListener=new TitleBar.OnTitleClickListener() {
        @Override
        public void onLeftIconClick(View v) {
            finish();
        }

        @Override
        public void onLeftTextClick(View v) {

        }

        @Override
        public void onRightIconClick(View v) {

        }

        @Override
        public void onRightTextClick(View v) {

        }

        @Override
        public void onRightButtonClick(View v) {

        }
    };
}
