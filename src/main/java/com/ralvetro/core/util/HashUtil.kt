/*
 * Hex-encodes MessageDigest hashes, either plainly or with a salt fed in first.
 */
package com.ralvetro.core.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtil {

    fun sha1(input: String): String {
        return hashString("SHA-1", input)
    }

    fun hashString(type: String, input: String): String {
        val HEX_CHARS = "0123456789abcdef"
        // Kotlin's toByteArray encodes as UTF-8.
        val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // For bytes of 0x80 and above, i is negative, but the 0x0f masks keep both indexes in
            // 0..15, so byte -1 gives "ff".
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }

    /**
     * Returns null only for an unknown algorithm, whereas hashString throws in that case.
     */
    fun saltedHash(value: String, salt: String, type: String = "SHA-512"): String? {
        return try {
            val digest = MessageDigest.getInstance(type).run {
                update(salt.toByteArray(Charsets.UTF_8))
                digest(value.toByteArray(Charsets.UTF_8))
            }

            val sb = StringBuilder()
            // Adding 0x100 makes every value three hex digits, so byte 0x0a becomes "10a", and
            // substring(1) keeps "0a" with its leading zero.
            for (b in digest) sb.append(((b.toInt() and 0xff) + 0x100).toString(16).substring(1))
            sb.toString()
        }  catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
}
