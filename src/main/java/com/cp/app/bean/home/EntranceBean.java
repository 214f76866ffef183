/*
 * Holds one entrance's display name and an int icon value, set and read through plain accessors
 * with no validation and no parceling.
 */
package com.cp.app.bean.home;

public class EntranceBean {
    private String EntranceName;
    private int EntranceIcon;

    public String getEntranceName() {
        return EntranceName;
    }

    public void setEntranceName(String entranceName) {
        EntranceName = entranceName;
    }

    public int getEntranceIcon() {
        return EntranceIcon;
    }

    public void setEntranceIcon(int entranceIcon) {
        EntranceIcon = entranceIcon;
    }
}
