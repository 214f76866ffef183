/*
 * Menu screen with three entries that open UserCarLoanListActivity, NewDemandActivity or
 * UserCarInsuranceListActivity when tapped, all routed through one onClick.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.cp.R;
import com.cp.app.ui.carinsurance.activity.UserCarInsuranceListActivity;
import com.cp.app.ui.carloans.activity.UserCarLoanListActivity;
import com.cp.base.deprecated.BaseActivity;

public class PushGiveMeActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mUserCarLoan;
    private LinearLayout mMyNewsBroadcast;
    private LinearLayout mMyCarInsurance;

    @Override
    protected int getContentView() {
        return R.layout.push_me_activity_layout;
    }

    @Override
    protected void initViews() {
        mUserCarLoan = findView(R.id.user_car_loan);//车贷推送
        mUserCarLoan.setOnClickListener(this);
        mMyNewsBroadcast = findView(R.id.my_news_broadcast);
        mMyNewsBroadcast.setOnClickListener(this);
        mMyCarInsurance = findView(R.id.my_car_insurance);//车险推送
        mMyCarInsurance.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_car_loan://车贷

                startActivity(new Intent(this, UserCarLoanListActivity.class));
                // Only the car-loan entry finishes this menu, so Back from the loan list skips it;
                // the other two entries leave it on the back stack.
                finish();
                break;
            case R.id.my_news_broadcast:
                NewDemandActivity.start(this);
                break;
            case R.id.my_car_insurance://车险
                startActivity(new Intent(this, UserCarInsuranceListActivity.class));
                break;

        }
    }
}
