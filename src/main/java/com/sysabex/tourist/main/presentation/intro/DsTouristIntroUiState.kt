/*
 * Holds the intro screen's texts, banner and bullets as one immutable value, with defaults until
 * page content arrives.
 */
package com.sysabex.tourist.main.presentation.intro

data class DsTouristIntroUiState(
    val pageTitle: String = "",
    val buttonStartTitle: String? = null,
    val bannerUrl: String? = null,
    val bulletList: List<String> = listOf(),
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = ""
)
