/*
 * Holds the payment activity screen state: a loading flag, nav graph visibility, fail-screen
 * texts, two optional dialogs and a deeplink.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation

import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.TwoButtonDialogData

/**
 * By default both flags are false, the texts are empty, and the dialogs and deeplink are null.
 */
data class PaymentActivityUiState(
    val isLoading: Boolean = false,
    val showNavGraph: Boolean = false,
    val failScreenTitle: String = "",
    val failScreenDescription: String = "",
    val failScreenButtonText: String = "",
    val oneButtonDialog: OneButtonDialogData? = null,
    val twoButtonDialog: TwoButtonDialogData? = null,
    val deeplinkToRedirect: String? = null,
)
