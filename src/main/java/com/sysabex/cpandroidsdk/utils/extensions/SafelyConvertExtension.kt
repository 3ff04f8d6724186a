/*
 * Parses strings into numbers and returns a caller-chosen default instead of throwing when the
 * text is not valid.
 */
package com.sysabex.cpandroidsdk.utils.extensions

fun String.toDoubleSafely(defaultValue: Double = 0.0): Double = try {
    toDouble()
} catch (e: NumberFormatException) {
    defaultValue
}

fun String.toFloatSafely(defaultValue: Float = 0.0f): Float = try {
    toFloat()
} catch (e: NumberFormatException) {
    defaultValue
}

fun String.toIntSafely(defaultValue: Int = 0): Int = try {
    toInt()
} catch (e: NumberFormatException) {
    defaultValue
}

fun String.toLongSafely(defaultValue: Long = 0): Long = try {
    toLong()
} catch (e: NumberFormatException) {
    defaultValue
}

/**
 * String.toBoolean gives true only for "true" in any letter case, and false for everything else.
 */
fun String.toBooleanSafely(defaultValue: Boolean = false): Boolean = try {
    this.toBoolean()
} catch (e: NumberFormatException) {
    defaultValue
}
