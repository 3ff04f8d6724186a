/*
 * Holds the immutable snapshot that the identity scan permission screen renders; every field has a
 * default, so an empty instance is a valid starting state before labels load.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission

data class IdentityScanPermissionUiState(
    val isLoading: Boolean = false,
    val isBiometricPermissionSucceeded: Boolean = false,
    val isBiometricPermissionFailed: Boolean = false,
    val topBarTitle: String = "",
    val description: String = "",
    val cardDescription: String = "",
    val enlightenmentText: String = "",
    val enlightenmentRangeText: String = "",
    val disclaimerText: String = "",
    val buttonText: String = "",
    val continueButtonEnabled: Boolean = false,
    val isPrivacyChecked: Boolean = false,
    val lightingConfirmationDeeplink: String = "",
)
