/*
 * Shows short toasts through one static Toast field: each show cancels the toast still held, then
 * makes, stores and shows a new one. The showToast and showShort names and the context-free
 * overloads all end in show(Context, CharSequence); the context-free ones use the registry's
 * current activity, and nothing is shown when that is null.
 */
package com.cp.library.util;

import android.content.Context;
import android.widget.Toast;

import com.cp.library.lifecycle.ActivityLifecycleRegistry;

/**
 * Short toasts; a new toast replaces the one still showing.
 */
public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        if (context == null) return;
        // Cancelling first keeps a burst of calls from queuing toasts one after another; only the
        // newest is shown.
        cancel();
        // The application context keeps the stored toast from holding on to an activity that may
        // later be destroyed.
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void show(Context context, int resId) {
        if (context == null) return;
        // The null check must come before getString, which cannot run on a null context.
        show(context, context.getString(resId));
    }

    /** Shown over the activity in front. */
    public static void show(CharSequence text) {
        show(ActivityLifecycleRegistry.getInstance().getCurrentActivity(), text);
    }

    public static void show(int resId) {
        show(ActivityLifecycleRegistry.getInstance().getCurrentActivity(), resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, int resId) {
        show(context, resId);
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            // Cleared so a second cancel does nothing.
            sToast = null;
        }
    }
}
