package com.sysabex.transferapplication.presentation.nfc.permission

import android.content.Context

/**
 * Events from the identity verification permission screen.
 */
sealed class IdentityVerificationPermissionUiEvent {
    // Event for when the agreement checkbox state is changed by the user
    data class OnAgreementClick(val isChecked: Boolean) : IdentityVerificationPermissionUiEvent()

    // Event for when the back button or navigation icon is clicked.
    data object OnBackClick : IdentityVerificationPermissionUiEvent()

    // Event for when the action button is clicked.
    data class OnActionButtonClick(val navigateNfc: () -> Unit) : IdentityVerificationPermissionUiEvent()

    // Event for when the enlightenment/information icon/text is clicked.
    data class OnEnlightenmentInfoClick(val context: Context?) : IdentityVerificationPermissionUiEvent()
}
