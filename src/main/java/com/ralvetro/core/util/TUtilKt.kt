package com.ralvetro.core.util

import android.content.Intent
import com.sysabex.local.cms.CommonString
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

fun convertStreamToString(inputStream: InputStream): String {
    var reader: BufferedReader? = null
    try {
        // If the reader can't be created it stays null, and the result is an empty string.
        reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }

    val sb = StringBuilder()
    var line: String? = null
    try {
        line = reader?.readLine()
        while (line != null) {
            // readLine strips line terminators and none are added back, so lines are joined with
            // no separator.
            sb.append(line)
            line = reader?.readLine()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            // The stream is closed in every case, so the caller's stream is consumed.
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
    // I/O errors are printed, not thrown, and whatever text was read so far is returned.
    return sb.toString()
}

fun getShareTextIntent(body: String): Intent {
    val share = Intent(Intent.ACTION_SEND)
    share.type = "text/plain"
    share.putExtra(Intent.EXTRA_SUBJECT, "")
    share.putExtra(Intent.EXTRA_TEXT, body)
    // The chooser makes the user pick the target app each time.
    return Intent.createChooser(share, CommonString.webviewShareTitle)
}

/**
 * Compares two version names, e.g. the app version or the min supported version.
 *
 * Example usage:
 * - compareVersionNames("1.0.0", "1.0.1") -> -1
 * - compareVersionNames("1.1.0", "1.0.9") -> 1
 * - compareVersionNames("2.0", "2.0.0") -> -1
 *
 * @param version1 The first version string (e.g., "1.2.3").
 * @param version2 The second version string (e.g., "1.2.4").
 * @return
 * - `-1` if version1 < version2
 * - `0` if version1 == version2
 * - `1` if version1 > version2
 * @throws IllegalArgumentException if any version string contains non-numeric characters.
 */
fun compareVersionNames(version1: String, version2: String): Int {
    val v1 = version1.split(".")
    val v2 = version2.split(".")

    try {
        // Compares only the positions both versions share. The first differing component decides
        // the result.
        return (0 until minOf(v1.size, v2.size)).firstNotNullOfOrNull { i ->
            val num1 = v1[i].toInt()
            val num2 = v2[i].toInt()
            if (num1 != num2) num1.compareTo(num2) else null
        } ?: v1.size.compareTo(v2.size) // Ensure 1.2.3 > 1.2
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("Invalid version number format", e)
    }
}

/**
 * Compares two version codes.
 *
 * Example usage:
 * - compareVersionCodes("000900", "001000") -> -1
 * - compareVersionCodes("001050", "001010") -> 1
 * - compareVersionCodes("001234", "001234") -> 0
 *
 * @param version1 The first version code (string of 6 digits).
 * @param version2 The second version code (string of 6 digits).
 * @return
 * - `-1` if version1 < version2
 * - `0` if version1 == version2
 * - `1` if version1 > version2
 * @throws IllegalArgumentException if the input is not exactly 6 digits.
 */
fun compareVersionCodes(version1: String, version2: String): Int {
    if (version1.length != 6 || version2.length != 6) {
        throw IllegalArgumentException("Versions must be exactly 6 digits long")
    }

    // Convert strings to numbers and compare
    return try {
        // Leading zeros are allowed and the values are compared as numbers: "000900" is 900.
        version1.toInt().compareTo(version2.toInt())
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("Invalid version format: only numeric characters are allowed", e)
    }
}
