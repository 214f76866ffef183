/*
 * Shows and edits the signed-in user's profile rows: name, sex, intro, address, avatar, picture
 * wall and code. onResume reads the user again from UserSession, so values changed in the edit
 * screens show up on return. Sex is chosen in a dialog that reports back through onSelection.
 * Address comes back through onActivityResult with SELECT_ADDRESS. In both cases a request is sent
 * to the server, bound to the activity lifecycle; only on success is the UserSession copy updated,
 * the row refreshed and a UserInfoChangedEvent posted on EventBus.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.UserInfo;
import com.cp.app.user.UserManager2;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.HorizontalView;
import com.cp.businessModel.user.event.UserEvents;
import com.cp.businessModel.user.activity.edit.EditUserNameActivity;
import com.cp.businessModel.user.activity.edit.EditUserSynopsisActivity;
import com.cp.session.UserSession;
import com.cp.db.AddressManager;
import com.cp.utils.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

public class MyInfoActivity extends BaseActivity implements MaterialDialog.ListCallback {

    /**
     * Request code passed when the address picker is started and checked again in
     * onActivityResult.
     */
    private static final int SELECT_ADDRESS = 501;

    @BindView(R.id.imageTitleBarBack)
    ImageView imageTitleBarBack;
    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.hvPictureWall)
    HorizontalView hvPictureWall;
    @BindView(R.id.hvUserPicture)
    HorizontalView hvUserPicture;
    @BindView(R.id.hvUserName)
    HorizontalView hvUserName;
    @BindView(R.id.hvUserSex)
    HorizontalView hvUserSex;
    @BindView(R.id.hvUserIntro)
    HorizontalView hvUserIntro;
    @BindView(R.id.hvCode)
    HorizontalView hvCode;
    @BindView(R.id.hvAddress)
    HorizontalView hvAddress;

    /**
     * Replaced on each onResume with the current UserSession user.
     */
    private UserInfo mUserInfo;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        // A context that is not an activity cannot start an activity in its own task, so a new
        // task is asked for.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for SELECT_ADDRESS that carry an intent are handled. An empty address
        // returns without sending a request.
        if (requestCode == SELECT_ADDRESS && data != null) {
            final DetailAddress address = data.getParcelableExtra("address");
            if (ObjectUtils.isEmpty(address)) {
                return;
            }

            ApiClient.getUserService().executeUpdateUserAddress(address.getProvince(),
                    address.getCity(), address.getArea())
                    .compose(this.bindToLifecycle())
                    .compose(ApiTransformers.<Object>defaultTransformer())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            // The session copy is changed only after the server accepts the
                            // update, so a failed request leaves both the cache and the row as
                            // they were.
                            UserInfo info = UserSession.updateAddress(
                                    address.getProvince(),
                                    address.getCity(),
                                    address.getArea());

                            // Example: city "A" and area "B" show as "A · B". The province is sent
                            // to the server but not displayed.
                            hvAddress.setContent(address.getCity() + " · " + address.getArea());

                            EventBus.getDefault().post(new UserEvents.UserInfoChangedEvent(info));
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 重新读取用户信息（从编辑页面返回可以显示最新的）
        mUserInfo = UserSession.getUserInfo();
        hvUserName.setContent(mUserInfo.getUserName());
        hvUserSex.setContent(mUserInfo.getSex());
        hvUserIntro.setContent(mUserInfo.getSynopsis());
        // Uses the same "city · area" form as the update path, so the row looks the same after a
        // reload.
        hvAddress.setContent(mUserInfo.getCityName() + " · " + mUserInfo.getAreaName());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same handler as the title bar button, so both simply finish the
        // activity.
        onImageTitleBarBackClicked();
    }

    @OnClick(R.id.imageTitleBarBack)
    public void onImageTitleBarBackClicked() {
        this.finish();
    }

    @OnClick(R.id.hvPictureWall)
    public void onHvPictureWallClicked() {
        UserPictureActivity.openWallPictureActivity(this, R.mipmap.user_bg);
    }

    @OnClick(R.id.hvUserPicture)
    public void onHvUserPictureClicked() {
        // Any exception while reading the avatar path or opening the screen is ignored, and the
        // tap then does nothing.
        try {
            UserPictureActivity.openUserPictureActivity(this,
                    UserSession.getUserInfo().getUserImgPath());
        } catch (Exception ignore) {
        }
    }

    @OnClick(R.id.hvUserName)
    public void onHvUserNameClicked() {
        EditUserNameActivity.openActivity(this);
    }

    @OnClick(R.id.hvUserSex)
    public void onHvUserSexClicked() {
        // The text of the chosen item is passed to onSelection. The negative button closes the
        // dialog without a callback.
        new MaterialDialog.Builder(this)
                .items(new CharSequence[]{"男", "女"})
                .itemsCallback(this)
                .negativeText("取消")
                .build()
                .show();
    }

    @OnClick(R.id.hvUserIntro)
    public void onHvUserIntroClicked() {
        EditUserSynopsisActivity.openActivity(this);
    }

    @OnClick(R.id.hvCode)
    public void onHvCodeClicked() {
        UserCodeActivity.openActivity(this);
    }

    @OnClick(R.id.hvAddress)
    public void onHvAddressClicked() {
        // 这里传递的是当前定位的地址
        UserManager2.getInstance().updateAddress(this, AddressManager.getInstance().getLocationAddress(),
                SELECT_ADDRESS);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int i, final CharSequence text) {
        // The value sent to the server is the item text itself, one of the two dialog entries.
        final String sex = text.toString();

        ApiClient.getUserService().executeUpdateUserSex(sex)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.<Object>defaultTransformer())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        UserInfo info = UserSession.updateSex(sex);

                        hvUserSex.setContent(info.getSex());

                        EventBus.getDefault().post(new UserEvents.UserInfoChangedEvent(info));
                    }
                });
    }
}
