/*
 * Supplies app-wide settings to the IM SDK by overriding its global-config hooks with fixed
 * values, exposed through a lazily created singleton.
 */
package com.cp.im.custom;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;

public class IMGlobalConfig extends YWSDKGlobalConfig {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads. The instance is built with a null pointcut.
     */
    public volatile static IMGlobalConfig mInstance = null;

    private IMGlobalConfig(Pointcut pointcut) {
        super(pointcut);
    }

    public static IMGlobalConfig getInstance() {
        if (mInstance == null) {
            synchronized (IMGlobalConfig.class) {
                if (mInstance == null) {
                    mInstance = new IMGlobalConfig(null);
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean enableTheTribeAtRelatedCharacteristic() {
        return true;
    }

    @Override
    public boolean enableAutoLogin() {
        return true;
    }

    @Override
    public boolean enableBlackList() {
        return true;
    }


    @Override
    public boolean enableCompressContactHead() {
        return true;
    }

    @Override
    public boolean enableInputStatus() {
        return true;
    }

    @Override
    public boolean enableMsgReadStatus() {
        return false;
    }


    @Override
    public long getReadyProfileReUpdateTimeGap() {
        // 1 * (24 * 60 * 60L) = 86400, the number of seconds in one day, computed as a long.
        return 1* (24 * 60 * 60L);
    }

    @Override
    public boolean enableConversationDraft() {
        return true;
    }
}
