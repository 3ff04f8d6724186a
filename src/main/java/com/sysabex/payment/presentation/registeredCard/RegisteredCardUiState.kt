/*
 * Describes the screen through its loading flag, card list, optional error dialog and CMS texts.
 * Every field has a default, so a new instance means idle with no cards, and the ViewModel
 * replaces it through copy.
 */
package com.sysabex.payment.presentation.registeredCard

import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.remote.dto.response.CardInfo

/**
 * A non-null oneButtonDialog means a dialog is showing, and dismissDialog sets it back to null.
 */
data class RegisteredCardUiState(
    val isLoading: Boolean = false,
    var cardList: List<CardInfo> = emptyList(),
    private val eulaId: String? = null,
    val oneButtonDialog: OneButtonDialogData? = null,
    private val openAgreementDialog: Boolean? = null,

    //General CMS Data
    val backButtonTextFromCms: String = "",

    //Payment Page CMS Data
    val paycellSecureDescTextFromCms: String = "",
    val expiredErrorTextFromCms: String = "",
    private val creditCardNameBoxTitleFromCms: String = "",
    val saveWithDifferentCardTextFromCms: String = "",
    val continueWithThisCardTextFromCms: String = ""
)
