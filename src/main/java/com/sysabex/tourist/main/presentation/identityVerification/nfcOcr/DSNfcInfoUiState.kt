/*
 * Immutable state for the NFC/OCR info screen: loading flag, label texts that start empty, and a
 * two-page pager position.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr

data class DSNfcInfoUiState(

    val isLoading: Boolean = false,
    val continueButtonText: String = "",

    val topBarTitle: String = "",

    val nfcDescription: String = "",

    // Pager
    val currentPage: Int = 0,
    val totalPages: Int = 2,

    val ocrDescription: String = ""
)
