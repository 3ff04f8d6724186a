/*
 * Builds PageManagerData from a stored MicroservicePM and reads typed values out of its label and
 * property maps. Each reader looks the key up, requires a non-null String, converts it, and treats
 * any failure as missing. The string readers report a miss to FCrashlytics, except under unit
 * tests, then return the key or an empty string. The integer and boolean readers silently return
 * the caller's default.
 */
package com.sysabex.pagemanager.network

import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.db.entity.MicroservicePM

fun MicroservicePM.toPageManagerDataResponse(): PageManagerData {

    return PageManagerData(
        labelDTOList = this.labelDTOList as Map<String, Any>,
        propertyDTOList = this.propertyDTOList as Map<String, Any>,
        modifiedDate = this.modifiedDate,
    )
}

// Falls back to the key itself when the label is missing
fun PageManagerData.getLabel(key: String): String {
    // checkNotNull throws for an absent or null entry and the cast throws for a non-string value;
    // runCatching turns both into a failure.
    val result = runCatching { checkNotNull(this.labelDTOList[key]) as String }
    return if (result.isSuccess) {
        result.getOrThrow()
    } else {
        if (!isUnitTest()) {
            // Skipped when JUnit is present, so tests never reach FCrashlytics.
            FCrashlytics.customLogIt("Key: $key", exception = Exception("Missing_PM_Label"))
        }
        key
    }
}

/** The same, called as a plain function of the content (`getLabel(cmsResponse, key)`), as several view models do. */
@JvmName("getLabelOf")
fun getLabel(cmsResponse: PageManagerData, key: String): String = cmsResponse.getLabel(key)

fun PageManagerData.getProperty(key: String): String {
    // Unlike getLabel, a missing property yields an empty string rather than the key.
    val result = runCatching { checkNotNull(this.propertyDTOList[key]) as String }
    return if (result.isSuccess) {
        result.getOrThrow()
    } else {
        if (!isUnitTest()) {
            FCrashlytics.customLogIt("Key: $key", exception = Exception("Missing_PM_Property"))
        }
        ""
    }
}

// True when JUnit is on the classpath
private fun isUnitTest(): Boolean {
    return try {
        Class.forName("org.junit.Test")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

fun PageManagerData.getLabelInteger(key: String, defaultValue: Int = Int.MIN_VALUE): Int {
    // "42" gives 42; "4.2", "abc" or a missing key fail and return defaultValue, which is
    // Int.MIN_VALUE unless given.
    val result = runCatching { (checkNotNull(this.labelDTOList[key]) as String).toInt() }
    return if (result.isSuccess) {
        result.getOrThrow()
    } else {
        defaultValue
    }
}

fun PageManagerData.getBoolLabel(
    key: String,
    defaultValue: Boolean = false
): Boolean {
    val result = runCatching {
        val label = checkNotNull(this.labelDTOList[key]) as String
        // Only "1" or "true" in any case give true; any other string, such as "0" or "yes", gives
        // false rather than the default.
        label == "1" || label.equals("true", ignoreCase = true)
    }
    return if (result.isSuccess) {
        result.getOrThrow()
    } else {
        defaultValue
    }
}

fun PageManagerData.getBoolProperty(
    key: String,
    defaultValue: Boolean = false
): Boolean {
    val result = runCatching {
        val label = checkNotNull(this.propertyDTOList[key]) as String
        // Same rule as getBoolLabel, applied to the property map.
        label == "1" || label.equals("true", ignoreCase = true)
    }
    return if (result.isSuccess) {
        result.getOrThrow()
    } else {
        defaultValue
    }
}
