package com.cp.im.core;

import android.content.Context;
import android.util.Log;

import com.cp.library.util.ToastUtils;

/**
 * Entry to the instant-messaging service of the older screens. The messaging service cannot be
 * reached from this build, so chats do not open: the request is logged and the user told.
 */
public class IM {

    private static final String TAG = "IM";
    private static final IM INSTANCE = new IM();

    public static IM getInstance() {
        return INSTANCE;
    }

    public void openSingleChat(Context context, String peerId) {
        Log.i(TAG, "single chat with " + peerId + " not available");
        ToastUtils.show(context, "聊天暂不可用");
    }

    public void openTribeChat(Context context, long tribeId) {
        Log.i(TAG, "tribe chat " + tribeId + " not available");
        ToastUtils.show(context, "聊天暂不可用");
    }
}
