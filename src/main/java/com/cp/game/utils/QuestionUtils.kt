/*
 * Hashes text into a lowercase hex string, using a fresh MessageDigest on each call so that no
 * state is shared between calls.
 */
package com.cp.game.utils

import java.security.MessageDigest

object QuestionUtils {
    /** The MD5 of the text as 32 lowercase hex digits (null counts as ""). */
    @JvmStatic
    fun md5Low(text: String?): String =
            MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray()).joinToString("") { "%02x".format(it) }
}
