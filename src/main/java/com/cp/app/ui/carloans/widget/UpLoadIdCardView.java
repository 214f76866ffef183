/*
 * Upload panel inflated from a layout with a prompt text, an error text, a progress bar, a
 * not-uploaded area and a preview image. Taps on the error text, the not-uploaded area and the
 * preview go to errorToDo, toSelectPhoto and reSelectPhoto on the ClickLitenner. Each show or gone
 * method changes one child's visibility only, so callers combine them to move between states, such
 * as hiding the progress bar and the not-uploaded area and then showing the preview once an upload
 * ends.
 */
package com.cp.app.ui.carloans.widget;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class UpLoadIdCardView extends AutoFrameLayout {

    TextView mShowUpTextTv;
    private TextView mUoError;
    private ProgressBar mProgressBar;
    AutoLinearLayout mNotUpRoot;
    ImageView mShowUpedImg;
    private ClickLitenner mClickLitenner;


    public UpLoadIdCardView(Context context) {
        super(context);
        initView(context);
    }

    public UpLoadIdCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UpLoadIdCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        // Attached inflation returns this view, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.up_id_card_view, this, true);
        mShowUpTextTv = (TextView) view.findViewById(R.id.show_up_text_tv);
        mUoError = (TextView) view.findViewById(R.id.show_up_error);
        mUoError.setClickable(true);
        mUoError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reads the listener at tap time, so it can be set after
                // construction; with none set, taps do nothing.
                if (mClickLitenner != null) {
                    mClickLitenner.errorToDo();
                }
            }
        });
        mProgressBar = (ProgressBar) view.findViewById(R.id.upload_progress);
        mNotUpRoot = (AutoLinearLayout) view.findViewById(R.id.not_up_root);
        mNotUpRoot.setClickable(true);
        mNotUpRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLitenner != null) {
                    mClickLitenner.toSelectPhoto();
                }
            }
        });
        mShowUpedImg = (ImageView) view.findViewById(R.id.show_uped_img);
        mShowUpedImg.setClickable(true);
        mShowUpedImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLitenner != null) {
                    mClickLitenner.reSelectPhoto();
                }
            }
        });
    }

    /**
     * Only the error text changes; the progress bar and the preview keep their visibility.
     */
    public void showUpEorr() {
        mUoError.setVisibility(VISIBLE);
    }


    public void goneUpEorr() {
        mUoError.setVisibility(GONE);
    }


    public void showProgress() {
        mProgressBar.setVisibility(VISIBLE);
    }

    public void goneProgress() {
        mProgressBar.setVisibility(GONE);
    }


    public void goneNotUp() {
        mNotUpRoot.setVisibility(GONE);
    }

    public void showImg(Context context, String src) {
        mShowUpedImg.setVisibility(VISIBLE);
        // Glide loads src, a path or URL string, scaled with fitCenter to fit inside the view
        // without cropping; the request is bound to the given context's lifecycle.
        Glide.with(context)
                .load(src)
                .apply(new RequestOptions().fitCenter())
                .into(mShowUpedImg);
    }

    public void setShowUpTextTv(String text) {
        mShowUpTextTv.setText(text);
    }

    public void goneShowUpTextTv() {
        mShowUpTextTv.setVisibility(GONE);
    }

    public interface ClickLitenner {
        /**
         * 显示上传错误的时候点击
         */
        void errorToDo();

        /**
         * 选择照片
         */
        void toSelectPhoto();

        /**
         * 重新选择照片
         */
        void reSelectPhoto();
    }

    /**
     * Accepts null, which stops forwarding of all three taps.
     */
    public void setClickLitenner(ClickLitenner mClickLitenner) {
        this.mClickLitenner = mClickLitenner;
    }
}
