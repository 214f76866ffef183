/*
 * Shows the signed-in user's points screen, with avatar, name, grade and two lists of rows.
 * onCreate binds the views, wraps the number and privilege layouts in two helpers, shows the
 * spinner and asks the server for the user by token. On success the user is saved to UserSession,
 * the header and both layouts are filled, and the body replaces the spinner. On error the screen
 * closes. onResume pushes the session's integral and currency back into the content helper, so
 * values changed on other screens appear when this one returns.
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.my.ui.integral.helper.IntegralContentLayoutListHelper;
import com.cp.my.ui.integral.helper.IntegralBottomLayoutListHelper;
import com.cp.configuration.ActivityLauncher;
import com.cp.session.UserSession;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.annotations.NonNull;

public class MyIntegral extends BaseActivity {
    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;
    @BindView(R.id.container)
    ScrollView container;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.imageBG)
    ImageView imageBG;
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.textGradeLeft)
    TextView textGradeLeft;
    @BindView(R.id.textGradeRight)
    TextView textGradeRight;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textGrade)
    TextView textGrade;
    @BindView(R.id.layoutNumber)
    LinearLayout layoutNumber;
    @BindView(R.id.layoutPrivilege)
    LinearLayout layoutPrivilege;
    /**
     * Holds the integral and currency numbers and supplies the rows placed in layoutNumber. It is
     * created in onCreate, before onResume first reads it.
     */
    private IntegralContentLayoutListHelper mContentLayoutListHelper;
    /**
     * Supplies the rows placed in layoutPrivilege.
     */
    private IntegralBottomLayoutListHelper mBottomLayoutListHelper;

    /**
     * A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
     * added in that case. The launch goes through ActivityLauncher rather than
     * context.startActivity.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MyIntegral.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.getInstance().startActivity(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_integral_layout);
        ButterKnife.bind(this);
        mContentLayoutListHelper = new IntegralContentLayoutListHelper(layoutNumber);
        mBottomLayoutListHelper = new IntegralBottomLayoutListHelper(layoutPrivilege);
        // Hides the body before the request starts, so the spinner stays until a non-empty user
        // arrives.
        hideBody();
        requestData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume runs right after onCreate, before the request returns, so it shows
        // whatever UserSession already held. Later resumes show the values that requestData saved.
        mContentLayoutListHelper.setNumberToIntegral(UserSession.getUserInfo().getTotalIntegral());
        mContentLayoutListHelper.setNumberToCurrency(UserSession.getUserInfo().getCurrency());
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key to the title-bar handler, so both ways out only finish the
        // screen.
        onImageTitleBarBackClicked();
    }

    @OnClick(R.id.imageTitleBarBack)
    public void onImageTitleBarBackClicked() {
        finish();
    }


    /**
     * Body and spinner are always toggled together, so exactly one of them is visible.
     */
    public void hideBody() {
        container.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);

    }

    public void showBody() {
        container.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

    }

    /**
     * bindToLifecycle ties the request to this activity's lifecycle, and applySchedulers sets the
     * threads for the call and its callbacks.
     */
    private void requestData() {
        ApiClient
                .getUserApi()
                .queryUserByToken()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo o) {
                        // An empty user returns without calling showBody, so the screen stays on
                        // the spinner.
                        if (ObjectUtils.isEmpty(o))
                            return;
                        // Saving to the session before initData lets later onResume calls read
                        // these fresh totals.
                        UserSession.setUserInfo(o);
                        initData(o);
                        showBody();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the base error handling runs, the screen closes, since there is
                        // nothing to show without the user.
                        finish();
                    }
                });
    }

    private void initData(UserInfo info) {
        // hashCode() is passed as the request tag for both image loads.
        ImageLoader2.getInstance().loadResource(hashCode(), R.mipmap.shop_my_integral_bg, imageBG);
        // The avatar is requested at 70 by 70.
        ImageLoader2.getInstance().loadImage(hashCode(), info.getUserImgPath(), 70, 70, imageUserPicture);
        textUserName.setText(info.getUserName());
        // Shows the grade with its neighbours on each side. For example, grade 0 gives "V 0", "V
        // 0", "V 1", because -1 is clamped.
        setGradeNumber(textGradeLeft, info.getGrade() - 1);
        setGradeNumber(textGrade, info.getGrade());
        setGradeNumber(textGradeRight , info.getGrade() + 1);
        mContentLayoutListHelper.setNumberToIntegral(info.getTotalIntegral());
        mContentLayoutListHelper.setNumberToCurrency(info.getCurrency());
        // Clearing first keeps a repeated initData from stacking duplicate rows. The helper's
        // current view list is then re-added in order.
        layoutNumber.removeAllViews();
        for (View view : mContentLayoutListHelper.getViewList()) {
            layoutNumber.addView(view);
        }

        layoutPrivilege.removeAllViews();
        for (View view :mBottomLayoutListHelper.getViewList()){
            layoutPrivilege.addView(view);
        }
    }

    /**
     * Negative numbers show as 0, so -1 becomes "V 0". Any other number is shown as is after "V ".
     */
    private void setGradeNumber(TextView textView, int number) {
        textView.setText("V " + (number < 0 ? 0 : number));
    }
}
