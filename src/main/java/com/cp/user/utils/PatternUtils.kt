/*
 * Checks whole strings against fixed regular expressions with Pattern.matches.
 */
package com.cp.user.utils

import java.util.regex.Pattern

object PatternUtils {

    @JvmStatic
    fun isPhone(phone: String?): Boolean {
        // Accepts 11 digits: 1 then 3, 5, 7 or 8 then nine digits, or 147 then eight digits.
        val regEx =
            "^1[3578]\\d{9}$|^147\\d{8}$"
        return phone != null && Pattern.matches(regEx, phone)

    }

    /**
     * 用户名正则，2到12位（汉字，字母，数字，下划线，减号）
     */
    @JvmStatic
    fun isUserName(phone: String): Boolean {
        // 2位 至 12 位字母、数字、汉字、下划线、减号组合
        val pattern =
            "[\\u4e00-\\u9fa5a-zA-Z0-9_-]{2,12}"
        return Pattern.matches(pattern, phone)
    }
}
