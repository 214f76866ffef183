/*
 * Menu label constants, plus factory methods that assemble them into menus for different viewers.
 */
package com.cp.app.bean;

import java.util.ArrayList;
import java.util.List;

public class DemandConstants {

    public static final String MENU_CANCEL = "";
    public static final String MENU_COLLECT = "";
    public static final String MENU_EDIT = "";
    public static final String MENU_PUBLISH = "";
    public static final String MENU_DELETE = "";
    public static final String MENU_CLOSE = "";
    public static final String MENU_REPORT = "";

    /**
     * Each factory builds a new mutable ArrayList on every call, so callers may add or remove
     * items without affecting other menus. Items keep the order they are added in; here that is
     * edit, then delete.
     */
    public static List<String> getAuthorMenu() {
        List<String> list = new ArrayList<>();
        list.add(MENU_EDIT);
        list.add(MENU_DELETE);
        return list;
    }

    public static List<String> getCustomMenu() {
        List<String> list = new ArrayList<>();
        list.add(MENU_COLLECT);
        list.add(MENU_REPORT);
        return list;
    }

    public static List<String> getCancelMenu() {
        List<String> list = new ArrayList<>();
        list.add(MENU_CANCEL);
        list.add(MENU_REPORT);
        return list;
    }

    /**
     * Single-entry menus; getCancelFollowMenu builds its list the same way.
     */
    public static List<String> getDeleteMenu() {
        List<String> list = new ArrayList<>();
        list.add(MENU_DELETE);
        return list;
    }

    public static List<String> getCancelFollowMenu() {
        List<String> list = new ArrayList<>();
        list.add(MENU_CANCEL);
        return list;
    }

}
