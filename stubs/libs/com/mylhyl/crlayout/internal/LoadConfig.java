// Stand-in for CRLayout (com.mylhyl.crlayout), which Maven Central doesn't serve: the load-more footer's settings.
package com.mylhyl.crlayout.internal;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadConfig {
    private final TextView textView;
    private final ProgressBar progressBar;

    public LoadConfig(TextView textView, ProgressBar progressBar) {
        this.textView = textView;
        this.progressBar = progressBar;
    }

    public void setLoadText(CharSequence text) {
        textView.setText(text);
    }

    public void setIndeterminateDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }
}
