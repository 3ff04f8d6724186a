/*
 * Immutable state for the saved-card screen: loading flag, the saved cards, an optional one-button
 * dialog, agreement fields and CMS texts. The view model changes it only through copy, so every
 * field has a default.
 */
package com.sysabex.payment.presentation.registeredCard

import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.OneButtonDialogData

data class MpRegisteredCardUiState(
    val isLoading: Boolean = false,
    val cardList: List<MasterpassCardModel> = listOf(),
    val oneButtonDialog: OneButtonDialogData? = null,
    val eulaId: String? = null,
    val openAgreementDialog: Boolean? = null,

    val backButtonTextFromCms : String = "",
    val imageKey: String = "",
    val mpSecureDescTextFromCms: String = "",
    val expiredErrorTextFromCms: String = "",
    val creditCardNameBoxTitleFromCms: String = "",
    val saveWithDifferentCardTextFromCms: String = "",
    val continueWithThisCardTextFromCms: String = ""


)
