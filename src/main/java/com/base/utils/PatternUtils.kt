/*
 * Checks phone numbers and user names against regular expressions and masks phone numbers for
 * display. Pattern.matches compiles the expression on every call and needs the whole input to
 * match.
 */
package com.base.utils

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 1.表达式判断：手机、用户名
 * 2.字符串处理：手机号掩码
 */
object PatternUtils {


    /**
     * 判断手机格式是否正确
     * @param phone 电话号码
     */
    fun isPhone(phone: String): Boolean {
        // Accepts 11 digits that start with 13, 15, 17, 18 or 147. For example, "13812345678"
        // matches.
        return Pattern.matches("^1[3578]\\d{9}$|^147\\d{8}$", phone)
    }

    /**
     * 判断用户名是否合法
     */
    fun isUserName(phone: String): Boolean {
        // Accepts 2 to 12 characters, each one a CJK ideograph, an ASCII letter, a digit, an
        // underscore or a hyphen.
        return Pattern.matches("[\\u4e00-\\u9fa5a-zA-Z0-9_-]{2,12}", phone)
    }

    /**
     * 对手机号进行过滤，中间位替换为*
     */
    fun filterPhone(phone: String): String? {
        if (TextUtils.isEmpty(phone)) {
            return null
        }
        if (isPhone(phone)) {
            val cs = phone.toCharArray()
            val sb = StringBuilder()
            var i = 0
            val len = cs.size
            if (len > 0) {
                do {
                    // Indexes 3 through 7 are masked, so "13812345678" becomes "138*****678".
                    if (i > 2 && i < 8) {
                        sb.append("*")
                    } else {
                        sb.append(cs[i])
                    }
                    i++
                } while (i < len)
                return sb.toString()
            }

        }
        // A non-empty input that is not a valid phone number is returned unchanged.
        return phone
    }

    fun isNickLegal(nick: String): Boolean {
        return true
    }
}
