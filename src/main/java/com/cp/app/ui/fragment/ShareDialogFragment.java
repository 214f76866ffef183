/*
 * A title-less, non-cancelable dialog that shows a result image, a message, a share button and a
 * close icon, and forwards taps on the button and icon to a ShareDialogClickListenner. The text
 * and image come from the two-argument constructor. The share button's visibility comes from
 * visible, which findView reads once while the view is created, so setVisible has to be called
 * before the dialog is shown.
 */
package com.cp.app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

@SuppressLint("ValidFragment")
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {
    private ImageView mDissmis, mRusultIv;


    private TextView mContent;
    private Button mShareBt;
    private ShareDialogClickListenner mShareDialogClickListenner;
    private String content;
    /**
     * Drawable resource id that initContent decodes into a bitmap.
     */
    private int imageRes;
    private String TAG = "UserCouponDialogFragment";
    /**
     * A View visibility constant applied to the share button. Its default 0 equals View.VISIBLE.
     */
    private int visible;

    public ShareDialogFragment() {

    }

    /**
     * Held only in fields. The no-argument constructor leaves them null and 0.
     */
    public ShareDialogFragment(String content, int imageRes) {
        this.content = content;
        this.imageRes = imageRes;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(@NonNull int visible) {
        this.visible = visible;
    }

    public void setShareDialogClickListenner(ShareDialogClickListenner mShareDialogClickListenner) {
        this.mShareDialogClickListenner = mShareDialogClickListenner;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog never calls dismiss itself, so closing it is left to the listener's cancle().
        setCancelable(false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window's content view is the parent only for layout params. attachToRoot false
        // leaves the adding to the dialog.
        View view = inflater.inflate(R.layout.fm_share_dialog, (ViewGroup) getDialog().getWindow().findViewById(R.id.content), false);//主要创建就是这个对象
        findView(view);
        initContent();
        return view;
    }

    private void initContent() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageRes);
        mRusultIv.setImageBitmap(bitmap);
        mContent.setText(content);


        mShareBt.setOnClickListener(this);
        mDissmis.setOnClickListener(this);
    }

    private void findView(View view) {
        mRusultIv = (ImageView) view.findViewById(R.id.iv_success);
        mContent = (TextView) view.findViewById(R.id.getting_content);
        mShareBt = (Button) view.findViewById(R.id.share);
        mShareBt.setVisibility(setBtmVisibility());
        mDissmis = (ImageView) view.findViewById(R.id.cancel);
    }

    /**
     * Returns visible unchanged. findView applies it to the share button.
     */
    public int setBtmVisibility() {
        return getVisible();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                // Forwards a share only when the button is visible.
                if (mShareBt.getVisibility() == View.VISIBLE)
                mShareDialogClickListenner.sharing();
                break;
            case R.id.cancel:
                mShareDialogClickListenner.cancle();
                break;
            default:
                break;
        }
    }

    public interface ShareDialogClickListenner {
        void sharing();

        void cancle();
    }
}
