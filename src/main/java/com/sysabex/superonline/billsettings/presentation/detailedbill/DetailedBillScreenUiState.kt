/*
 * Holds one immutable snapshot of a detailed-bill settings screen, with separate data and voice
 * switches, confirmation popup texts, error dialog fields and success-screen descriptions. Its
 * defaults describe a screen that is still loading, with empty texts and both switches inactive.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill

/**
 * Each channel keeps both a current and an initial active flag, so the two can be compared to tell
 * whether the user changed a switch; changing is enabled by default.
 */
data class DetailedBillScreenUiState(
    val isLoading: Boolean = true,
    val showPopupForDataSwitch: Boolean = false,
    val showPopupForVoiceSwitch: Boolean = false,
    val changeDetailedBillOptionEnabledForData: Boolean = true,
    val changeDetailedBillOptionEnabledForVoice: Boolean = true,
    val topBarTitle: String = "",
    val dataSwitchTitle: String = "",
    val voiceSwitchTitle: String = "",
    val pageDesc: String = "",
    val detailedInvoiceTextForData: String = "",
    val detailedInvoiceTextForVoice: String = "",
    val popupTitle: String = "",
    val popupDesc: String = "",
    val popupApproveButtonText: String = "",
    val popupCancelButtonText: String = "",
    val isCurrentDetailedBillActiveForData: Boolean = false,
    val isInitialDetailedBillActiveForData: Boolean = false,
    val isCurrentDetailedBillActiveForVoice: Boolean = false,
    val isInitialDetailedBillActiveForVoice: Boolean = false,
    val shouldNavigateToSuccessScreen: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    val cmsErrorMessage: String = "",
    private val isDisableDetailedBillSuccess: Boolean = false,
    val successScreenDescOpenData: String = "",
    val successScreenDescCloseData: String = "",
    val successScreenDescOpenVoice: String = "",
    val successScreenDescCloseVoice: String = "",
    val isVoiceSwitchVisible: Boolean = false
)
