/*
 * Holder for a list of SimpleUser matches and a separate size count.
 */
package com.cp.app.bean;

import java.util.List;

public class MatchUser {

    private List<SimpleUser> bList;
    /**
     * Set independently of bList and never derived from it.
     */
    private int size;

    public List<SimpleUser> getbList() {
        return bList;
    }

    public void setbList(List<SimpleUser> bList) {
        this.bList = bList;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "MatchUser{" +
                "bList=" + bList +
                ", size=" + size +
                '}';
    }

    /**
     * True for a null or empty list, whatever size holds.
     */
    public boolean isEmptyMatch() {
        return bList == null || bList.isEmpty();
    }
}
