/*
 * Provides null-tolerant zero checks on Long: isZero is false for null, while isNullOrZero is
 * true.
 */
package com.ralvetro.core.extension

fun Long?.isZero() = this?.let { it == 0L } ?: false


fun Long?.isNullOrZero(): Boolean {
    return this == null || this == 0L
}
