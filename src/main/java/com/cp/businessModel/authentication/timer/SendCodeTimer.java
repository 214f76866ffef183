/*
 * Counts down 60 s in one-second ticks on a TextView, disabling it on each tick and enabling it
 * again with its resend text at the end; start() begins the count.
 */
package com.cp.businessModel.authentication.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * After a code was sent: the send button counts 60 seconds down, disabled, then offers to send again.
 */
public class SendCodeTimer extends CountDownTimer {
    private final TextView view;

    public SendCodeTimer(TextView view) {
        super(60_000, 1_000);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        // Shows whole seconds, rounded down: 59400 ms left shows "59s".
        view.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
