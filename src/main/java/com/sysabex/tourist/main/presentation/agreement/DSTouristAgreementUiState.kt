/*
 * Holds, as one immutable value, the texts, loading and signed flags, error details and optional
 * file that describe an agreement screen with its retry popup, in-store activation text and close
 * dialog. Every field has a default, so an instance can be built with no arguments and changed
 * through the data class copy function.
 */
package com.sysabex.tourist.main.presentation.agreement

import java.io.File

/**
 * Text fields default to empty strings while the error fields default to null, so a missing error
 * stays distinct from an empty one. Dialog visibility is held in separate flags from the texts
 * those dialogs show.
 */
data class DSTouristAgreementUiState(
    val subscriptionAgreementTitle: String = "",
    val subscriptionAgreementApproveButtonTitle: String = "",
    val subscriptionAgreementSignButtonTitle: String = "",
    val popupTryAgainWarningTitle: String = "",
    val popupTryAgainErrorDescription: String = "",
    val popupTryAgainButtonTitle: String = "",
    val popupTryAgainHomepageButtonTitle: String = "",
    val isLoading: Boolean = false,
    val isPdfSigned: Boolean = false,
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val showErrorDialog: Boolean = false,
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
    val file: File? = null,
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = "",
    val isShowCloseDialog: Boolean = false,
)
