/*
 * A text line that shows itself on every non-empty setText and hides itself again after three
 * seconds through a delayed Runnable posted on the view. start and stop share that Runnable, so
 * each start restarts the timer and each stop cancels it.
 */
package com.cp.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Hint line at the top of a form: setText shows a message, which hides again after a while;
 * start() shows the current message, stop() and hide() hide it at once.
 */
public class HeaderHintWidget extends TextView {

    /**
     * How long a shown hint stays visible, in milliseconds.
     */
    private static final long SHOW_MILLIS = 3000;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public HeaderHintWidget(Context context) {
        this(context, null);
    }

    public HeaderHintWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden at first; only a non-empty setText or start() makes it visible.
        setVisibility(GONE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Empty or null text neither shows nor hides the line, so clearing the text leaves the
        // visibility as it was.
        if (text != null && text.length() > 0) start();
    }

    public void start() {
        // Removing the pending hide first means showing a message 2 seconds into an earlier one
        // keeps it up a full 3 seconds from now, not 1.
        removeCallbacks(mHide);
        setVisibility(VISIBLE);
        postDelayed(mHide, SHOW_MILLIS);
    }

    public void stop() {
        removeCallbacks(mHide);
        setVisibility(GONE);
    }

    public void hide() {
        stop();
    }

    public void onResume() {
    }

    /**
     * Stopping on pause removes the pending hide, so none runs while the screen is away.
     */
    public void onPause() {
        stop();
    }
}
