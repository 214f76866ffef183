// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// a tribe (group chat) as the signed-in user sees it. The plain fields are the SDK's JSON form.
package com.alibaba.mobileim.gingko.model.tribe;

import com.alibaba.mobileim.contact.IYWContact;

import java.util.ArrayList;
import java.util.List;

public class YWTribe {

    private long tribeId;
    private String tribeName;
    private String tribeIcon;
    private String tribeDesc;
    private int memberCount;
    /** 0 no messages, 1 messages without alert, 2 messages with alert. */
    private int msgRecType = 2;
    /** The type's ordinal. */
    private int tribeType;
    private YWTribeRole role;
    private transient IYWContact master;
    private final transient List<YWTribeMember> members = new ArrayList<>();

    /** A tribe made by master, the host (stand-in constructor). */
    public YWTribe(long tribeId, YWTribeType type, String name, String notice, IYWContact master) {
        this.tribeId = tribeId;
        this.tribeType = type.ordinal();
        this.tribeName = name;
        this.tribeDesc = notice;
        this.master = master;
        this.role = YWTribeRole.TRIBE_HOST;
        add(new YWTribeMember(master, YWTribeRole.TRIBE_HOST.type));
    }

    /** The members, the host first (stand-in helper). */
    public List<YWTribeMember> members() {
        return members;
    }

    /** Stand-in helper: adds a member. */
    public void add(YWTribeMember member) {
        members.add(member);
        memberCount = members.size();
    }

    /** Stand-in helper: removes a member. */
    public void remove(YWTribeMember member) {
        members.remove(member);
        memberCount = members.size();
    }

    /** Stand-in helper: sets the tribe's name and notice. */
    public void setInfo(String name, String notice) {
        this.tribeName = name;
        this.tribeDesc = notice;
    }

    /** Stand-in helper: sets how the signed-in user receives this tribe's messages. */
    public void setMsgRecType(int msgRecType) {
        this.msgRecType = msgRecType;
    }

    public long getTribeId() {
        return tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public String getTribeIcon() {
        return tribeIcon;
    }

    public String getTribeNotice() {
        return tribeDesc;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public IYWContact getTribeMaster() {
        return master;
    }

    public int getMsgRecType() {
        return msgRecType;
    }

    public YWTribeRole getTribeRole() {
        return role;
    }

    public YWTribeType getTribeType() {
        return YWTribeType.values()[tribeType];
    }
}
