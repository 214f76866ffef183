/*
 * Keeps a title field and a back handler that finishes the activity, returning the user to the
 * screen below it.
 */
package com.cp.businessModel.currency.activity;

import android.widget.TextView;

import com.cp.base.BaseActivity;

/**
 * The recharge help screen, as far as its ButterKnife binding names it: the title and the back
 * button, which closes the screen. Nothing in this tree opens it.
 */
public class RechargeHelpActivity extends BaseActivity {
    TextView textTitleBarTitle;

    public void onImageTitleBarBackClicked() {
        finish();
    }
}
