package com.cp.app.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A push message kept for a user (greenDAO entity). read is 2 while unread and 1 once read;
 * an external message opens its target page.
 */
public class Message {

    private Long id;
    private int type;
    private String userId;
    private String title;
    private String content;
    private String target;
    private boolean external;
    private int read;
    private long last;

    public Message() {
    }

    public Message(Long id, int type, String userId, String title, String content, String target,
                   boolean external, int read, long last) {
        this.id = id;
        this.type = type;
        this.userId = userId;
        this.title = title;
        this.content = content;
        this.target = target;
        this.external = external;
        this.read = read;
        this.last = last;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isExternal() {
        return external;
    }

    public boolean getExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

    /** The time as "MM-dd HH:mm". */
    public String getLastTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last));
    }
}
