package com.cp.app.ui.widget.bottondialog;

/**
 * One choice of a BottomDialog: an id, the text shown, an optional icon and an optional value.
 */
public class BottomDialogItem {

    private int id;
    private String title;
    private String icon;
    private String value;

    public BottomDialogItem(int id, String title, String icon) {
        this(id, title, icon, null);
    }

    public BottomDialogItem(int id, String title, String icon, String value) {
        this.id = id;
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

    public String getValue() {
        return value;
    }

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
