/*
 * Holds every value the add-credit-card screen shows or edits: the state of each input box, the
 * entered values, validation flags, checkbox and dialog flags, and the text for titles, errors,
 * agreements and dialogs. Some fields are Compose MutableState holders that can be written in
 * place, and the rest are plain values. Every text field defaults to an empty string, so the
 * screen has text to show only once real values are supplied.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * Fields fall into three kinds. MutableState fields, such as cvvValue or
 * isSaveCardCheckBoxChecked, are changed by setting .value, which Compose observes. Because copy()
 * is shallow, a copied instance shares those same holders. Plain val fields, such as expireDate or
 * isExpired, change only by making a new instance with copy(). The var flags
 * isCreditCardNumberInvalid and isCVVInvalid can be reassigned, but Compose does not observe them.
 * The Boolean? dialog flags have three values; openCardAgreementDialog and
 * openTkuAutoPaymentDialog start as null, while showWhatIsMasterpassDialog starts as false.
 */
data class AddCreditCardScreenUIState(
    //Credit card no
    val creditCardNumberInputContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val first6CharsOfCardNo: MutableState<String> = mutableStateOf(""),
    var isCreditCardNumberInvalid: Boolean = false,

    //Expire date
    val expireDateInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val expireDate: String = "",
    val isExpired: Boolean = false,

    //CVV
    val cvvInputContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val cvvValue: MutableState<String> = mutableStateOf(""),
    var isCVVInvalid: Boolean = false,

    //Credit card name
    val creditCardNameContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val creditCardNameValue: MutableState<String> = mutableStateOf(""),

    //check boxes
    val isSaveCardCheckBoxChecked: MutableState<Boolean> = mutableStateOf(false),

    val showAutoPaymentCheckbox: Boolean = false,
    val isAutoPaymentCheckboxChecked: MutableState<Boolean> = mutableStateOf(false),

    //card user agreement dialog
    val openCardAgreementDialog: Boolean? = null,

    val bottomButtonText: String = "",

    val backButtonText: String = "",

    //MP: auto Payment Checkbox texts
    val autoPaymentCheckboxText: String = "",
    val autoPaymentCheckboxTextHighlightedPart: String = "",

    //AddCreditCardBottomSheetTitle
    val bottomSheetTitleText: String = "",

    //MP: input container titles & error texts
    val creditCardNumberBoxTitle: String = "",
    val creditCardNumberErrorText: String = "",
    val cvvBoxTitle: String = "",
    val cvvErrorText: String = "",
    val expireDateBoxTitle: String = "",
    val expireDateErrorText: String = "",
    val creditCardNameBoxTitle: String = "",

    //MP: card agreement dialog contents
    val cardAgreementFirstContent: String = "",
    val cardAgreementLastContent: String = "",
    val cardAgreementHighlighted: String = "",

    //MP save card agreement text
    val masterpassSaveCardAgreementText: String = "",
    val masterpassSaveAgreementHiglightedText: String = "",
    val masterpassAgreementTextImagePlaceholder: String = "",

    val masterpassSecureDescription: String = "",
    val masterpassSecureDescriptionHighlightedText: String = "",

    val cardAgreementDialogButtonText: String = "",
    val cardAgreementDialogContent: String = "",
    val cardAgreementDialogTitle: String = "",

    val isNewCardEnteredSuccessfully: Boolean = false,

    val showWhatIsMasterpassDialog: Boolean? = false,
    val whatIsMasterpassDialogContent: String = "",
    val tooltipCVVText: String = "",
    val showSaveCardCheckBox: Boolean = false,

    val isNewSdk: Boolean = false,

    val openTkuAutoPaymentDialog: Boolean? = null,
    val tkuAutoPaymentDialogTitle: String = "",
    val tkuAutoPaymentDialogContent: String = "",
    val tkuAutoPaymentDialogButtonText: String = ""
)
