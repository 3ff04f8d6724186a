/*
 * Holds everything one screen needs to render a card-entry form: card number, expiry date, CVV and
 * cardholder name inputs, the save, auto-payment and recurring-payment checkboxes, dialog
 * visibility flags, and the display texts. Some fields are Compose MutableState, so writing their
 * value is observed directly by any composable reading it. Other fields are plain values, which
 * reach the UI only when a new instance replaces the old one.
 */
package com.sysabex.payment.presentation.addNewPaycellCard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.payment.data.model.OneButtonDialogData

/**
 * Every default is empty, false, null or IDLE_INACTIVE, so a bare instance shows a blank, idle
 * form until texts and flags are filled in. The copy function duplicates only references, so a
 * copied instance shares the same MutableState objects. Typing into the card number therefore
 * shows up in both the old and the new instance. The nullable dialog flags default to null, which
 * is a value distinct from false.
 */
data class AddPaycellNewCardUIState (
    val loading :Boolean = false,
    val creditCardNumberInputContainerState: MutableState<TInputContainerState> = mutableStateOf(TInputContainerState.IDLE_INACTIVE),
    val creditCardNumberValue: MutableState<String> = mutableStateOf(""),
    var creditCardNumberErrorState: Boolean = false,
    val expirationDateInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val expirationDateValue: String = "",
    val expirationDateErrorState: Boolean = false,
    val cvvInputContainerState: MutableState<TInputContainerState> = mutableStateOf(TInputContainerState.IDLE_INACTIVE),
    val cvvValue: MutableState<String> = mutableStateOf(""),
    var cvvErrorState: Boolean = false,
    val creditCardNameContainerState: MutableState<TInputContainerState> = mutableStateOf(TInputContainerState.IDLE_INACTIVE),
    val creditCardNameValue: MutableState<String> = mutableStateOf(""),
    val isSaveCardCheckBoxChecked: MutableState<Boolean> = mutableStateOf(false),
    val openCardAgreementDialog: Boolean? = null,
    val addCreditCardErrorDialogState: Boolean? = null,
    val bottomButtonText: String = "",
    val creditCardNumberBoxTitle: String = "",
    val creditCardNumberErrorText: String = "",
    val expireDateBoxTitle: String = "",
    val expireDateErrorText: String = "",
    val cvvBoxTitle: String = "",
    val cvvErrorText: String = "",
    val creditCardNameBoxTitle: String = "",
    val cardAgreementFirstContent: String = "",
    val cardAgreementLastContent: String = "",
    val cardAgreementHighlighted: String = "",
    val paycellSecureDescription: String = "",
    val whatIsCvvText: String = "",
    val bottomSheetTitleText: String = "",
    val cardAgreementDialogTitle: String = "",
    val cardAgreementDialogContent: String = "",
    val autoPaymentCheckboxText: String = "",
    val autoPaymentCheckboxTextHighlightedPart: String = "",
    val recurringPaymentApproval: String = "",
    val cardAgreementDialogButtonText: String = "",
    val showRecurringPaymentCheckbox: Boolean = false,
    val instructionKeyToScanCard: String = "",
    val showAutoPaymentCheckbox: Boolean = false,
    val isAutoPaymentCheckboxChecked: MutableState<Boolean> = mutableStateOf(false),
    val isRecurringPaymentCheckboxChecked: MutableState<Boolean> = mutableStateOf(false),
    val backButtonText: String = "",
    val isNewCardEnteredSuccessfully: Boolean = false,
    val instructionKeyForScanningCard: String = "",
    val tooltipCVVText: String = "",
    val errorMessage: String? = null,
    val agreementDialog: OneButtonDialogData? = null,
    val openTkuAutoPaymentDialog: Boolean? = null,
    val tkuAutoPaymentDialogTitle:String = "",
    val tkuAutoPaymentDialogContent:String = "",
    val tkuAutoPaymentDialogButtonText:String = ""
)
