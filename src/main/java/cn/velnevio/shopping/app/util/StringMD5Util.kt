package cn.velnevio.shopping.app.util

import java.security.MessageDigest

/**
 * MD5 工具
 */
object StringMD5Util {

    /**
     * 32 位小写 MD5 of the UTF-8 bytes
     */
    fun get32MD5Str(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
