/*
 * Zero-pads an integer to two digits, so 7 becomes "07".
 */
package com.ralvetro.android.onlineislem.extension

fun Int.formatTime(): String = this.toString().padStart(2, '0')
