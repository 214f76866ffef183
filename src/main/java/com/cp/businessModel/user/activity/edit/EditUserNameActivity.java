/*
 * Lets the user change their nickname. The screen opens with the current session name filled in.
 * When the title bar's right action fires, it trims and checks the text and sends it to the
 * server. On success it updates the session, posts a user-info change event and closes. Emptiness
 * is checked before validity, so a blank entry gets the more specific message.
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
import com.cp.utils.PhoneUtils;
import com.cp.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑用户昵称
 *
 */

public class EditUserNameActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.editContent)
    EditText editContent;

    /**
     * Starts the editor from any kind of context.
     */
    public static void openActivity(Context context) {
        Intent starter = new Intent(context, EditUserNameActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context.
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
        titleBar.setTitle("修改昵称");
        // Any exception while reading the session or setting the text is caught, so the screen
        // still opens with the field as the layout leaves it.
        try {
            editContent.setText(UserSession.getInstance().getUserName());
        } catch (Exception e) {
            //出错进行拦截
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRightBarClickBar(View v) {
        // Trimming turns whitespace-only input into an empty string, which fails the first check
        // without sending a request.
        final String input = editContent.getText().toString().trim();
        if (ObjectUtils.isEmpty(input)) {
            ToastUtils.show("用户名不能为空");
        } else if (!PhoneUtils.isValidUserName(input)) {
            ToastUtils.show("用户名不合法");
        } else {
            // The request is tied to this activity's lifecycle and given the shared scheduler
            // setup before subscribing.
            ApiClient.getInstance().executeUpdateUserName(input)
                    .compose(bindToLifecycle())
                    .compose(ApiTransformers.applySchedulers())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // A String result is shown as a toast message. Any other result type
                            // shows nothing.
                            if (o instanceof String) {
                                ToastUtils.show((String) o);
                            }
                            // The session name changes only after the server accepts the request,
                            // and the event carries whatever updateUserName returns.
                            EventBus.getDefault().post(new UserEvents.UserInfoChangedEvent(UserSession.updateUserName(input)));
                            EditUserNameActivity.this.finish();
                        }
                    }.bindView(titleBar.getRightTitle()));
        }
    }
}
