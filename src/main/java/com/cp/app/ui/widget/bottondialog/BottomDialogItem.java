/*
 * A plain value holder for one row of BottomDialog. The number passed in is stored as both id and
 * value, and the getters include aliases for the title and the id.
 */
package com.cp.app.ui.widget.bottondialog;

/**
 * One choice of a BottomDialog: an id (also read as its value), the text shown, an optional icon and an optional tag.
 */
public class BottomDialogItem {

    private int id;
    private String title;
    private String icon;
    private int value;
    private String tag;

    /**
     * Builds an item with no tag.
     */
    public BottomDialogItem(int id, String title, String icon) {
        this(id, title, icon, null);
    }

    /**
     * The one number fills id and value alike, so new BottomDialogItem(3, "x", null) gives getId()
     * 3, getValue() 3, getCode() 3 and getTag() null.
     */
    public BottomDialogItem(int value, String title, String icon, String tag) {
        this.id = value;
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    /**
     * getText and getLabel return the same title as getTitle.
     */
    public String getText() {
        return title;
    }

    public String getLabel() {
        return title;
    }

    public int getCode() {
        return id;
    }
}
