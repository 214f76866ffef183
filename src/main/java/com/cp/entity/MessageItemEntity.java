/*
 * An immutable row whose type and unread count are read through the ResponseUnReadItemEntity given
 * at construction.
 */
package com.cp.entity;

/**
 * One row of the message page: its title and icon, and the unread count of its kind.
 */
public class MessageItemEntity {
    private final String title;
    private final int iconRes;
    private final ResponseUnReadItemEntity unRead;

    public MessageItemEntity(String title, int iconRes, ResponseUnReadItemEntity unRead) {
        this.title = title;
        this.iconRes = iconRes;
        this.unRead = unRead;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Both getters fall back to 0 when null was passed for unRead, so such a row still reports
     * type 0 and a count of 0.
     */
    public int getType() {
        return unRead == null ? 0 : unRead.getType();
    }

    public int getUnReadCount() {
        return unRead == null ? 0 : unRead.getCount();
    }
}
