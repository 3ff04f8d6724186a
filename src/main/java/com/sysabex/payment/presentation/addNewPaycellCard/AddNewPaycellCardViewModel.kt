/*
 * Runs the screen where a user enters a new card for a Paycell payment, and keeps all form data in
 * one AddPaycellNewCardUIState behind a StateFlow. On creation it loads every label from the CMS
 * and uses the payment type and selected package in PaymentHelper to decide which checkboxes to
 * show. Text-field callbacks write digits and values into the state's holders. The add-card button
 * checks the number, expiry and CVV together, builds a PaycellNewCardObject and hands it to the
 * provider. The provider then either saves the card in a coroutine, or the state is flagged so the
 * screen can move on.
 */
package com.sysabex.payment.presentation.addNewPaycellCard

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.maskCreditCardNumber
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.common.CardUtils
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupPaycellProvider
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddNewPaycellCardViewModel @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {
    /**
     * copy() keeps the same holder instances, so the value holders inside the state are shared
     * across every copy and are not replaced on each change.
     */
    private val _uiState = MutableStateFlow(AddPaycellNewCardUIState())
    val uiState: StateFlow<AddPaycellNewCardUIState> =
        _uiState.asStateFlow()
    /**
     * This is an unchecked cast. If the helper's provider is not a PaymentPaycellProvider,
     * building the view model throws ClassCastException.
     */
    val provider: PaymentPaycellProvider = paymentHelper.getProvider() as PaymentPaycellProvider

    init {
        readCmsValues()
        // Resets the helper's auto-payment flag to false before the state below captures that
        // flag, so the screen starts with the box unchecked.
        setIsAutoPaymentCheckBoxChecked(false)
        // The auto-payment checkbox shows only for BillPayment or TkuPayment whose
        // showAutoPaymentCheckbox is exactly true, so null counts as false. The state stores the
        // helper's own holders rather than their current values, so the setters further down
        // change what the UI reads.
        _uiState.update {
            it.copy(
                showAutoPaymentCheckbox = when (val paymentType = paymentHelper.paymentType) {
                    is BillPayment -> paymentType.showAutoPaymentCheckbox == true
                    is TkuPayment -> paymentType.showAutoPaymentCheckbox == true
                    else -> false
                },
                isAutoPaymentCheckboxChecked = paymentHelper.isAutoPaymentCheckBoxChecked,
                showRecurringPaymentCheckbox = paymentHelper.selectedPackage?.recurrence == true,
                isRecurringPaymentCheckboxChecked = paymentHelper.isRecurringPaymentCheckBoxChecked
            )
        }
    }

    /**
     * An empty CVV is invalid. If CardUtils.isAmex holds for the number without spaces, 3 or 4
     * characters pass; otherwise exactly 3 are needed, so "1234" fails for a non-Amex card.
     */
    private fun isCvvValid(): Boolean {
        val cvv = uiState.value.cvvValue.value
        val cardNo = uiState.value.creditCardNumberValue.value.removeWhiteSpaces()
        return if (cvv.isNotEmpty()) {
            if (CardUtils.isAmex(cardNo)) cvv.length == 3 || cvv.length == 4 else cvv.length == 3
        } else false
    }

    /**
     * Only checks that a date has been set. In this class, setExpirationDate is the only method
     * that writes this value.
     */
    private fun isExpireDateValid(): Boolean {
        return uiState.value.expirationDateValue.isNotEmpty()
    }

    /**
     * Non-digits are dropped before counting, so spaces from formatting do not matter. Amex needs
     * exactly 15 digits and other cards exactly 16.
     */
    private fun isCreditCardNumberValid(): Boolean {
        val cardNo = uiState.value.creditCardNumberValue.value.filter { it.isDigit() }
        val maxLength = if (CardUtils.isAmex(cardNo)) 15 else 16

        return cardNo.length == maxLength
    }

    fun openAgreementDialog() {
        _uiState.update {
            it.copy(
                openCardAgreementDialog = true
            )
        }
    }

    /**
     * Tapping the field wipes any number already typed and makes the container editable, so
     * editing starts from empty.
     */
    fun onCreditCardNumberTextFieldClicked() {
        _uiState.value.creditCardNumberValue.value = ""
        _uiState.value.creditCardNumberInputContainerState.value =
            TInputContainerState.EDITABLE
    }

    @Throws(IOException::class)
    fun onCreditCardNumberTextFieldChanged(errorState: Boolean, creditCardNumber: String) {
        // These old digits are compared with the new ones to detect a switch between Amex and
        // non-Amex.
        val oldText = _uiState.value.creditCardNumberValue.value.filter { it.isDigit() }
        val isOldTextAmex =
            CardUtils.isAmex(oldText) // When the credit card number changes (from formatter), I have to clear the cvv number because the max length changes
        val newText = creditCardNumber.filter { it.isDigit() }
        val isTextAmex = CardUtils.isAmex(newText)
        // The lambda changes the current state object in place and returns that same instance. The
        // StateFlow therefore sees an equal value and does not emit.
        _uiState.update {
            it.creditCardNumberErrorState = errorState
            // Input is cut to 15 digits for Amex and 16 otherwise. For example, pasting 17 digits
            // of a non-Amex number keeps the first 16.
            it.creditCardNumberValue.value = newText.take(
                n = if (isTextAmex) {
                    15
                } else {
                    16
                }
            )
            // The allowed CVV length differs (3 or 4 for Amex, 3 otherwise), so a CVV typed for
            // the old card type is cleared when the type flips.
            if (isOldTextAmex != isTextAmex) {
                it.cvvValue.value = ""
            }
            it
        }

    }

    /**
     * Writes into the current state object directly, without update, as the click handlers below
     * also do.
     */
    fun onCvvTextFieldValueChange(errorState: Boolean, cvv: String) {
        _uiState.value.cvvErrorState = errorState
        _uiState.value.cvvValue.value = cvv
    }

    /**
     * Same reset as the number field: the entered name is wiped when the field is tapped.
     */
    fun onCreditCardNameTextFieldClicked() {
        _uiState.value.creditCardNameValue.value = ""
        _uiState.value.creditCardNameContainerState.value =
            TInputContainerState.EDITABLE
    }

    fun onCvvTextFieldClicked() {
        _uiState.value.cvvInputContainerState.value =
            TInputContainerState.EDITABLE
    }

    fun closeAgreementDialog() {
        _uiState.update {
            it.copy(
                openCardAgreementDialog = false
            )
        }
    }

    /**
     * Picking a date marks the field filled and clears any earlier expiry error in one copy.
     */
    fun setExpirationDate(value: String) {
        _uiState.update {
            it.copy(
                expirationDateValue = value,
                expirationDateInputContainerState = TInputContainerState.FILLED,
                expirationDateErrorState = false
            )
        }
    }

    /**
     * All three checks run inside one update, so their error flags change together. The card name
     * is not checked.
     */
    fun onAddCardButtonClicked() {
        _uiState.update {
            it.copy(
                creditCardNumberErrorState = !isCreditCardNumberValid(),
                expirationDateErrorState = !isExpireDateValid(),
                cvvErrorState = !isCvvValid()
            )
        }
        if (!_uiState.value.cvvErrorState && !_uiState.value.expirationDateErrorState && !_uiState.value.creditCardNumberErrorState) {
            // A blank name is replaced with one from paymentHelper.getRandomCardName() before the
            // card object is built.
            if (_uiState.value.creditCardNameValue.value.isEmpty()) {
                _uiState.value.creditCardNameValue.value = paymentHelper.getRandomCardName()
            }
            val pan = _uiState.value.creditCardNumberValue.value
            val panMask = _uiState.value.creditCardNumberValue.value.maskCreditCardNumber()
            // The month is characters 0–1 and the year characters 5–6 of the stored date, so the
            // value needs at least 7 characters in that layout. For example, "08 / 27" gives month
            // "08" and year "27".
            val expDateMonth = _uiState.value.expirationDateValue.substring(0, 2)
            val expDateYear = _uiState.value.expirationDateValue.substring(5, 7)
            val cvv = _uiState.value.cvvValue.value
            val name = _uiState.value.creditCardNameValue.value
            // Takes the first six digits of the number as the bin number.
            val last6digitOfCardNumber =
                _uiState.value.creditCardNumberValue.value.removeWhiteSpaces().take(6)
            val isSaveCard = _uiState.value.isSaveCardCheckBoxChecked.value
            val cardObject = PaycellNewCardObject(
                cardNo = pan,
                maskedCardNo = panMask,
                binNumber = last6digitOfCardNumber,
                expireMonth = expDateMonth,
                expireYear = expDateYear,
                cvcNo = cvv,
                cardName = name,
                saveCardChecked = isSaveCard
            )
            // The provider keeps the card. The next step depends on its saveCardBeforePayment
            // flag.
            provider.setNewCard(cardObject)
            if (provider.saveCardBeforePayment.value) {
                saveCardFlow()
            } else {
                // When the card is not saved first, this flag is the screen's only signal that the
                // card was accepted.
                _uiState.update { it.copy(isNewCardEnteredSuccessfully = true) }
            }
        }
    }

    private fun saveCardFlow() {
        // Loading is switched on before the call. The save only runs when the provider is a
        // PaymentTopupPaycellProvider; otherwise responseState is null and neither branch below
        // matches.
        viewModelScope.launch {
            setLoadingState(true)
            val responseState =
                (provider as? PaymentTopupPaycellProvider)?.saveCard()
            // On error, the response's message is shown, or the CMS general error text if that
            // message is empty, and loading is cleared in the same copy. A Loading result with
            // loading false also turns loading off. Any other result changes nothing here.
            if (responseState is ResponseState.Error) {
                val errorMessage =
                    responseState.errorMessage.takeIf { it.isNotEmpty() }
                        ?: cmsCommon.getGeneralErrorPopupDescription()
                _uiState.update {
                    it.copy(
                        loading = false,
                        errorMessage = errorMessage
                    )
                }
            } else if (responseState is ResponseState.Loading && !responseState.loading) {
                setLoadingState(false)
            }
        }
    }

    /**
     * Checking auto payment also turns the save-card box on. Unchecking it leaves the save-card
     * box as it is.
     */
    fun setIsAutoPaymentCheckBoxChecked(checked: Boolean) {
        paymentHelper.isAutoPaymentCheckBoxChecked.value = checked
        if (checked) {
            uiState.value.isSaveCardCheckBoxChecked.value = true
        }
    }

    /**
     * Same rule as auto payment: checking recurring payment turns save card on, and unchecking
     * does not turn it off.
     */
    fun setIsRecurringPaymentCheckBoxChecked(checked: Boolean) {
        paymentHelper.isRecurringPaymentCheckBoxChecked.value = checked
        if (checked) {
            uiState.value.isSaveCardCheckBoxChecked.value = true
        }

    }

    fun setLoadingState(loading: Boolean) {
        _uiState.update {
            it.copy(
                loading = loading
            )
        }
    }

    fun clearErrorMessage() {
        _uiState.update {
            it.copy(
                errorMessage = null
            )
        }
    }

    /**
     * Passes true to the provider's clearNewCardData. The safe cast always succeeds, because
     * provider is already typed as PaymentPaycellProvider.
     */
    fun clearNewCardData() {
        (provider as? PaymentPaycellProvider)?.clearNewCardData(true)
    }

    /**
     * Builds the dialog from the general info title, the CMS text for the recurring checkbox and
     * the general error popup button text. It also clears loading in the same copy.
     */
    fun showRecurringAgreementDialog() {
        _uiState.update {
            it.copy(
                loading = false,
                agreementDialog = OneButtonDialogData(
                    title = cmsCommon.getGeneralInfoPopupTitle(),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "recurring.package.for.instruction.checkbox.popup.text"
                    ),
                    buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                )
            )
        }
    }

    /**
     * Setting the dialog data to null is what hides it.
     */
    fun dismissAgreementDialog() {
        _uiState.update {
            it.copy(
                agreementDialog = null
            )
        }
    }

    /**
     * Only TkuPayment opens a dialog when the auto-payment text is tapped. Bill and other payment
     * types ignore the tap.
     */
    fun onClickAutoPaymentText() {
        when (paymentHelper.paymentType) {
            is BillPayment -> {
                /* Nothing to do here */
            }
            is TkuPayment -> {
                showTkuAutoPaymentDialog()
            }
            else -> {}
        }
    }

    fun showTkuAutoPaymentDialog() {
        _uiState.update {
            it.copy(
                openTkuAutoPaymentDialog = true
            )
        }
    }

    fun closeTkuAutoPaymentDialog() {
        _uiState.update {
            it.copy(
                openTkuAutoPaymentDialog = false
            )
        }
    }

    /**
     * Called once from init, before the checkbox flags are set. Payment-page keys are read through
     * readFromPaymentPM, and date-picker, agreement and scan keys through readFromCreditcardPM.
     * The back button text depends on AccountUtils.isLoggedIn().
     */
    private fun readCmsValues() {
        _uiState.update { addPaycellNewCardScreenCmsModel ->
            addPaycellNewCardScreenCmsModel.copy(
                bottomButtonText = this@AddNewPaycellCardViewModel.readFromPaymentPM("payment.card.button"),
                creditCardNumberBoxTitle = readFromPaymentPM("payment.card.number"),
                creditCardNumberErrorText = readFromPaymentPM("payment.card.number.error.desc"),
                expireDateBoxTitle = readFromPaymentPM("payment.card.lastUsageDate"),
                expireDateErrorText = readFromPaymentPM("payment.card.lastUsageDate.error.desc"),
                cvvBoxTitle = readFromPaymentPM("payment.card.CVV"),
                cvvErrorText = readFromPaymentPM("payment.card.CVV.error.desc"),
                creditCardNameBoxTitle = readFromPaymentPM("payment.card.name"),
                cardAgreementFirstContent = readFromPaymentPM("payment.card.agreement.content.android.first"),
                cardAgreementLastContent = readFromPaymentPM("payment.card.agreement.content.android.third"),
                cardAgreementHighlighted = readFromPaymentPM("payment.card.agreement.highlighted.android.second"),
                paycellSecureDescription = readFromPaymentPM("payment.card.non.login.paycell.secure.desc"),
                whatIsCvvText = readFromPaymentPM("payment.card.CVV.desc"),
                bottomSheetTitleText = readFromCreditcardPM("creditcard.datepicker.button.title"),
                cardAgreementDialogTitle = readFromCreditcardPM("creditcard.agreement.title"),
                cardAgreementDialogContent = readFromCreditcardPM("creditcard.agreement.content"),
                autoPaymentCheckboxText = if (paymentHelper.paymentType is BillPayment) {
                    readFromPaymentPM("payment.aproval.bill.auto.payment")
                } else if (paymentHelper.paymentType is TkuPayment) {
                    // The TKU label is the hyper text, a space, then the rest. The same hyper text
                    // is stored below as the highlighted part, matching the label's prefix.
                    readFromPaymentPM("recurring.tku.debt.instruction.checbox.hyper.text") + " " + readFromPaymentPM(
                        "recurring.tku.debt.instruction.checbox.text"
                    )
                } else {
                    ""
                },
                autoPaymentCheckboxTextHighlightedPart = if (paymentHelper.paymentType is TkuPayment) {
                    readFromPaymentPM("recurring.tku.debt.instruction.checbox.hyper.text")
                } else {
                    ""
                },
                recurringPaymentApproval = readFromPaymentPM("recurring.package.with.instruction.give.instruction.checkbox"),
                cardAgreementDialogButtonText = readFromCreditcardPM("creditcard.agreement.button"),
                instructionKeyForScanningCard = readFromCreditcardPM("scan.card.instruction.key"),
                tooltipCVVText = readFromPaymentPM("payment.card.CVV.desc"),
                backButtonText = if (AccountUtils.isLoggedIn()) readFromPaymentPM("payment.card.title") else readFromPaymentPM(
                    "payment.method.credit.card.title"
                ),
                tkuAutoPaymentDialogTitle = readFromPaymentPM("recurring.tku.debt.instruction.checbox.info.popup.title"),
                tkuAutoPaymentDialogContent = readFromPaymentPM("recurring.tku.debt.instruction.checbox.info.popup.desc"),
                tkuAutoPaymentDialogButtonText = readFromPaymentPM("recurring.tku.debt.instruction.checbox.info.popup.button.name")

            )
        }
    }

    /**
     * The two readers differ only in the PageManager they query. Both return whatever cmsHelper
     * gives for the key.
     */
    private fun readFromPaymentPM(key: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)
    }

    private fun readFromCreditcardPM(key: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, key)
    }
}
