/*
 * Builds the "mine" tab header shown while signed out, inflating its layout and making the whole
 * view one tap target for the login screen.
 */
package com.cp.businessModel.main.headerItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.businessModel.authentication.activity.LoginActivity;

/**
 * Header of the "mine" tab while nobody is signed in: a tap opens the login screen.
 */
public class NoLoginViewHolder {
    private final View rootView;

    public NoLoginViewHolder(Activity activity, ViewGroup parent) {
        // Inflated without attaching; the caller adds getRootView() to its own parent.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_main_my_no_login, parent, false);
        // The listener holds the activity, so the activity stays referenced while this view lives;
        // each tap opens the login screen again.
        rootView.setOnClickListener(v -> LoginActivity.openActivity(activity));
    }

    public View getRootView() {
        return rootView;
    }
}
