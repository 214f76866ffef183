// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// a user's profile (nick and icon); it also serves as the contact the services hand out.
package com.alibaba.mobileim.channel.cloud.contact;

import com.alibaba.mobileim.contact.IYWContact;

public class YWProfileInfo implements IYWContact {

    public String userId;
    public String appKey;
    public String nick;
    public String icon;

    public YWProfileInfo(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
        this.nick = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getShowName() {
        return nick;
    }

    @Override
    public String getAvatarPath() {
        return icon;
    }
}
