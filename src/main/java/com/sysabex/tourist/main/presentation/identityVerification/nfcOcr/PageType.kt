/*
 * Names the two pager positions: OCR first at index 0, then NFC at index 1.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr

enum class PageType(val index: Int) {
    OCR(0),
    NFC(1)
}
