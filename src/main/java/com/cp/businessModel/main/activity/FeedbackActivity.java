/*
 * Lets the user type feedback and send it to the feedback service from the title bar's right-hand
 * action. onCreate binds the views. initViewData then makes this activity the title bar's callback
 * target, and onRightBarClickBar is the override that handles that right-hand action. Empty input
 * is rejected with a toast before any request is sent. A successful request shows a toast and
 * closes the screen.
 */
package com.cp.businessModel.main.activity;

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
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;

/**
 * desc   : 意见反馈 页面
 */
public class FeedbackActivity extends BaseActivity {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // An activity started from a non-Activity context, such as the application, has no task to
        // join, so FLAG_ACTIVITY_NEW_TASK is required or startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ========================================  按钮控件 ========================================

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.editContent)
    EditText editContent;

    // ========================================  生命周期 ========================================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1. 加载布局
        setContentView(R.layout.activity_feedback_layout);
        // Must follow setContentView so the bound views exist; initViewData uses titleBar right
        // after this.
        ButterKnife.bind(this);

        // 2. 配置数据
        initViewData();
    }

    // ========================================  点击事件 ========================================

    /**
     * 右侧事件点击事件回调方法
     *
     * @param v 当前点击的 View 对象
     */
    @Override
    public void onRightBarClickBar(View v) {
        String feedbackInfo = editContent.getText().toString();
        // Empty input ends the click here with a toast, so no request is sent.
        if (ObjectUtils.isEmpty(feedbackInfo)) {
            ToastUtils.show("反馈内容不能为空");
            return;
        }
        // bindToLifecycle ties the request to this activity's lifecycle, so its result is not
        // delivered after the screen is gone.
        ApiClient.getFeedbackService().executeFeedback(feedbackInfo)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object value) {
                        ToastUtils.show(R.string.feedback_success);
                        // Finishing only on success keeps the typed text on screen when the
                        // request does not succeed.
                        FeedbackActivity.this.finish();
                    }
                }.bindView(titleBar.getRightTitle()));

    }

    // ========================================  内部方法 ========================================

    /**
     * 配置数据
     */
    private void initViewData() {
        titleBar.setCallback(this);
        titleBar.setTitle("反馈");
    }
}
