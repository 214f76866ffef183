/*
 * One address entry with a full name and a display name. The same type can also carry a nested
 * list of entries in data, so it serves both as an item and as a list wrapper.
 */
package com.cp.app.bean;

import java.util.List;

public class Address {

    private String fullname;
    private String showName;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    /**
     * This class gives data no setter, so only code that sets fields directly can fill it.
     */
    private List<Address> data;

    public List<Address> getData() {
        return data;
    }

    public boolean isEmpty() {
        // A null list and an empty list are both treated as no entries.
        return data == null || data.isEmpty();
    }
}
