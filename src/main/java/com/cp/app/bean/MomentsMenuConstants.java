/*
 * Supplies text labels for post and comment menus and builds one-item report or delete menus.
 */
package com.cp.app.bean;

import java.util.Arrays;
import java.util.List;

public final class MomentsMenuConstants {

    public static final String MENU_REPORT = "举报";//举报

    public static final String MENU_DELETE = "删除";//删除

    //评论弹窗
    public static final String MENU_COPY_COMMENT = "复制评论";
    public static final String MENU_REPLY_COMMENT = "回复评论";


    public static List<String> getReportMenu() {
        return getMenu(MENU_REPORT);
    }

    public static List<String> getDeleteMenu() {
        return getMenu(MENU_DELETE);
    }


    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
     */
    private static List<String> getMenu(String... menus) {
        return Arrays.asList(menus);
    }
}
