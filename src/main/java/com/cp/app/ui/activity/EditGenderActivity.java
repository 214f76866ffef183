/*
 * Lets the user pick the gender "男" or "女" from two rows. The current value arrives through the
 * "gender" extra set by startActivity. Tapping the row that matches the launch value just closes
 * the screen. Tapping the other row switches the check icons and immediately sends sex to
 * updateUserInfo. On success the cached UserInfo in UserManager is updated, GenderChangeEvent is
 * posted and the screen closes. On failure a toast is shown and the screen stays open.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.BaseActivity;
import com.cp.event.user.GenderChangeEvent;
import com.cp.library.util.ToastUtils;
import com.cp.listener.NavigationFinishListener;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class EditGenderActivity extends BaseActivity {

    private static final String TAG = "EditGenderActivity";

    private ImageView mBoyIcon;
    private ImageView mGirlIcon;

    /**
     * Gender passed in at launch. It is set only in initBundle and not after a choice, so both
     * click handlers compare against the launch value.
     */
    private String gender;

    /**
     * Puts the current gender under the "gender" key that initBundle reads back.
     */
    public static void startActivity(Context context,String gender){
        Intent intent = new Intent(context, EditGenderActivity.class);
        intent.putExtra("gender",gender);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        super.initBundle();
        gender = getIntent().getStringExtra("gender");
    }

    @Override
    protected int getContentView() {
        return R.layout.at_edit_gender;
    }

    @Override
    protected void initViews() {
        initToolbar();

        View boyLayout = findViewById(R.id.gender_boy_layout);
        View girlLayout = findViewById(R.id.gender_girl_layout);
        mBoyIcon = (ImageView) findViewById(R.id.gender_boy_icon);
        mGirlIcon = (ImageView) findViewById(R.id.gender_gril_icon);

        boyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("男".equals(gender)){
                    finish();
                }else {
                    updateView("男");
                }
            }
        });

        girlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("女".equals(gender)){
                    finish();
                }else {
                    updateView("女");
                }
            }
        });

        // When the launch value is neither gender, for example null, both icons keep their layout
        // visibility.
        if("男".equals(gender)){
            mGirlIcon.setVisibility(View.GONE);
            mBoyIcon.setVisibility(View.VISIBLE);
        }else if("女".equals(gender)){
            mGirlIcon.setVisibility(View.VISIBLE);
            mBoyIcon.setVisibility(View.GONE);
        }

    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigationFinishListener(this));
    }

    /**
     * The icons switch before the request is sent. If the save then fails, they stay on the new
     * choice while the stored value is unchanged.
     */
    public void updateView(String gender){
        if(gender.equals("男")){
            mGirlIcon.setVisibility(View.GONE);
            mBoyIcon.setVisibility(View.VISIBLE);
        }else if(gender.equals("女")){
            mGirlIcon.setVisibility(View.VISIBLE);
            mBoyIcon.setVisibility(View.GONE);
        }

        submit(gender);
    }

    private void submit(String gender) {
        doSubmit(gender);
    }

    @Override
    public void initData() {

    }

    /**
     * Shows the loading dialog, which onSaveSuccess or onSaveFailure hides. sex is final so that
     * the callback can pass it on.
     */
    private void doSubmit(final String sex) {
        showLoadDialog();
        HttpClient
                .post("http://www.backend.example/cp_dcd_web//userInfo/updateUserInfo.app")
                .tag(this)
                .params("sex", sex)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleSubmitResult((CommonResponse<Void>) data);
                    }

                    public void handleSubmitResult(CommonResponse<Void> data) {
                        EditGenderActivity.this.onSaveSuccess(sex);
                    }

                    @Override
                    public void onError(RequestError error) {
                        EditGenderActivity.this.onSaveFailure();
                    }
                });
    }

    /**
     * Reads the UserInfo from the UserManager singleton, sets the new sex and writes it back with
     * setUserInfo before the event is posted, so listeners see the updated data.
     */
    private void onSaveSuccess(final String sex) {
        hideLoadDialog();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setSex(sex);
        UserManager.getInstance().setUserInfo(userInfo);
        ToastUtils.show(this, R.string.save_success);
        EventBus.getDefault().post(new GenderChangeEvent(sex));
        finish();
    }

    private void onSaveFailure() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.save_failure);
    }
}
