/*
 * Edits the user's nickname. The current nick arrives as the "nick" extra and is shown as a hint,
 * so the field starts empty. The toolbar menu item calls submit. Empty or unchanged input closes
 * the screen without a request, and input that fails PhoneUtils.isValidNick shows a toast.
 * Otherwise doSubmit sends userName to updateUserInfo. Success stores the name through
 * UserManager.updateUserInfo, posts NickChangeEvent and finishes. Error 777 and any other error
 * show different toasts and keep the screen open.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.event.user.NickChangeEvent;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.PhoneUtils;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class EditNickActivity extends ToolbarActivity {

    /**
     * Intent key that both startActivity and initBundle use.
     */
    private static final String NICK_EXTRA = "nick";

    public static void startActivity(Context context, String nick) {
        Intent intent = new Intent(context, EditNickActivity.class);
        intent.putExtra(NICK_EXTRA, nick);
        context.startActivity(intent);
    }

    private EditText mEditor;
    private String nick;

    @Override
    protected void initBundle() {
        super.initBundle();
        nick = getIntent().getStringExtra(NICK_EXTRA);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_edit_nick;
    }

    @Override
    protected void initContentView() {
        mEditor = (EditText) findViewById(R.id.editor_content);
        // The current nick is shown as a hint rather than as text, so submitting without typing
        // sends an empty value and closes the screen.
        if (!TextUtils.isEmpty(nick)) {
            mEditor.setHint(nick);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.format(this, R.string.edit_nick);
    }

    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    @Override
    public int getMenuTitle() {
        return R.string.submit;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        };
    }

    private void submit() {
        // The text is not trimmed, so " " counts as non-empty and goes on to isValidNick.
        String newNick = mEditor.getText().toString();
        if (TextUtils.isEmpty(newNick) || newNick.equals(nick)) {
            finish();
            return;
        }

        if (!PhoneUtils.isValidNick(newNick)) {
            ToastUtils.show(this, R.string.user_nick_not_legal);
            return;
        }

        doSubmit(newNick);
    }

    private void doSubmit(final String nickName) {

        // The loading dialog is hidden in onSaveSuccess and onSaveFailure, which between them
        // cover both callbacks.
        showLoadDialog();
        HttpClient
                .post("http://www.backend.example/cp_dcd_web//userInfo/updateUserInfo.app")
                .tag(this)
                .params("userName", nickName)
                .execute(new PowerCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleSubmitResult((CommonResponse<Void>) data);
                    }

                    public void handleSubmitResult(CommonResponse<Void> data) {
                        EditNickActivity.this.onSaveSuccess(nickName);
                    }

                    @Override
                    public void onError(RequestError error) {

                        // Code 777 shows the user_nick_un_use message. Any other code shows
                        // save_failure.
                        if (error.getCode() == 777) {
                            EditNickActivity.this.onSaveFailure(R.string.user_nick_un_use);
                        } else {
                            EditNickActivity.this.onSaveFailure(R.string.save_failure);
                        }

                    }
                });

    }

    private void onSaveSuccess(String newNick) {

        hideLoadDialog();

        // The cached UserInfo is changed in place and passed to updateUserInfo before
        // NickChangeEvent is posted.
        UserInfo mUserInfo = UserManager.getInstance().getUserInfo();
        mUserInfo.setUserName(newNick);
        UserManager.getInstance().updateUserInfo(mUserInfo);
        ToastUtils.show(this, R.string.save_success);
        EventBus.getDefault().post(new NickChangeEvent(newNick));
        finish();
    }

    /**
     * Hides the loading dialog and shows the given string resource while leaving the screen open,
     * so the user can edit and submit again.
     */
    private void onSaveFailure(int errorCodeRes) {
        hideLoadDialog();
        ToastUtils.show(this, errorCodeRes);
    }
}
