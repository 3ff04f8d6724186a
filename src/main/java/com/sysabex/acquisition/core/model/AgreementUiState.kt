/*
 * Holds one immutable snapshot of an agreement screen's display texts, clarification link and
 * dialog content, plus loading, biometric-permission and approval flags. Because it is a data
 * class, a change is made by building a new instance with copy.
 */
package com.sysabex.acquisition.core.model

import kotlin.Pair

/**
 * Every field has a default, so a new instance has all texts empty and all flags false. Nothing
 * ties the success and failure biometric flags together, so both can be set at once.
 */
data class AgreementUiState(
    val topBarTitle: String = "",
    val topBarWarningTitle: String = "",
    val topBarWarningDescription: String = "",
    val topVerificationDescription: String = "",
    val clarificationText: Pair<String, String> = "" to "",
    val clarificationDescriptionText: String = "",
    val clarificationTextUrl: String = "",
    val bottomButtonTitle: String = "",
    val dialogTitle: String = "",
    val dialogMessage: String = "",
    val dialogButtonTitle: String = "",
    val isLoading: Boolean = false,
    val isBiometricPermissionFailed: Boolean = false,
    val isBiometricPermissionSucceeded: Boolean = false,
    val isClarificationTextApproved: Boolean = false,
)
