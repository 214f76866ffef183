/*
 * Builds, in code, a vertical column of round image buttons: sub-buttons stacked above one main
 * button that toggles them. The only state is opened. Both open and close go through setOpened,
 * which shows or hides every sub-button and swaps the main icon, and then they notify the status
 * listener. Call setMainMenu before the first tap so both icons are set. Listeners may be set at
 * any time because every use checks them for null.
 */
package com.cp.app.ui.carinsurance.widget.circlemenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Round menu button: a tap opens it, showing its round sub-menus beside it; a tap on a sub-menu closes it and
 * reports that sub-menu, a tap on the main button closes it.
 */
public class CircleMenu extends LinearLayout {
    private final ImageView mainButton;
    private final List<ImageView> subButtons = new ArrayList<>();
    /**
     * Both are 0 until setMainMenu sets them.
     */
    private int openIcon, closeIcon;
    private boolean opened;
    private OnMenuSelectedListener onMenuSelectedListener;
    private OnMenuStatusChangeListener onMenuStatusChangeListener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mainButton = new ImageView(context);
        mainButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mainButton.setOnClickListener(v -> {
            if (opened) close();
            else open();
        });
        addView(mainButton, buttonParams());
    }

    public CircleMenu setMainMenu(int color, int openIconRes, int closeIconRes) {
        openIcon = openIconRes;
        closeIcon = closeIconRes;
        mainButton.setBackground(circle(color));
        mainButton.setImageResource(openIcon);
        return this;
    }

    public CircleMenu addSubMenu(int color, int iconRes) {
        // The index is captured before the button is added, so the first sub-menu reports 0 and
        // the second reports 1, and that fixed index is what the listener receives.
        final int position = subButtons.size();
        ImageView button = new ImageView(getContext());
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setBackground(circle(color));
        button.setImageResource(iconRes);
        // Uses GONE, not INVISIBLE, so hidden buttons take no room in the column until the menu
        // opens.
        button.setVisibility(GONE);
        button.setOnClickListener(v -> {
            // Closes before reporting, so the selection listener already sees isOpened() as false,
            // and the status listener gets onMenuClosed before onMenuSelected.
            close();
            if (onMenuSelectedListener != null) onMenuSelectedListener.onMenuSelected(position);
        });
        subButtons.add(button);
        // Inserts just before the last child, which is the main button, so the main button stays
        // at the bottom. After two sub-menus the order is sub0, sub1, main.
        addView(button, getChildCount() - 1, buttonParams());
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        onMenuSelectedListener = listener;
        return this;
    }

    public CircleMenu setOnMenuStatusChangeListener(OnMenuStatusChangeListener listener) {
        onMenuStatusChangeListener = listener;
        return this;
    }

    public boolean isOpened() {
        return opened;
    }

    private void open() {
        setOpened(true);
        if (onMenuStatusChangeListener != null) onMenuStatusChangeListener.onMenuOpened();
    }

    private void close() {
        setOpened(false);
        if (onMenuStatusChangeListener != null) onMenuStatusChangeListener.onMenuClosed();
    }

    /**
     * Sends no notification itself, so open and close add the listener call after the views
     * change.
     */
    private void setOpened(boolean opened) {
        this.opened = opened;
        for (ImageView b : subButtons) b.setVisibility(opened ? VISIBLE : GONE);
        mainButton.setImageResource(opened ? closeIcon : openIcon);
    }

    private LayoutParams buttonParams() {
        // Converts 48 dp to pixels, truncated. At density 2.0 that gives a 96 px square with a 16
        // px top margin (96 / 6).
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.topMargin = size / 6;
        return params;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }
}
