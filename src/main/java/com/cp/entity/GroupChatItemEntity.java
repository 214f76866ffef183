/*
 * Holds one group chat record of eighteen fields (mostly ints, plus strings, one long and one
 * boolean) with getters and setters, and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor reads
 * them in the same order. CREATOR routes incoming Parcels to that constructor. The boolean travels
 * as a single byte, 1 for true and 0 for false, and is decoded from that byte on the way back in.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 群聊信息实体类
 */

public class GroupChatItemEntity implements Parcelable{

    private int atFlag;
    private int bulletinLastModified;
    private int cacheType;
    private int checkMode;
    private String formalIconUrl;
    private int infoLastModified;
    /**
     * Starts false in an instance built with the no-arg constructor. In a Parcel it is the only
     * field stored as a byte.
     */
    private boolean isFirstCharChinese;
    private int memberCount;
    private int memberListLastModified;
    private int msgRecType;
    private int preRecType;
    private String role;
    private String tribeDesc;
    private String tribeIcon;
    /**
     * tribeId is the only long field, so it must be written with writeLong and read with readLong.
     * Using int calls on either side would misread it and shift every later field.
     */
    private long tribeId;
    private String tribeName;
    private int tribeType;
    /**
     * _dbId is parcelled last. A new field can go after it only if both writeToParcel and the
     * Parcel constructor add it at the end.
     */
    private int _dbId;

    /**
     * Concatenates all eighteen fields for debugging, printing the boolean as true or false and
     * null strings as null.
     */
    @Override
    public String toString() {
        return "GroupChatItemEntity{" +
                "atFlag=" + atFlag +
                ", bulletinLastModified=" + bulletinLastModified +
                ", cacheType=" + cacheType +
                ", checkMode=" + checkMode +
                ", formalIconUrl='" + formalIconUrl + '\'' +
                ", infoLastModified=" + infoLastModified +
                ", isFirstCharChinese=" + isFirstCharChinese +
                ", memberCount=" + memberCount +
                ", memberListLastModified=" + memberListLastModified +
                ", msgRecType=" + msgRecType +
                ", preRecType=" + preRecType +
                ", role='" + role + '\'' +
                ", tribeDesc='" + tribeDesc + '\'' +
                ", tribeIcon='" + tribeIcon + '\'' +
                ", tribeId=" + tribeId +
                ", tribeName='" + tribeName + '\'' +
                ", tribeType=" + tribeType +
                ", _dbId=" + _dbId +
                '}';
    }

    public void setAtFlag(int atFlag) {
        this.atFlag = atFlag;
    }

    public void setBulletinLastModified(int bulletinLastModified) {
        this.bulletinLastModified = bulletinLastModified;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public void setFormalIconUrl(String formalIconUrl) {
        this.formalIconUrl = formalIconUrl;
    }

    public void setInfoLastModified(int infoLastModified) {
        this.infoLastModified = infoLastModified;
    }

    public void setIsFirstCharChinese(boolean isFirstCharChinese) {
        this.isFirstCharChinese = isFirstCharChinese;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberListLastModified(int memberListLastModified) {
        this.memberListLastModified = memberListLastModified;
    }

    public void setMsgRecType(int msgRecType) {
        this.msgRecType = msgRecType;
    }

    public void setPreRecType(int preRecType) {
        this.preRecType = preRecType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTribeDesc(String tribeDesc) {
        this.tribeDesc = tribeDesc;
    }

    public void setTribeIcon(String tribeIcon) {
        this.tribeIcon = tribeIcon;
    }

    public void setTribeId(long tribeId) {
        this.tribeId = tribeId;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    public void setTribeType(int tribeType) {
        this.tribeType = tribeType;
    }

    public void set_dbId(int _dbId) {
        this._dbId = _dbId;
    }

    public int getAtFlag() {
        return atFlag;
    }

    public int getBulletinLastModified() {
        return bulletinLastModified;
    }

    public int getCacheType() {
        return cacheType;
    }

    public int getCheckMode() {
        return checkMode;
    }

    public String getFormalIconUrl() {
        return formalIconUrl;
    }

    public int getInfoLastModified() {
        return infoLastModified;
    }

    public boolean getIsFirstCharChinese() {
        return isFirstCharChinese;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMemberListLastModified() {
        return memberListLastModified;
    }

    public int getMsgRecType() {
        return msgRecType;
    }

    public int getPreRecType() {
        return preRecType;
    }

    public String getRole() {
        return role;
    }

    public String getTribeDesc() {
        return tribeDesc;
    }

    public String getTribeIcon() {
        return tribeIcon;
    }

    public long getTribeId() {
        return tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public int getTribeType() {
        return tribeType;
    }

    public int get_dbId() {
        return _dbId;
    }

    /**
     * The framework reads this public static field by name to rebuild GroupChatItemEntity objects
     * and to allocate typed arrays through newArray.
     */
    public static final Creator<GroupChatItemEntity> CREATOR = new Creator<GroupChatItemEntity>() {
        @Override
        public GroupChatItemEntity createFromParcel(Parcel in) {
            return new GroupChatItemEntity(in);
        }

        @Override
        public GroupChatItemEntity[] newArray(int size) {
            return new GroupChatItemEntity[size];
        }
    };

    /**
     * Returns 0 since none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the contract with the Parcel constructor: eleven ints, five strings, one long
     * and one byte. Each value must be read back with the matching type at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(atFlag);
        dest.writeInt(bulletinLastModified);
        dest.writeInt(cacheType);
        dest.writeInt(checkMode);
        dest.writeString(formalIconUrl);
        dest.writeInt(infoLastModified);
        // Encodes true as 1 and false as 0.
        dest.writeByte((byte) (isFirstCharChinese ? 1 : 0));
        dest.writeInt(memberCount);
        dest.writeInt(memberListLastModified);
        dest.writeInt(msgRecType);
        dest.writeInt(preRecType);
        dest.writeString(role);
        dest.writeString(tribeDesc);
        dest.writeString(tribeIcon);
        dest.writeLong(tribeId);
        dest.writeString(tribeName);
        dest.writeInt(tribeType);
        dest.writeInt(_dbId);
    }

    /**
     * Leaves strings null, numbers zero and the boolean false until setters run.
     */
    public GroupChatItemEntity() {
    }

    /**
     * Reads each value back at the position where writeToParcel wrote it.
     */
    protected GroupChatItemEntity(Parcel in) {
        atFlag = in.readInt();
        bulletinLastModified = in.readInt();
        cacheType = in.readInt();
        checkMode = in.readInt();
        formalIconUrl = in.readString();
        infoLastModified = in.readInt();
        // Any nonzero byte is taken as true, so on the round trip 1 gives true and 0 gives false.
        isFirstCharChinese = in.readByte() != 0;
        memberCount = in.readInt();
        memberListLastModified = in.readInt();
        msgRecType = in.readInt();
        preRecType = in.readInt();
        role = in.readString();
        tribeDesc = in.readString();
        tribeIcon = in.readString();
        tribeId = in.readLong();
        tribeName = in.readString();
        tribeType = in.readInt();
        _dbId = in.readInt();
    }
}
