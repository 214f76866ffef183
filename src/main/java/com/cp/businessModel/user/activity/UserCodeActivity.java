/*
 * Shows the signed-in user's profile card and a QR code built from their user id. onCreate binds
 * the views, wires the title bar and calls initData. initData reads the session's UserInfo once,
 * fills in the avatar, sex icon, name and synopsis, then passes the same object to setCodeImage.
 * setCodeImage encodes a small JSON payload into a square bitmap with the launcher icon drawn as
 * its centre logo.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.session.UserSession;
import net.ellerix.library.imageloader.ImageLoader2;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.DisplayUtil;

public class UserCodeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;

    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;

    @BindView(R.id.imageUserSexIcon)
    ImageView imageUserSexIcon;

    @BindView(R.id.textUserName)
    TextView textUserName;

    @BindView(R.id.textSynopsis)
    TextView textSynopsis;

    @BindView(R.id.layoutUserInfo)
    RelativeLayout layoutUserInfo;

    @BindView(R.id.imageCode)
    ImageView imageCode;

    @BindView(R.id.textCodeInfo)
    TextView textCodeInfo;

    /**
     * 打开UserCodeActivity
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, UserCodeActivity.class);
        // A context that is not an Activity, such as the application context, has no task to join,
        // so starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_code);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; titleBar is used on the very next line.
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        titleBar.setTitle("我的二维码");
        initData();
    }

    /**
     * 初始化数据。
     */
    private void initData() {
        UserInfo userInfo = UserSession.getUserInfo();
        // The activity's hashCode is passed as a tag that groups this screen's image requests, and
        // the avatar is requested at 60x60.
        ImageLoader2.getInstance().loadImage(hashCode(), userInfo.getUserImgPath(), 60, 60, imageUserPicture);
        // Any value other than exactly "男", including an empty string, shows the girl icon.
        if (userInfo.getSex().equals("男")) {
            ImageLoader2.getInstance().loadImage(hashCode(), R.mipmap.user_icon_man, imageUserSexIcon);
        } else {
            ImageLoader2.getInstance().loadImage(hashCode(), R.mipmap.user_icon_girl, imageUserSexIcon);
        }
        textUserName.setText(userInfo.getUserName());
        textSynopsis.setText(userInfo.getSynopsis());
        setCodeImage(userInfo);
        textCodeInfo.setText("扫一扫上面的二维码 关注我");
    }

    /**
     * 设置二维码。
     */
    private void setCodeImage(UserInfo userInfo) {
        // The payload looks like {"type":"1","value":"<userId>"}, and type is stored as the string
        // "1", not as a number.
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("type", "1");
        gsonObject.addProperty("value", userInfo.getUserId());
        LogUtils.json(gsonObject.toString());
        // 200dp is converted to pixels, so on a screen density of 3.0 this gives 600 and the code
        // is drawn as a 600x600 bitmap.
        int bitmapSize = DisplayUtil.dip2px(this, 200f);
        imageCode.setImageBitmap(CodeUtils.createImage(gsonObject.toString(), bitmapSize, bitmapSize,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
    }
}
