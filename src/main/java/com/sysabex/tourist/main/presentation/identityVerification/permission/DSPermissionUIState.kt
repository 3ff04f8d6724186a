/*
 * Holds, as one immutable value, the texts and flags for a permission screen: titles,
 * descriptions, highlighted phrases, a deeplink and button labels for lighting, consent, in-store
 * activation and a close dialog, plus loading, retry-limit, saved-permission and dialog-visibility
 * flags.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission

/**
 * Every field has a default (an empty string or false), so DSPermissionUIState() is a valid blank
 * state. As a data class, it is changed through copy(), which replaces only the named fields and
 * keeps the rest, and two states with equal fields compare equal.
 */
data class DSPermissionUIState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val lightingConfirmationText: String = "",
    val permissionDesc: String = "",
    val lightingConfirmationHighlightedText: String = "",
    val lightingConfirmationDeeplink: String = "",
    val clearConsentConfirmationText: String = "",
    val clearConsentConfirmationTitle: String = "",
    val clearConsentConfirmationHighlightedText: String = "",
    val permissionButtonTitle: String = "",
    val lightingConfirmationButtonTitle: String = "",
    val lightingConfirmationNoButtonTitle: String = "",
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
    val biometricPermissionIsSaved: Boolean = false,
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = "",
    val showCloseDialog: Boolean = false
)
