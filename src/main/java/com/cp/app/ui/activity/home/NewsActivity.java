/*
 * Plain screen that only inflates the inside news layout when it is created; it loads no data and
 * has no launcher.
 */
package com.cp.app.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.cp.R;

public class NewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inside_news_activity);
    }
}
