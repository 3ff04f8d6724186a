/*
 * Formats a byte as two lowercase hex digits; e.g. -1 becomes "ff".
 */
package com.mirovia

val HexFormatter = { it: Byte ->
    "%02x".format(it)
}

internal fun Byte.format2f(): String = HexFormatter(this)
