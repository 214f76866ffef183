/*
 * Image tile inflated from a layout with a progress overlay and an image view; callers toggle the
 * overlay with showProgress and goneProgress and display a picture with showImg, which hands the
 * path to ImageLoader2.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cp.R;
import com.cp.library.util.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import net.ellerix.library.imageloader.ImageLoader2;

public class UpLoanImgView extends FrameLayout {

    private AutoRelativeLayout mProgressBar;
    private ImageView mImageView;


    public UpLoanImgView(Context context) {
        super(context);
        initView(context);
    }

    public UpLoanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UpLoanImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.up_loan_data_view_layout, this, true);
        // Attached inflation returns this view, so this marks the whole tile clickable.
        view.setClickable(true);
        mProgressBar = (AutoRelativeLayout) view.findViewById(R.id.up_loan_progress);
        mImageView = (ImageView) view.findViewById(R.id.show_up_loan_img);
    }


    public void showProgress() {
        if (!ViewUtils.isVisible(mProgressBar)) {
            mProgressBar.setVisibility(VISIBLE);
        }
    }

    public void goneProgress() {
        mProgressBar.setVisibility(GONE);
    }

    public void showImg(Context context, String path) {
        // The image view is shown before loading starts; showImg does not hide the progress
        // overlay, so callers call goneProgress themselves.
        mImageView.setVisibility(VISIBLE);
        ImageLoader2.getInstance().displayImage(context, path, mImageView);

    }

    public void goneImg() {
        mImageView.setVisibility(GONE);
    }

    public interface ClickLitenner {
        void toDo();

        void delet();


    }
}
