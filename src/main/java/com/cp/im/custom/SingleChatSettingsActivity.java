/*
 * Shows chat settings for one user: a switch that adds or removes the user from the black list,
 * and a link to the user's profile. startActivity passes the user id, and initBundle reads it and
 * registers for EventBus events. initData loads the contact and its black-list state into the
 * switch, and switch taps ask the contact manager to change that state. The outcome arrives later
 * as one of four events, each of which shows a toast and, on failure, sets the switch back.
 * onDestroy unregisters from EventBus.
 */
package com.cp.im.custom;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.alibaba.mobileim.contact.IYWContact;
import com.cp.R;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.im.core.IM;
import com.cp.im.event.AddBlackFailureEvent;
import com.cp.im.event.AddBlackSuccessEvent;
import com.cp.im.event.RemoveBlackFailureEvent;
import com.cp.im.event.RemoveBlackSuccessEvent;
import com.cp.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingleChatSettingsActivity extends ToolbarActivity {

    private SwitchCompat mBlackSwitch;
    private boolean isBlackContact = false;
    private IYWContact mContact;
    private String mUserId;

    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, SingleChatSettingsActivity.class);
        // The extra key must match the one read in initBundle; both use the same literal.
        intent.putExtra("", userId);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        super.initBundle();
        // Registration here pairs with the unregister in onDestroy. The @Subscribe handlers below
        // only fire while the activity is registered.
        EventBus.getDefault().register(this);
        mUserId = getIntent().getStringExtra("");
    }

    @Override
    protected int getContentView() {
        return R.layout.at_single_chat_settings;
    }

    @Override
    public void initContentView() {
        mBlackSwitch = (SwitchCompat) findViewById(R.id.black_switch);
        mBlackSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already toggled when the click arrives, so isChecked is the state
                // the user asked for.
                updateBlackContact(mBlackSwitch.isChecked());
            }
        });
        findViewById(R.id.im_open_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mContact)
                    UserProfileActivity.startActivity(SingleChatSettingsActivity.this, mContact.getShowName());
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void initData() {
        // When no contact is found, the switch is not updated and the profile link does nothing.
        mContact = IM.getInstance().getContactManager().findContact(mUserId);
        if(mContact != null){
            isBlackContact = IM.getInstance().getContactManager().isBlackContact(mUserId);
            updateBlackSwitch(isBlackContact);
        }
    }

    private void updateBlackSwitch(boolean checked) {
        mBlackSwitch.setChecked(checked);
    }

    private void updateBlackContact(boolean blackContact) {
        if(blackContact){
            IM.getInstance().getContactManager().addBlackContact(mUserId);
        }else{
            IM.getInstance().getContactManager().removeBlackContact(mUserId);
        }
    }

    @Subscribe
    public void onEventMainThread(AddBlackSuccessEvent event){
        hideLoadDialog();
        ToastUtils.show(this, R.string.im_add_black_success);
    }

    @Subscribe
    public void onEventMainThread(AddBlackFailureEvent event){
        hideLoadDialog();
        ToastUtils.show(this, R.string.im_add_black_failure);
        // A failed add sets the switch back to unchecked; a failed remove below sets it back to
        // checked.
        updateBlackSwitch(false);
    }

    @Subscribe
    public void onEventMainThread(RemoveBlackSuccessEvent event){
        hideLoadDialog();
        ToastUtils.show(this, R.string.im_remove_black_success);
    }

    @Subscribe
    public void onEventMainThread(RemoveBlackFailureEvent event){
        hideLoadDialog();
        ToastUtils.show(this, R.string.im_remove_black_failure);
        updateBlackSwitch(true);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
