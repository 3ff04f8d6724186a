/*
 * Bundles document IDs with a multi-page flag; generated equality compares the IntArray by
 * reference, not by contents.
 */
package com.sysabex.regula

data class OcrScanRequest(
    val documentIDList: IntArray,
    val multiPageProcessing: Boolean
)
