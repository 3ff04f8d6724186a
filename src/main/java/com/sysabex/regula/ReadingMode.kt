/*
 * Lists three reading modes; their ordinals follow declaration order, so reordering the constants
 * changes them.
 */
package com.sysabex.regula

enum class ReadingMode {
    OCR, NFC, COMPARE
}
