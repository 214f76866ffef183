/*
 * Plain data holder for one emoticon: an event type, an icon reference kept as a string, and the
 * text content the icon stands for. The constructors fill any subset of these, and fields left out
 * keep Java defaults, 0 for the event type and null for the strings.
 */
package com.sdk.emojicon.data;

/**
 * 表情文字对应实体
 */
public class EmoticonEntity {
    private long mEventType;
    private String mIconUri;
    private String mContent;

    public long getEventType() {
        return mEventType;
    }

    public void setEventType(long event_type) {
        this.mEventType = event_type;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public void setIconUri(String icon_uri) {
        this.mIconUri = icon_uri;
    }
    /**
     * Stores an int id as its decimal string, for example 12 becomes "12".
     */
    public void setIconUri(int icon_uri) {
        this.mIconUri = icon_uri + "";
    }
    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }


    public EmoticonEntity(long event_type, String icon_uri, String content) {
        super();
        this.mEventType = event_type;
        this.mIconUri = icon_uri;
        this.mContent = content;
    }

    /**
     * The event type stays 0 here.
     */
    public EmoticonEntity(String iconUri, String content) {
        super();
        this.mIconUri = iconUri;
        this.mContent = content;
    }

    /**
     * The icon stays null here, so only the text is known.
     */
    public EmoticonEntity(String content) {
        super();
        this.mContent = content;
    }
    public EmoticonEntity() {
        super();
    }
}
