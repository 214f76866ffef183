/*
 * Shows the screen reached after a car-loan submission, with the loan amount and three actions.
 * initView first binds the views through findViewI, then reads the amount from the shared
 * BaseCarLoanBean instance and shows "0" when it is null or empty. One click handler covers all
 * three actions. The back action closes the screen. The list action opens MyCarLoanListActivity
 * and closes this one. The chat action opens a single chat with the user id held in the bean's
 * blank bean, but only after checkUserInfoRange confirms that id exists; otherwise a toast is
 * shown.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;

public class UpSuccessCarLoanActivity extends BaseLableWhiteActivity implements View.OnClickListener {
    private TitleBar mTitleBar;
    private TextView mShowCarLoanMoney;
    private TextView mBackCarLoan;
    private TextView mGoToMyCarLoan;
    private BaseCarLoanBean mBaseCarLoanBean;
    private Button mOpenConversation;

    @Override
    public boolean isAddActivity() {
        return false;
    }

    /**
     * Binds the views and registers this activity as the click listener for the three action
     * views; initView relies on these fields being set before it uses them.
     */
    private void findViewI() {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mShowCarLoanMoney = (TextView) findView(R.id.show_car_loan_money);
        mBackCarLoan = (TextView) findView(R.id.back_car_loan);
        mBackCarLoan.setOnClickListener(this);
        mGoToMyCarLoan = (TextView) findView(R.id.go_to_my_car_loan);
        mGoToMyCarLoan.setOnClickListener(this);
        mOpenConversation = (Button) findView(R.id.open_conversation);
        mOpenConversation.setOnClickListener(this);
    }

    @Override
    protected int getView() {
        return R.layout.last_activity_layout;
    }

    @Override
    protected void initView() {
        findViewI();
        // The default left-icon handling runs first, then OrderFourActivity is started on top of
        // whatever that handling did.
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                startActivity(new Intent(UpSuccessCarLoanActivity.this, OrderFourActivity.class));
            }
        });
        // The amount is read from the process-wide BaseCarLoanBean instance rather than from the
        // intent, so it shows whatever that instance holds when this screen is built.
        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
        mShowCarLoanMoney.setText(TextUtils.isEmpty(mBaseCarLoanBean.getLoanMoney()) ? "0" : mBaseCarLoanBean.getLoanMoney());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_car_loan:
                finish();
                break;
            case R.id.go_to_my_car_loan:
                // Finishing right after starting the list means Back from the list does not return
                // to this screen.
                startActivity(new Intent(this, MyCarLoanListActivity.class));
                finish();
                break;
            case R.id.open_conversation:
                if (!checkUserInfoRange()) {
                    ToastUtils.show(this, "您的账号权限不足");
                } else {
                    UserManager2.getInstance().openSingleChat(this, mBaseCarLoanBean.getBlankBean().getUserId());
                }
                break;
        }
    }

    /**
     * Both parts are needed because openSingleChat dereferences getBlankBean() and passes its user
     * id, so a null bean or an empty id must stop the call.
     */
    private boolean checkUserInfoRange() {
        return mBaseCarLoanBean.getBlankBean() != null && !TextUtils.isEmpty(mBaseCarLoanBean.getBlankBean().getUserId());
    }
}
