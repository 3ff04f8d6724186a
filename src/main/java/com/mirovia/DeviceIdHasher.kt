package com.mirovia

import android.content.Context
import android.provider.Settings
import java.nio.ByteBuffer
import java.security.MessageDigest

abstract class DeviceIdHasher {
    companion object {

        // SHA-256 digest of the build fields and the device's ANDROID_ID, joined into a single string
        fun computeDeviceId(): String? {
            return try {
                // The SDK is handed no context, so the running application's is used to read the setting
                val context = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
                // Sizes the buffer from the character lengths, which match the byte counts only
                // when every field is single-byte in the default charset.
                val dataSize = listOf(
                    android.os.Build.MANUFACTURER,
                    android.os.Build.MODEL,
                    android.os.Build.PRODUCT,
                ).sumOf { it.length } + androidId.length
                val byteBuffer = ByteBuffer.wrap(ByteArray(dataSize))
                byteBuffer.put(android.os.Build.MANUFACTURER.toByteArray())
                byteBuffer.put(android.os.Build.MODEL.toByteArray())
                byteBuffer.put(android.os.Build.PRODUCT.toByteArray())
                // This hashes the value read from the resolver, so it differs between devices.
                byteBuffer.put(androidId.toByteArray())
                // Each digest byte becomes two characters, giving a 64-character string.
                MessageDigest.getInstance("SHA-256")?.digest(byteBuffer.array())?.map {
                    it.format2f()
                }?.joinToString(separator = "")
            } catch (e: Exception) {
                e.printStackTrace()
                Unit.toString()
                // Any failure, such as a buffer overflow, yields null instead of an id.
                null
            }
        }

        /**
         * Returns false for an empty list.
         */
        fun containsIgnoreCase(className: String, classList: Array<String>): Boolean {
            for (str in classList) {
                if (className.equals(str, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    }
}

/**
 * MPText asks this whether a caller class is one of the classes it trusts.
 */
internal fun isCallerAllowed(className: String, classList: Array<String>): Boolean =
    DeviceIdHasher.containsIgnoreCase(className, classList)
