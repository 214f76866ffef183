/*
 * Lists the reasons a user can pick when reporting content, plus a heading label.
 */
package com.cp.app.bean;

import java.util.Arrays;
import java.util.List;

public final class ReportConstants {

    public static final String REPORT_ABUSE = "恶意攻击谩骂";

    public static final String REPORT_MARKETING = "营销广告";

    public static final String REPORT_SMUTTY = "淫秽色情";

    public static final String REPORT_REACTION = "政治反动";

    public static final String REPORT_OTHER = "其他原因";

    public static final String REPORT_REASON = "举报原因";


    /**
     * Returns the five reasons in display order; REPORT_REASON is not included. The list is
     * fixed-size.
     */
    public static List<String> getReportMenu() {
        return getMenu(REPORT_ABUSE, REPORT_MARKETING, REPORT_SMUTTY, REPORT_REACTION, REPORT_OTHER);
    }


    private static List<String> getMenu(String... menus) {
        return Arrays.asList(menus);
    }
}
