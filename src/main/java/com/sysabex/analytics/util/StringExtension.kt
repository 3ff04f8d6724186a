/*
 * splits full names at the last space, and with no space both helpers return the whole string.
 */
package com.sysabex.analytics.util

import java.util.Locale

fun String?.getNameFromFullName(): String? {
    return this?.substringBeforeLast(" ")
}

fun String?.getSurnameFromFullName(): String? {
    return this?.substringAfterLast(" ")
}

fun String.lowerCaseEnglish(): String {
    return this.lowercase(Locale.ENGLISH)
}
