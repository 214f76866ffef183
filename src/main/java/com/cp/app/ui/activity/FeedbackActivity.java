/*
 * Lets the user type feedback and send it to the server: the title bar's right button submits and
 * the left button closes. submit rejects empty text with a toast, and feedback posts the text
 * while a loading dialog is shown. Success hides the dialog, shows a toast and finishes; failure
 * hides it and shows a toast, leaving the text in place for another try.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

@Deprecated
public class FeedbackActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    private EditText mContent;

    @Override
    protected int getContentView() {
        return R.layout.at_feedback;
    }

    @Override
    protected void initViews() {
        initTitleBar();
        mContent = (EditText) findViewById(R.id.editor_content);
    }

    private void initTitleBar() {
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                finish();
            }

            @Override
            public void onRightTextClick(View v) {
                super.onRightTextClick(v);
                submit();
            }
        });
    }

    /**
     * Only null or zero-length text is rejected, so whitespace-only feedback is still sent.
     */
    private void submit() {
        String content = mContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, R.string.feedback_content_must_not_empty);
        } else {
            feedback(content);
        }
    }

    private void feedback(String content) {
        // The load dialog shown here is hidden by both onFeedbackSuccess and onFeedbackFailure,
        // and the request is tagged with this activity.
        showLoadDialog();
        HttpClient.post("http://www.app.example/cp_dcd_web//menu/addFeedback.app")
                .tag(this)
                .params("content", content)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onFeedbackResponse((CommonResponse<Void>) object);
                    }

                    public void onFeedbackResponse(CommonResponse<Void> response) {
                        onFeedbackSuccess();
                    }

                    @Override
                    public void onError(RequestError error) {
                        onFeedbackFailure();
                    }
                });
    }

    private void onFeedbackSuccess() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.feedback_success);
        finish();
    }

    /**
     * The screen stays open with the typed text, so the user can submit again.
     */
    private void onFeedbackFailure() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.feedback_failure);
    }
}
