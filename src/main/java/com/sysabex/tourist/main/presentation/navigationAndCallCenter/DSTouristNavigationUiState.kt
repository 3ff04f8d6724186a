/*
 * Plain holder for the tourist stores-and-call-centre screen's texts, image URL, phone number and
 * close-warning dialog texts.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter

/**
 * Every field defaults to an empty string, so a new instance is a valid state before any content
 * loads.
 */
data class DSTouristNavigationUiState(
    val pageTitle: String = "",
    val storesAndCallCenterTitle: String = "",
    val storesAndCallCenterImageUrl: String = "",
    val callCenterDescriptionText: String = "",
    val storesAndCallCenterDescriptionText: String = "",
    val buttonStoresTitle: String = "",
    val buttonCallCenterTitle: String = "",
    val buttonCallCenterCallText: String = "",
    val buttonCancelTitle: String = "",
    val callCenterNumber: String = "",
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = ""
)
