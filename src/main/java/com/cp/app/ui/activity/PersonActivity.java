/*
 * Shows the signed-in user's nickname, gender, profile text and region as rows, filled from
 * UserManager's cached UserInfo when the views are built. Tapping a row hands the edit to
 * UserManager2 with the current cached value. Nickname and gender changes come back as EventBus
 * events, which is why the activity registers in onCreate and unregisters in onDestroy. The region
 * comes back through onActivityResult under SELECT_ADDRESS; it is shown at once, posted to the
 * server, and written into the cached UserInfo once the post succeeds.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.widget.GroupItem;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseActivity;
import com.cp.db.AddressManager;
import com.cp.event.user.GenderChangeEvent;
import com.cp.event.user.NickChangeEvent;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.PickerDialog;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class PersonActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code passed to updateAddress and matched in onActivityResult to recognise the region
     * result.
     */
    private static final int SELECT_ADDRESS = 501;
    private TitleBar mTitleBar;
    private GroupItem mNick;
    private GroupItem mGender;
    private GroupItem mProfile;
    private GroupItem mSeat;
    private PickerDialog mPickerDialog;
    private DetailAddress mDetailAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the @Subscribe handlers below only receive
        // events while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.person_activity_layout;
    }

    @Override
    protected void initViews() {
        // Needs a cached UserInfo; its fields fill the rows below.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setOnTitleClickListener(onTitleClickListener);
        mNick = (GroupItem) findView(R.id.nick);
        mNick.setOnClickListener(this);
        mGender = (GroupItem) findView(R.id.gender);
        mGender.setOnClickListener(this);
        mProfile = (GroupItem) findView(R.id.profile);
        mProfile.setOnClickListener(this);
        mSeat = (GroupItem) findView(R.id.seat);
        mSeat.setOnClickListener(this);

        // The picker dialog also receives every activity result, but its callback here does
        // nothing.
        mPickerDialog = new PickerDialog(this);
        mPickerDialog.setPickerCallback(new PickerDialog.IPickerCallback() {
            @Override
            public void response(String address) {
            }
        });

        mNick.setContent(userInfo.getUserName());
        mGender.setContent(userInfo.getSex());
        mProfile.setContent(userInfo.getSynopsis());
        // Looks up the region from the cached province, city and area names; a null result shows
        // the placeholder text instead.
        mDetailAddress = AddressManager.getInstance().getDetailAddress(
                userInfo.getProvinceName(),
                userInfo.getCityName(),
                userInfo.getAreaName());

        if (mDetailAddress == null) {
            mSeat.setContent("未设置");
        } else {
            mSeat.setContent(mDetailAddress.getAddress());
        }
    }

    private TitleBar.OnTitleClickListener onTitleClickListener = new TitleBar.DefaultTitleClickListener() {
        @Override
        public void onLeftIconClick(View v) {
            finish();
            super.onLeftIconClick(v);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nick:
                // Each edit starts from the value currently in the cached UserInfo.
                UserManager2.getInstance().editNick(this, UserManager.getInstance().getUserInfo().getUserName());
                break;
            case R.id.gender:
                UserManager2.getInstance().editGender(this, UserManager.getInstance().getUserInfo().getSex());
                break;
            case R.id.profile:
                UserManager2.getInstance().editSummary(this, UserManager.getInstance().getUserInfo().getSynopsis());
                break;
            case R.id.seat:
                // Starts the region picker at the current location address, with the result
                // returned under SELECT_ADDRESS.
                UserManager2.getInstance().updateAddress(this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
                break;
        }
    }

    /**
     * 监听用户昵称改变事件
     */
    @Subscribe
    public void onEventMainThread(NickChangeEvent event) {
        // Null events are ignored; otherwise the row takes the new nickname.
        if (event != null) {
            String nick = event.getNick();
            mNick.setContent(nick);
        }
    }

    private void updateSynopsis(String synopsis) {
        mProfile.setContent(synopsis);
    }

    @Subscribe
    public void onEventMainThread(final GenderChangeEvent event) {
        // Null events are ignored; otherwise the row takes the new gender.
        if (event != null) {
            String gender = event.getGender();
            mGender.setContent(gender);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mPickerDialog.onActivityResult(requestCode, resultCode, data);

        // 更新用户修改的地址
        if (requestCode == SELECT_ADDRESS && data != null) {
            // The result must carry the picked region as a DetailAddress extra named "address";
            // without it nothing changes.
            final DetailAddress address = data.getParcelableExtra("address");
            if (address != null) {
                mSeat.setContent(address.getAddress());
                HttpClient
                        .post("http://www.server.example/cp_dcd_web//userInfo/updateCityById.app")
                        .tag(this)
                        .params("provinceName", address.getProvince())
                        .params("cityName", address.getCity())
                        .params("areaName", address.getArea())
                        .execute(new PowerCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                //noinspection unchecked
                                handleResponse((CommonResponse<Void>) response);
                            }

                            // Copies the picked province, city and area names into the cached
                            // UserInfo and saves it, so the cache matches what the server
                            // accepted.
                            public void handleResponse(CommonResponse<Void> response) {
                                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                                userInfo.setProvinceName(address.getProvince());
                                userInfo.setCityName(address.getCity());
                                userInfo.setAreaName(address.getArea());
                                UserManager.getInstance().saveUserInfo(userInfo);
                            }

                            @Override
                            public void onError(RequestError error) {
                            }
                        });
            }
        }
    }
}
