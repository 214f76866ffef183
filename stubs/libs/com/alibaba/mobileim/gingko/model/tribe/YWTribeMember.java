// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// one member of a tribe.
package com.alibaba.mobileim.gingko.model.tribe;

import com.alibaba.mobileim.contact.IYWContact;

public class YWTribeMember implements IYWContact {

    private final String userId;
    private final String appKey;
    private final String showName;
    private String tribeNick;
    private int role;

    public YWTribeMember(IYWContact contact, int role) {
        this.userId = contact.getUserId();
        this.appKey = contact.getAppKey();
        this.showName = contact.getShowName();
        this.role = role;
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
        return showName;
    }

    @Override
    public String getAvatarPath() {
        return null;
    }

    /**
     * Always null here, as nothing sets tribeNick; the SDK gives the member's nickname in the
     * tribe.
     */
    public String getTribeNick() {
        return tribeNick;
    }

    /** Stand-in helper: sets the role's type. */
    public void setTribeRole(int role) {
        this.role = role;
    }

    /** The role's type: 1 host, 2 manager, 4 member. */
    public int getTribeRole() {
        return role;
    }
}
