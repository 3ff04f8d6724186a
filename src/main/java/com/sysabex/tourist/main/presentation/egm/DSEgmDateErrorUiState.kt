/*
 * Holds the state of one screen as a single immutable value: many string fields for titles,
 * descriptions, button texts and call-center details, the entry date in raw and formatted form, a
 * process key, and Boolean flags for the date picker, the close dialog, the error dialog, the
 * retry limit and service success.
 */
package com.sysabex.tourist.main.presentation.egm

/**
 * Every property has a default of an empty string, false or null, so DSEgmDateErrorUiState() with
 * no arguments has every flag off and no egmErrorState. As a data class, an update is made with
 * copy(showDatePicker = true), which keeps all other fields, and equals compares every property.
 */
data class DSEgmDateErrorUiState(
    val title: String = "",
    val entryDateCheckTitle: String = "",
    val entryDateCheckDescription: String = "",
    val buttonApproveArrivalDateTitle: String = "",
    val storesAndCallCenterImageUrl: String = "",
    val egmControlChangeDatePopupWarningTitle: String = "",
    val egmControlChangeDatePopupWarningDescription: String = "",
    val egmControlChangeDatePopupWarningCancelButtonTitle: String = "",
    val egmControlChangeDatePopupWarningApproveButtonTitle: String = "",
    val retryLimitReachedWarningText: String = "",
    val buttonCallCenterTitle: String = "",
    val buttonCallCenterCallText: String = "",
    val buttonCancelTitle: String = "",
    val callCenterNumber: String = "",
    val callCenterDescription: String = "",
    val showDatePicker: Boolean = false,
    val entryDateTitle: String = "",
    val orderChangeDate: String = "",
    val datePickerDoneButtonText: String = "",
    val entryDate: String = "",
    val formattedDate: String = "",
    val processKey: String = "",
    val egmServiceSuccessState: Boolean = false,
    val egmErrorState: EGMError? = null,
    val isRetryLimitReached: Boolean = false,
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = "",
    val showCloseDialog: Boolean = false,
    val errorTitle: String = "",
    val errorDescription: String = "",
    val errorButtonLabel: String = "",
    val generalErrorMessage: String = "",
    val showErrorDialog: Boolean = false,
)
