// Stand-in for Tencent Bugly (com.tencent.bugly): the served SDK reports to its servers as soon as it starts, which
// this machine must not reach. There is no upgrade service: a check finds
// the running version is the newest and says so.
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

public class Beta {
    public static Context context;
    public static boolean autoInit, autoCheckUpgrade, showInterruptedStrategy, enableNotification;
    public static long initDelay;
    public static File storageDir;
    public static int largeIconId, smallIconId, upgradeDialogLayoutId;

    public static void checkUpgrade() {
        if (context != null) Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
    }
}
