/*
 * Shows the car insurance home layout and closes it from either the title bar or the back key.
 */
package com.cp.app.ui.carinsurance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cp.R;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class CarInsuranceHomeActivity extends BaseLableWhiteActivity implements CommonTitleBarView.Callback {

    /**
     * Static entry point that can be called from any Context, such as an application context.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, CarInsuranceHomeActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getView() {
        return R.layout.car_insurance_activity_layout;
    }

    @Override
    protected void initView() {
        ((CommonTitleBarView) findViewById(R.id.titleBar)).setCallback(this);
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the title callback so both exits share one finish path; null
        // is passed because no view triggered it.
        onTitleBarClickBar(null);
    }

    /**
     * Right title bar taps are ignored.
     */
    @Override
    public void onRightBarClickBar(View view) {
    }

    @Override
    public void onTitleBarClickBar(View view) {
        finish();
    }
}
