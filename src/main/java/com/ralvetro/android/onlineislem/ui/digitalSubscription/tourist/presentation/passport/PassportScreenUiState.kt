/*
 * Holds, as one immutable value, what the passport screen shows: display texts, the user's
 * passport inputs, a tourist document request, and flags for loading, document success, retry
 * limit, error dialog and date picker.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport

import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest

/**
 * Every property has a default, so the no-argument constructor gives a state with all flags false.
 * As a data class it is changed through copy() naming only the altered fields. Most texts default
 * to null, but the activation, progress-popup and date-picker texts default to empty strings.
 */
data class PassportScreenUiState(
    val isLoading: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val passportNoLabel: String? = null,
    val passportNameLabel: String? = null,
    val passportSurnameLabel: String? = null,
    val passportBirthdateLabel: String? = null,
    val errorPopupTitle: String? = null,
    val errorPopupDescription: String? = null,
    val continueButtonText: String? = null,
    val passportNo: String? = null,
    val passportNameInput: String? = null,
    val passportSurnameInput: String? = null,
    val passportDateOfBirthInput: String? = null,
    val documentRequest: TouristDocumentRequest = TouristDocumentRequest(),
    val isDocumentProcessLoading: Boolean = false,
    val isDocumentProcessSuccessState: Boolean = false,
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
    val passportServiceProgressPopupTitle: String = "",
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val showErrorDialog: Boolean = false,
    val datePickerDoneButtonText: String = "",
    val showDatePicker: Boolean = false
)
