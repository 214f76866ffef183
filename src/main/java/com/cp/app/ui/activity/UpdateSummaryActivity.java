/*
 * Lets the signed-in user edit their profile summary (synopsis). The current value arrives as an
 * intent extra and is shown as the editor hint. The toolbar's submit menu posts the new text to
 * the server. On success the cached user is updated and saved, a SummaryChangedEvent is posted on
 * EventBus and the screen closes. On failure a toast is shown and the screen stays open so the
 * user can submit again.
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
import com.cp.event.user.SummaryChangedEvent;
import com.cp.library.util.ToastUtils;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心-->修改简介
 */
@Deprecated
public class UpdateSummaryActivity extends ToolbarActivity {
    /**
     * Extra key that startActivity writes and initBundle reads back.
     */
    private static final String SUMMARY_EXTRA = "summary";

    /**
     * The summary before editing, or null when the caller passed none. It serves both as the
     * editor hint and as the value submit compares against to spot an unchanged edit.
     */
    private String summary;

    private EditText mEditor;

    public static void startActivity(Context context, String summary) {
        Intent intent = new Intent(context, UpdateSummaryActivity.class);
        intent.putExtra(SUMMARY_EXTRA, summary);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_update_summary;
    }

    @Override
    protected void initContentView() {
        mEditor = (EditText) findViewById(R.id.editor_content);
        if (!TextUtils.isEmpty(summary)) {
            // The old text is set only as a hint, so the editor starts empty. Submitting without
            // typing therefore just closes the page and leaves the old summary in place.
            mEditor.setHint(summary);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.format(this, R.string.edit_summary);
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

    @Override
    public void initBundle() {
        summary = getIntent().getStringExtra(SUMMARY_EXTRA);
    }

    private void submit() {
        String content = mEditor.getText().toString();
        // Example: with summary "abc", typing "abc" or leaving the field empty sends no request.
        // Typing "abd" calls doSubmit("abd").
        if (!TextUtils.isEmpty(content) && !content.equals(summary)) {
            doSubmit(content);
        } else {
            //内容为空或者没有变化，则直接关闭此页面
            finish();
        }
    }

    private void doSubmit(final String text) {
        // The load dialog stays up until onSaveSuccess or onSaveFailure hides it.
        showLoadDialog();
        HttpClient.post("http://www.app.example/cp_dcd_web//userInfo/updateSynopsis.app").tag(this)
                .params("synopsis", text)
                .execute(new PowerCallback<CommonResponse<Void>>() {
                    @Override
                    public void onSuccess(CommonResponse<Void> response) {
                        onSaveSuccess(text);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onSaveFailure();
                    }
                });
    }

    private void onSaveSuccess(String text) {
        hideLoadDialog();
        // Updates the shared cached user and persists it, so screens that read UserManager see the
        // new summary. The event then tells listeners the new text before this page finishes.
        UserInfo user = UserManager.getInstance().getUser();
        user.setSynopsis(text);
        UserManager.getInstance().saveUser(user);
        ToastUtils.show(this, R.string.save_success);
        EventBus.getDefault().post(new SummaryChangedEvent(text));
        finish();
    }

    /**
     * Leaves the editor content as it is, so the same text can be submitted again.
     */
    private void onSaveFailure() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.save_failure);
    }

}
