// Stand-in for BackgroundLibrary (com.noober.background), which Maven Central doesn't serve: the TextView that
// library styles from XML attributes; the app uses it only as a view type in its layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
