/*
 * Backs the screen where a user enters a new card for a Masterpass-style provider, keeping labels,
 * error flags and dialog flags in one immutable UI state flow. The view binds either the older
 * MasterPassEditText fields or the new-SDK MPText fields, and validation reads whichever is bound,
 * preferring the older ones. On submit the entered data is checked, packed into a
 * MasterpassNewCardObject (plus an MPCard on the new-SDK path) and handed to the provider.
 * Save-card state lives in a holder inside the UI state, while auto-payment state lives in
 * paymentHelper; the setters keep auto-payment from staying checked once save-card is cleared.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.widget.CheckBox

import androidx.compose.runtime.MutableState

import cardtek.masterpass.attributes.MasterPassEditText

import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.presentation.FOCChecker
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BasePaymentMasterPassProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddNewMasterpassCardViewModel @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val focChecker: FOCChecker,
    @ApplicationContext private var context: Context
) : BaseViewModel() {

    /**
     * Older-SDK inputs, null until the view binds them; while null, validation falls back to the
     * new-SDK fields below.
     */
    var cardNumberEditText: MasterPassEditText? = null
    var cvvEditText: MasterPassEditText? = null

    /**
     * New-SDK inputs; the card-number field must be bound before a new-SDK submit, since it is
     * force-unwrapped there.
     */
    var newSdkCardNumberEditText: MPText? = null
    var newSdkCvvEditText: MPText? = null
    /**
     * Forwarded into MPCard only while checked.
     */
    var mpCheckBox: MPCheckBox? = null

    private val _uiState = MutableStateFlow(AddCreditCardScreenUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Null when paymentHelper's provider is some other type; then every provider call is skipped,
     * and both visibility checks in init pass, because a null status is not NOT_LINKED_TO_SYSABEX.
     */
    private val provider: BasePaymentMasterPassProvider? = paymentHelper.getProvider().let { if (it is BasePaymentMasterPassProvider) it else null }
    /**
     * Null means onAmexChanged has not run yet; afterwards it holds the last Amex flag so repeated
     * calls with the same flag do nothing.
     */
    private var prevAmex: Boolean? = null


    /**
     * Checkboxes are reset before their holders are copied into state, so the screen opens with
     * both unchecked.
     */
    init {
        readCmsValues()
        resetCheckBoxes()
        // Example: a BillPayment with showAutoPaymentCheckbox true and a linked provider shows the
        // auto-payment box; a TkuPayment additionally needs the new SDK; any other payment type
        // hides it. The save-card box also needs a logged-in account. The auto-payment field
        // receives paymentHelper's holder itself, so later writes through paymentHelper reach the
        // UI.
        _uiState.update {
            it.copy(
                showAutoPaymentCheckbox = (provider?.mpLinkedStatus != MpLinkedStatus.NOT_LINKED_TO_SYSABEX).and(
                    when (val type = paymentHelper.paymentType) {
                        is BillPayment -> type.showAutoPaymentCheckbox == true
                        is TkuPayment -> type.showAutoPaymentCheckbox == true && paymentHelper.useNewSdk
                        else -> false
                    }
                ),
                isAutoPaymentCheckboxChecked = paymentHelper.isAutoPaymentCheckBoxChecked,
                isNewSdk = paymentHelper.useNewSdk,
                showSaveCardCheckBox = AccountUtils.isLoggedIn() && provider?.mpLinkedStatus != MpLinkedStatus.NOT_LINKED_TO_SYSABEX
            )
        }
    }

    /**
     * Ignored unless save-card is checked, so auto-payment cannot be turned on by itself.
     */
    fun setIsAutoPaymentCheckBoxChecked(isChecked: Boolean) {
        if (_uiState.value.isSaveCardCheckBoxChecked.value) paymentHelper.isAutoPaymentCheckBoxChecked.value = isChecked
    }

    /**
     * Clearing save-card also clears auto-payment, keeping the rule that auto-payment implies a
     * saved card.
     */
    fun setIsSaveCardCheckBoxChecked(isChecked: Boolean) {
        _uiState.value.isSaveCardCheckBoxChecked.value = isChecked
        if (!isChecked && paymentHelper.isAutoPaymentCheckBoxChecked.value == true) {
            paymentHelper.isAutoPaymentCheckBoxChecked.value = false
        }
    }

    fun resetCheckBoxes() {
        paymentHelper.isAutoPaymentCheckBoxChecked.value = false
        _uiState.value.isSaveCardCheckBoxChecked.value = false
    }

    // The JVM name differs from the property setter's, which takes a nullable field.
    @JvmName("bindCardNumberEditText")
    fun setCardNumberEditText(editText: MasterPassEditText) {
        cardNumberEditText = editText
    }

    // The JVM name differs from the property setter's, which takes a nullable field.
    @JvmName("bindNewSdkCardNumberEditText")
    fun setNewSdkCardNumberEditText(editText: MPText) {
        newSdkCardNumberEditText = editText
    }

    // The JVM name differs from the property setter's, which takes a nullable field.
    @JvmName("bindCvvEditText")
    fun setCvvEditText(editText: MasterPassEditText) {
        cvvEditText = editText
    }

    // The JVM name differs from the property setter's, which takes a nullable field.
    @JvmName("bindNewSdkCvvEditText")
    fun setNewSdkCvvEditText(editText: MPText) {
        newSdkCvvEditText = editText
    }

    /**
     * Only moves an empty field to IDLE_INACTIVE; a non-empty field keeps its current state.
     */
    fun setInputStateInactiveIfValueIsEmpty(
        text: MutableState<String>,
        state: MutableState<TInputContainerState>
    ) {
        if (text.value.isEmpty())
            state.value = TInputContainerState.IDLE_INACTIVE
    }

    /**
     * Clears any earlier expiry error and marks the field filled; the format is not checked here,
     * though submit later slices this string by fixed positions.
     */
    fun setExpirationDate(value: String) {
        _uiState.update {
            it.copy(
                expireDate = value,
                isExpired = false,
                expireDateInputContainerState = TInputContainerState.FILLED
            )
        }
    }

    fun openCardAgreementDialog() {
        _uiState.update { it.copy(openCardAgreementDialog = true) }
    }

    fun closeAgreementDialog() {
        _uiState.update { it.copy(openCardAgreementDialog = false) }
    }

    fun showWhatIsMasterpassDialog() {
        _uiState.update { it.copy(showWhatIsMasterpassDialog = true) }
    }

    fun closeWhatIsMasterpassDialog() {
        _uiState.update { it.copy(showWhatIsMasterpassDialog = false) }
    }

    /**
     * A no-op for every payment type except TkuPayment.
     */
    fun onClickAutoPaymentText() {
        if (paymentHelper.paymentType is TkuPayment) showTkuAutoPaymentDialog()
    }

    fun showTkuAutoPaymentDialog() {
        _uiState.update { it.copy(openTkuAutoPaymentDialog = true) }
    }

    fun closeTkuAutoPaymentDialog() {
        _uiState.update { it.copy(openTkuAutoPaymentDialog = false) }
    }

    @SuppressLint("SetTextI18n")
    fun onAddCardButtonClicked() {

        // All three checks run before any early return, so every invalid field is flagged in one
        // pass.
        _uiState.update {
            it.copy(
                isExpired = isExpireDateValid().not(),
                isCVVInvalid = isCvvValid().not(),
                isCreditCardNumberInvalid = isCreditCardNumberValid().not(),
            )
        }

        with(_uiState.value) {
            // Any error stops here: no card reaches the provider and the success flag stays unset.
            if (isCVVInvalid || isExpired || isCreditCardNumberInvalid) return
            // A blank name is replaced by a generated one, which is also written back into the
            // visible state.
            if (creditCardNameValue.value.isEmpty()) creditCardNameValue.value = paymentHelper.getRandomCardName()

            // Month comes from characters 0–1 and year from 5–6, e.g. "08 / 27" gives month 8 and
            // year 27, each parsed with a default of 0; a string shorter than seven characters
            // makes substring throw.
            val newCard = MasterpassNewCardObject(
                cardName = creditCardNameValue.value,
                expireMonth = expireDate.substring(0, 2).toIntOrDefault(0),
                expireYear = expireDate.substring(5, 7).toIntOrDefault(0),
                cvvEditText = cvvEditText,
                cardNumberEditText = cardNumberEditText,
                termsAndConditionsCheckBox = if (isSaveCardCheckBoxChecked.value) CheckBox(context).apply {
                    // When saving, the checkbox carries the agreement text joined from its three
                    // CMS pieces.
                    isChecked = isSaveCardCheckBoxChecked.value
                    text = "$cardAgreementFirstContent$cardAgreementHighlighted$cardAgreementLastContent"
                } else {
                    // When not saving, the provider is told whether to force Masterpass, true only
                    // when no FOC package needs activating and Paycell is unavailable; the
                    // checkbox then mirrors that flag, since save-card is false in this branch.
                    val forceToMasterpass = !focChecker.needActivateFOCPackage && !paymentHelper.isPaycellPaymentMethodAvailable
                    provider?.setShouldForceToMasterpass(forceToMasterpass)
                    CheckBox(context).apply { isChecked = forceToMasterpass || isSaveCardCheckBoxChecked.value }
                },
                maskedCardNo = "${first6CharsOfCardNo.value}**********",
                saveCardChecked = isSaveCardCheckBoxChecked.value,
                binNumber = first6CharsOfCardNo.value
            )
            // The new-SDK path assumes newSdkCardNumberEditText is bound. The checkbox is passed only
            // while it is checked, otherwise null.
            if (isNewSdk) {
                // expiry is passed as year followed by month
                newCard.mpCard = MPCard(
                        newSdkCardNumberEditText!!,
                        newSdkCvvEditText,
                        null,
                        "${expireDate.substring(5, 7)}${expireDate.substring(0, 2)}",
                        mpCheckBox?.takeIf { it.isChecked() }
                )
            }

            // The card is handed over before the success flag is set, so observers reacting to the
            // flag see the provider already holding it.
            provider?.setNewCard(newCard)
            _uiState.update { it.copy(isNewCardEnteredSuccessfully = true) }
        }
    }

    /**
     * Prefers the older field's length and result; an unbound or empty field counts as invalid,
     * and a null validate result returns false.
     */
    private fun isCvvValid(): Boolean {
        val length = cvvEditText?.getLength() ?: newSdkCvvEditText?.getLength()
        if (length != null && length > 0) {
            return cvvEditText?.validate() ?: newSdkCvvEditText?.validate() ?: return false
        }
        return false
    }

    /**
     * Only checks that an expiry was entered; the month and year are not range-checked.
     */
    private fun isExpireDateValid(): Boolean = uiState.value.expireDate.isNotEmpty()

    /**
     * Same fallback order as the CVV check, applied to the card-number fields.
     */
    private fun isCreditCardNumberValid(): Boolean {
        val length = cardNumberEditText?.getLength() ?: newSdkCardNumberEditText?.getLength()
        if (length != null && length > 0) {
            return cardNumberEditText?.validate() ?: newSdkCardNumberEditText?.validate() ?: return false
        }
        return false
    }

    /**
     * Sets the new-SDK CVV limit to 4 digits for Amex and 3 otherwise. The first call only applies
     * the filter; later calls act only when the flag flips, clearing the field so a longer code
     * cannot survive a switch to 3.
     */
    fun onAmexChanged(isAmex: Boolean) {
        val desiredMax = if (isAmex) 4 else 3
        if (prevAmex == null) {
            prevAmex = isAmex
            newSdkCvvEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(desiredMax))
            return
        }
        if (prevAmex == isAmex) return
        prevAmex = isAmex
        newSdkCvvEditText?.apply {
            this.clear()
            this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(desiredMax))
            // Moving the cursor to the start may throw on the cleared field; runCatching ignores
            // that.
            runCatching { this.setSelection(0) }
        }
    }

    /**
     * The page argument is this view model, so the lookup uses its own cmsHelper against the
     * payment page manager.
     */
    private fun readFromPaymentPM(contentKey: String, page: AddNewMasterpassCardViewModel): String {
        return page.cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, contentKey)
    }

    /**
     * Same lookup against the credit-card page manager, used for the agreement dialog's title and
     * button.
     */
    private fun readFromCreditCardPM(contentKey: String, page: AddNewMasterpassCardViewModel): String {
        return page.cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, contentKey)
    }

    /**
     * Every label is read once, at init. For a TkuPayment the auto-payment text is the hyperlink
     * text, a space, then the body, and the highlighted part is that same hyperlink text, so it
     * forms the start of the full string; a BillPayment has no highlighted part.
     */
    private fun readCmsValues() {
        _uiState.update {
            it.copy(
                bottomButtonText = readFromPaymentPM(contentKey = "payment.card.button", page = this),
                creditCardNumberBoxTitle = readFromPaymentPM(contentKey = "payment.card.number", page = this),
                creditCardNumberErrorText = readFromPaymentPM(contentKey = "payment.card.number.error.desc", page = this),
                expireDateBoxTitle = readFromPaymentPM(contentKey = "payment.card.lastUsageDate", page = this),
                expireDateErrorText = readFromPaymentPM(contentKey = "payment.card.lastUsageDate.error.desc", page = this),
                cvvBoxTitle = readFromPaymentPM(contentKey = "payment.card.CVV", page = this),
                cvvErrorText = readFromPaymentPM(contentKey = "payment.card.CVV.error.desc", page = this),
                creditCardNameBoxTitle = readFromPaymentPM(contentKey = "payment.card.name", page = this),
                cardAgreementFirstContent = readFromPaymentPM(contentKey = "payment.card.agreement.masterpass.content.description", page = this),
                cardAgreementHighlighted = readFromPaymentPM(contentKey = "payment.card.agreement.highlighted.content", page = this),
                cardAgreementLastContent = readFromPaymentPM(contentKey = "payment.card.agreement.masterpass.label", page = this),
                cardAgreementDialogTitle = readFromCreditCardPM(contentKey = "creditcard.agreement.title", page = this),
                masterpassSecureDescriptionHighlightedText = readFromPaymentPM(contentKey = "payment.card.masterpass.content.title", page = this),
                whatIsMasterpassDialogContent = readFromPaymentPM(contentKey = "payment.card.masterpass.content.desc", page = this),
                cardAgreementDialogButtonText = readFromCreditCardPM(contentKey = "creditcard.agreement.button", page = this),
                cardAgreementDialogContent = readFromPaymentPM(contentKey = "payment.card.masterpass.agreement.content", page = this),
                bottomSheetTitleText = readFromPaymentPM(contentKey = "payment.method.credit.card.title", page = this),
                tooltipCVVText = readFromPaymentPM(contentKey = "payment.card.CVV.desc", page = this),
                autoPaymentCheckboxText = when (val type = paymentHelper.paymentType) {
                    is BillPayment -> readFromPaymentPM("payment.aproval.bill.auto.payment", this)
                    is TkuPayment -> readFromPaymentPM("recurring.tku.debt.instruction.checbox.hyper.text", this) + " " + readFromPaymentPM("recurring.tku.debt.instruction.checbox.text", this)
                    else -> ""
                },
                autoPaymentCheckboxTextHighlightedPart = when (val type = paymentHelper.paymentType) {
                    is TkuPayment -> readFromPaymentPM("recurring.tku.debt.instruction.checbox.hyper.text", this)
                    else -> ""
                },
                tkuAutoPaymentDialogTitle = readFromPaymentPM(contentKey = "recurring.tku.debt.instruction.checbox.info.popup.title", page = this),
                tkuAutoPaymentDialogContent = readFromPaymentPM(contentKey = "recurring.tku.debt.instruction.checbox.info.popup.desc", page = this),
                tkuAutoPaymentDialogButtonText = readFromPaymentPM(contentKey = "recurring.tku.debt.instruction.checbox.info.popup.button.name", page = this)
            )
        }
    }

}
