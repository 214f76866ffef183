/*
 * A title-less dialog that shows the user's avatar, name and a title above a QR code of one fixed
 * string, with a close icon. onCreateView reads the three strings from the arguments, sizes the
 * window from the screen width, draws the code, fills the views and wires the close icon, in that
 * order. A close tap goes to DialogClickLitenner when one is set and dismisses the dialog when
 * none is.
 */
package com.cp.app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

/**
 * Avatar, name and title come from the three-argument constructor, which keeps them in the
 * arguments, so the system can re-create the dialog through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class UserCouponDialogFragment extends DialogFragment implements View.OnClickListener {
    private ImageView mUserAvatar, mCloseIv;

    private TextView mUserName;
    private TextView mCodeTitle;
    private String userName;
    private String avatarUrl;
    private String title;
    private DialogClickLitenner mClosClickLitenner;
    private RoundImageOptions mRoundImageOptions;
    private String TAG = "UserCouponDialogFragment";

    public UserCouponDialogFragment() {
        // Set in the no-argument constructor, which the three-argument one also calls, so
        // re-created dialogs get the same avatar options.
        mRoundImageOptions = ImageOptionsFactory.create(R.mipmap.login_head, R.mipmap.login_head);
    }

    public UserCouponDialogFragment(String avatarUrl, String userName, String title) {
        this();
        Bundle args = new Bundle();
        args.putString("avatarUrl", avatarUrl);
        args.putString("userName", userName);
        args.putString("title", title);
        setArguments(args);
    }

    public void setClosClickLitenner(DialogClickLitenner closClickLitenner) {
        mClosClickLitenner = closClickLitenner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again each time the view is created.
        avatarUrl = getArguments().getString("avatarUrl");
        userName = getArguments().getString("userName");
        title = getArguments().getString("title");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a screen 1080 pixels wide gives height 864 and width 864 * 4 / 3 = 1152.
        // setLayout takes width then height, so the window ends up 864 wide and 1152 tall.
        int height = (int) (dm.widthPixels * 0.8);//窗口尺寸按屏幕宽度比例调节
        int width = height * 4 / 3;
        View view = inflater.inflate(R.layout.fm_user_coupon_dialog, (ViewGroup) dialogWindow.findViewById(R.id.content), false);//主要创建就是这个对象
        createCode(dialogWindow, height, width, view);
        initView(view);
        initClick();
        return view;
    }

    private void createCode(Window dialogWindow, int height, int width, View view) {
        // The window size is applied from inside onCreateView.
        dialogWindow.setLayout(height, width);
        ImageView codeIv = (ImageView) view.findViewById(R.id.show_code_iv);
        // A 380 by 380 bitmap of a fixed string, with null as the fourth argument, so it is the
        // same for every user.
        Bitmap init = CodeUtils.createImage("www.portal.example/useCoupons", 380, 380, null);
        codeIv.setImageBitmap(init);

    }

    private void initClick() {
        mCloseIv.setOnClickListener(this);
    }

    private void initView(View view) {
        mUserAvatar = (ImageView) view.findViewById(R.id.avatar_iv);
        mCloseIv = (ImageView) view.findViewById(R.id.close_use_coupon_iv);
        // Loaded through ImageLoader2 with the round options made in the constructor.
        ImageLoader2.getInstance().display(getActivity(), avatarUrl, mUserAvatar, mRoundImageOptions);
        mUserName = (TextView) view.findViewById(R.id.user_name_tv);
        mCodeTitle = (TextView) view.findViewById(R.id.code_2d_title);
        mCodeTitle.setText(title);
        mUserName.setText(userName);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon has this listener, so any click closes. A dialog the system
        // re-created has no listener and closes itself.
        if (mClosClickLitenner == null) {
            dismiss();
            return;
        }
        mClosClickLitenner.close();

    }

    /**
     * The implementer's close() is responsible for dismissing the dialog.
     */
    public interface DialogClickLitenner {
        void close();
    }


}
