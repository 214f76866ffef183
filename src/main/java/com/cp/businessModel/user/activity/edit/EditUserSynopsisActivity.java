/*
 * Lets the user change their profile synopsis with the same flow as the nickname editor. It fills
 * the field from the session, then trims and checks the text on the title bar's right action and
 * sends it to the server. On success it updates the session, posts a user-info change event and
 * closes. Only emptiness is checked; no format rule applies. It reuses the nickname layout, so the
 * same titleBar and editContent ids are bound.
 */
package com.cp.businessModel.user.activity.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.user.event.UserEvents;
import com.cp.session.UserSession;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑用户简介
 *
 */

public class EditUserSynopsisActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.editContent)
    EditText editContent;

    public static void openActivity(Context context) {
        Intent starter = new Intent(context, EditUserSynopsisActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the caller is not an Activity.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_user_name);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        titleBar.setTitle("修改简介");
        // An exception while filling the field is swallowed, so the screen opens even if the
        // session read fails.
        try {
            editContent.setText(UserSession.getInstance().getSynopsis());
        } catch (Exception e) {
            //出错进行拦截
        }
    }


    @Override
    public void onRightBarClickBar(View v) {
        // Whitespace-only input trims to empty and is rejected with a toast before any request is
        // made.
        final String input = editContent.getText().toString().trim();
        if (ObjectUtils.isEmpty(input)) {
            ToastUtils.show("内容不能为空");
        } else {
            ApiClient.getInstance().executeUpdateUserSynopsis(input)
                    .compose(bindToLifecycle())
                    .compose(ApiTransformers.applySchedulers())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // A String result is shown as a message. Any other result type
                            // produces no toast.
                            if (o instanceof String) {
                                ToastUtils.show((String) o);
                            }
                            // Only this success path updates the session and closes the screen.
                            EventBus.getDefault().post(new UserEvents.UserInfoChangedEvent(UserSession.updateSynopsis(input)));
                            EditUserSynopsisActivity.this.finish();
                        }
                    }.bindView(titleBar.getRightTitle()));
        }
    }
}
