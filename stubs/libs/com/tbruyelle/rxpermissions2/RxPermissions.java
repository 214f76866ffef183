// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions). No system prompt is shown:
// the answer is the permissions' current grant state (all granted below Android 6), and for denied
// ones whether the platform says a rationale should be shown.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activityOrNull;
    private final Fragment fragmentOrNull;

    public RxPermissions(FragmentActivity activity) {
        this.activityOrNull = activity;
        this.fragmentOrNull = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activityOrNull = null;
        this.fragmentOrNull = fragment;
    }

    private Activity activity() {
        return activityOrNull != null ? activityOrNull : fragmentOrNull.getActivity();
    }

    /** One Permission for all: granted when every one is, rationale when any denied one has one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.fromCallable(() -> {
            Activity activity = activity();
            boolean granted = true;
            boolean rationale = false;
            for (String p : permissions) {
                if (Build.VERSION.SDK_INT < 23
                        || ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
            return new Permission(TextUtils.join(", ", permissions), granted, rationale);
        });
    }
}
