/*
 * Click handler that either finishes an activity after its transition or forwards the click to a
 * ClickListenner, depending on which constructor built it.
 */
package com.cp.listener;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * Description:处理顶部返回按钮的点击事件，点击时调用finishAfterTransition()
 */
public class NavigationFinishListener implements View.OnClickListener {

    private Activity activity;

    private ClickListenner clickListener;

    public NavigationFinishListener(Activity activity) {
        this.activity = activity;
    }


    public NavigationFinishListener(ClickListenner listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each constructor sets only one of the two fields, so at most one branch runs per click.
        if (activity != null) {
            ActivityCompat.finishAfterTransition(activity);
        }

        if (clickListener != null) {
            clickListener.onClick();
        }

    }


    public interface ClickListenner {
        void onClick();
    }
}
