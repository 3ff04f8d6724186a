/*
 * Immutable state for one screen: a loading flag, display texts, an optional one-button dialog,
 * two error dialogs with their texts, and a navigation flag. Every field has a default, so the
 * no-argument instance has empty texts and no dialog or navigation pending; because all fields are
 * val, changes need copy.
 */
package com.sysabex.payment.presentation.success

import com.sysabex.payment.data.model.OneButtonDialogData

data class BillPaymentSuccessUiModel(
    val isLoading: Boolean = false,
    val oneButtonDialog: OneButtonDialogData? = null,
    val wasEmailSent: Boolean? = null,
    val title: String = "",
    val description: String = "",
    val sendReceiptText: String = "",
    val emailTitle: String = "",
    val primaryButtonTitle: String = "",
    val emailInputContainerHint: String = "",
    val showSendingMailFailedDialog: Boolean? = null,
    val titleForSendingEmailFailedDialog: String? = null,
    val descriptionForSendingEmailFailedDialog: String? = null,
    val positiveButtonTextForSendingEmailFailedDialog: String? = null,
    val showEmailFormatInvalidDialog: Boolean? = null,
    val titleForEmailFormatInvalidDialog: String? = null,
    val descriptionForEmailFormatInvalidDialog: String? = null,
    val positiveButtonTextForEmailFormatInvalidDialog: String? = null,
    val shouldNavigateToMpOTPScreen: Boolean = false

)
