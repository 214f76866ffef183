/*
 * Shows the tribe message setting as radio buttons and returns the user's choice. The caller
 * passes the current setting in, the matching button is checked, and the first change finishes the
 * screen with RESULT_OK and the new setting in the same extra.
 */
package com.cp.im.tribe;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;

/**
 * 群消息接收设置：选中的接收方式以 "Flag" 返回（0 不接收，1 接收不提醒，2 接收并提醒）
 */
public class TribeSettingsActivity extends BaseActivity {

    /**
     * A setting's value is its index here, so the buttons must stay in this order.
     */
    private static final int[] OPTIONS = {R.id.rb_msg_block, R.id.rb_msg_no_alert, R.id.rb_msg_alert};

    public static void startActivity(Activity activity, int msgRecType, int requestCode) {
        Intent intent = new Intent(activity, TribeSettingsActivity.class);
        intent.putExtra("Flag", msgRecType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_tribe_settings;
    }

    @Override
    public void initViews() {
        RadioGroup group = (RadioGroup) findViewById(R.id.rg_msg_rec_type);
        // Without the extra, the alerting option (2) shows as checked.
        int flag = getIntent().getIntExtra("Flag", 2);
        // Out-of-range values leave no button checked.
        if (flag >= 0 && flag < OPTIONS.length) {
            group.check(OPTIONS[flag]);
        }
        // The listener is set after the initial check, so presetting the button doesn't finish the
        // screen at once.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < OPTIONS.length; i++) {
                    if (OPTIONS[i] == checkedId) {
                        // Reached only when the user picks a different button; the checked one
                        // fires no change, and Back returns RESULT_CANCELED.
                        setResult(RESULT_OK, new Intent().putExtra("Flag", i));
                        finish();
                    }
                }
            }
        });
    }
}
