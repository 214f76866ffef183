/*
 * Shows the account and security screen: the user's mobile number from UserManager in the mobile
 * GroupItem, and a change control that opens the password-update flow of ResetPasswordActivity.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.ui.widget.GroupItem;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.businessModel.authentication.activity.ResetPasswordActivity;
import com.cp.library.util.StringFormatter;

public class SecurityActivity extends ToolbarActivity {

    private GroupItem mMobileItem;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SecurityActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.at_security;
    }

    @Override
    protected void initContentView() {
        mMobileItem = (GroupItem) findViewById(R.id.mobile);
        // 点击修改密码
        findViewById(R.id.change).setOnClickListener(v -> ResetPasswordActivity.openActivityUpdatePassword(this));
        // The number is read when the content view is set up and is not refreshed anywhere in this
        // class.
        mMobileItem.setContent(UserManager.getInstance().getMobile());
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.account_and_security);
    }

}
