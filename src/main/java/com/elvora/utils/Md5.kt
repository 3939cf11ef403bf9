/*
 * MD5 of a string's UTF-8 bytes as lowercase hex; masking with 0xff keeps negative bytes at two
 * digits.
 */
package com.elvora.utils

import java.security.MessageDigest

object Md5 {
    /** 32位小写MD5（UTF-8） */
    fun encode(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
