/*
 * Reports whether the device looks rooted, by checking for known su and Magisk paths and by asking
 * which to locate su. isDeviceRooted runs the file check first and only spawns a process when no
 * file is found. An emulator heuristic built from Build fields decides which path list the file
 * check uses.
 */
package com.mirovia.turkiye.cryptology

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object RootDetection {
    fun isDeviceRooted(): Boolean {
        if (checkForRootFiles(isEmulator())) return true
        if (checkForSuCommand()) return true
        return false
    }

    // The Magisk directory is only checked on real devices
    private fun checkForRootFiles(isEmulator: Boolean): Boolean {
        val magisk = arrayOf("/data/adb/magisk")
        val su = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/cache/su", "/data/su")
        // A manufacturer string containing Google counts as an emulator match, so such devices are
        // checked against the su list only.
        return if (isEmulator) su.any { File(it).exists() }
        else magisk.any { File(it).exists() } || su.any { File(it).exists() }
    }

    private fun checkForSuCommand(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val inReader = BufferedReader(InputStreamReader(process.inputStream))
            val `in` = inReader.readLine()
            // True only when which prints a non-empty first line, meaning it found su. No output,
            // or any thrown error such as a missing which binary, gives false.
            !(`in` == null || `in`.isEmpty())
        } catch (e: Exception) {
            false
        } finally {
            process?.destroy() ?: Unit
        }
    }

    private fun checkTestKeys(): Boolean {
        val tags = Build.TAGS
        return tags != null && tags.contains("test-keys")
    }

    private fun isEmulator(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("google_sdk")
                || Build.FINGERPRINT.contains("Genymotion")
                || Build.FINGERPRINT.contains("vbox86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("Google")
                || when (Build.PRODUCT) {
            "sdk_gphone_x86", "google_sdk", "vbox86p" -> true
            else -> false
        }
                || Build.BRAND == "generic"
                || when (Build.HARDWARE) {
            "goldfish", "vbox86" -> true
            else -> false
        })
    }
}
