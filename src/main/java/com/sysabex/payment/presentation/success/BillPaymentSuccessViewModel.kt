/*
 * Builds and updates the state of the bill payment success screen. On creation it fills the screen
 * texts from bill page CMS values, choosing SOL or non-SOL keys from the active account, registers
 * reload URLs, starts the auto-payment check and may clear cached reload URLs. Every result lands
 * in one UI model held in a MutableStateFlow, and each action replaces it with a copy through
 * update. Auto payment branches on the runtime type of the provider from PaymentHelper: masterpass
 * may first ask the screen to open OTP, after which createMasterpassAutoPayment finishes the
 * order, while paycell creates the order straight away with a card token.
 */
package com.sysabex.payment.presentation.success

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.data.remote.dto.request.SendMailRequest
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BaseInvoiceMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoicePaycellProvider
import com.sysabex.payment.util.RecurringOrderState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BillPaymentSuccessViewModel @Inject constructor(
    private val pgwRepository: PgwRepository,
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    /**
     * Read once at construction. checkAutoPayment and createMasterpassAutoPayment both depend on
     * the runtime type of this provider.
     */
    val provider = paymentHelper.getProvider()
    private val _uiState =
        MutableStateFlow(BillPaymentSuccessUiModel())
    val uiState = _uiState.asStateFlow()

    /**
     * Set once in init and never changed afterwards. A null active account gives false, so the
     * non-SOL CMS keys are used.
     */
    val isSol: Boolean

    init {
        val activeAccount = AccountUtils.getActiveAccount()
        isSol = activeAccount?.accountType == AccountType.SOL
        // In the description, {0} becomes the payment msisdn and {1} becomes the toString form of
        // the total amount. The other texts pick the SOL key when isSol is true.
        _uiState.update {
            it.copy(
                description = readFromBillPm("paybill.redesign.description3")
                    .replace("{0}", paymentHelper.paymentType.msisdn)
                    .replace("{1}", paymentHelper.getTotalAmount().toString()),
                sendReceiptText = readFromBillPm(if (isSol) "paybill.redesign.sol.button" else "paybill.redesign.button2"),
                emailTitle = readFromBillPm(if (isSol) "paybill.redesign.sol.emailsent.title" else "paybill.redesign.emailsent.title"),
                primaryButtonTitle = readFromBillPm(if (isSol) "paybill.sol.mainpage.button.title" else "paybill.mainpage.button.title"),
                title = readFromBillPm(if (isSol) "paybill.redesign.sol.title" else "paybill.redesign.title3"),
                emailInputContainerHint = readFromBillPm("paybill.redesign.description4"),
            )
        }
        // The property initializers above run before this block, so provider and _uiState already
        // exist when these calls start their coroutines.
        setReloadUrls()
        checkAutoPayment()
        removeCacheForReloadUrl()
    }

    /**
     * Runs only when the isInvoiceListUsingSH flag is set. It runs in viewModelScope, so it is
     * cancelled if the ViewModel is cleared.
     */
    private fun removeCacheForReloadUrl() {
        if (paymentHelper.isInvoiceListUsingSH) {
            viewModelScope.launch {
                pgwRepository.removeCacheForReloadUrl()
            }
        }
    }

    /**
     * For a valid address, Loading emissions are ignored. Success swaps the receipt button text
     * and sets wasEmailSent. Error opens the send-failure dialog.
     */
    fun sendInvoiceToEmail(emailAddress: String) {
        // An invalid address makes no request and shows the local format dialog, with
        // the send failure dialog cleared so the two dialogs never show together.
        if (ValidUtil.isValidEmail(emailAddress)) {
            viewModelScope.launch {
                // The DTO comes from RequestFactory, and only its email field is set here.
                val request = RequestFactory.getRequestDto(SendMailRequest()).apply {
                    email = emailAddress
                }
                // collect suspends until the repository flow completes, and each emission updates
                // the state in turn.
                pgwRepository.sendInvoiceToEmail(request).collect {
                    when (it) {
                        is ResponseState.Loading -> {}
                        is ResponseState.Success -> _uiState.update { state ->
                            state.copy(
                                sendReceiptText = if (isSol) readFromBillPm("paybill.sol.mailsend.success.button.title") else readFromBillPm("paybill.mailsend.success.button.title"),
                                wasEmailSent = true,
                            )
                        }

                        is ResponseState.Error -> {
                            // The format-invalid flag is cleared so that only the failure dialog
                            // is showing.
                            _uiState.update { state ->
                                state.copy(
                                    showSendingMailFailedDialog = true,
                                    titleForSendingEmailFailedDialog = readFromBillPm("paybill.sendemail.failed.title"),
                                    descriptionForSendingEmailFailedDialog = readFromBillPm("paybill.sendemail.failed.message"),
                                    positiveButtonTextForSendingEmailFailedDialog = readFromBillPm("paybill.sendemail.failed.button"),
                                    showEmailFormatInvalidDialog = false
                                )
                            }
                        }
                    }
                }
            }
        } else {
            _uiState.update {
                it.copy(
                    showSendingMailFailedDialog = false,
                    showEmailFormatInvalidDialog = true,
                    titleForEmailFormatInvalidDialog = readFromBillPm("paybill.error.email.title"),
                    descriptionForEmailFormatInvalidDialog = readFromBillPm("paybill.error.email.format:"),
                    positiveButtonTextForEmailFormatInvalidDialog = readFromBillPm("paybill.email.validation.ok.button")
                )
            }
        }
    }

    /**
     * Loading is set to true before any check runs. Called from init and also available to the
     * screen.
     */
    fun checkAutoPayment() {
        viewModelScope.launch {
            _uiState.update { currentState -> currentState.copy(isLoading = true) }
            // With the checkbox unchecked (or its value null) there is no order to create, so
            // loading ends here.
            if (paymentHelper.isAutoPaymentCheckBoxChecked.value != true) {
                _uiState.update { currentState -> currentState.copy(isLoading = false) }
                return@launch
            }

            // Binds the property to a local so that each branch can use it as the matched provider
            // type.
            when (val provider = this@BillPaymentSuccessViewModel.provider) {
                is BaseInvoiceMasterPassProvider -> { // masterpass
                    // CardOtpVerification asks the screen to navigate to OTP and clears any
                    // dialog. Error shows a dialog. Every other state changes nothing here.
                    when (val result = provider.startAutoPaymentFlow()) {
                        RecurringOrderState.CardOtpVerification -> {
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    oneButtonDialog = null,
                                    shouldNavigateToMpOTPScreen = true
                                )
                            }
                        }

                        is RecurringOrderState.Error -> {
                            // The message here is nullable, so both null and "" fall back to the
                            // general error description.
                            val description =
                                if (result.errorMessage?.isNotEmpty() == true) result.errorMessage else cmsCommon.getGeneralErrorPopupDescription()
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    oneButtonDialog = OneButtonDialogData(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        message = description,
                                        buttonText = cmsCommon.getGeneralErrorPopupButtonText(),
                                    ),
                                    shouldNavigateToMpOTPScreen = false
                                )
                            }
                        }

                        else -> {}
                    }
                }

                is PaymentInvoicePaycellProvider -> { // paycell auto payment
                    // Uses the saved card's id or the new card's id, depending on cardSource. A
                    // null id leaves the coroutine before any request is made.
                    val cardToken = when (provider.cardSource) {
                        CardSource.SAVED -> provider.selectedCard.value?.cardId
                        CardSource.NEW -> provider.newCard.value?.cardId
                    } ?: return@launch

                    when (val result = provider.startAutoPaymentFlow(cardToken)) {
                        is ResponseState.Loading -> {
                        }

                        is ResponseState.Error -> {
                            // This errorMessage is non-null, so only an empty string falls back to
                            // the general description.
                            val description =
                                if (result.errorMessage.isNotEmpty()) result.errorMessage else cmsCommon.getGeneralErrorPopupDescription()
                            showAutoPaymentErrorPopUp(description)
                        }

                        is ResponseState.Success -> showAutoPaymentSuccessPopUp()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Precondition: the provider must be a BaseInvoiceMasterPassProvider. The cast runs before
     * launch, so a wrong type fails on the calling thread.
     */
    fun createMasterpassAutoPayment() {
        val provider = this.provider as BaseInvoiceMasterPassProvider
        viewModelScope.launch {
            when (provider.createAutoPayment()) {
                is ResponseState.Loading -> {}
                is ResponseState.Error -> {
                    // If order creation fails, the recurring order is deleted. A popup appears
                    // only when that delete returns a failure, and the failure's exception is
                    // assumed to be an MSThrowable.
                    val res = provider.deleteRecurringOrder()
                    res?.exceptionOrNull()?.let {
                        // Uses the MSThrowable message unless it is null or empty, in which case
                        // the general error description is used.
                        val description =
                            (it as MSThrowable).errorMessage.takeIf { !it.isNullOrEmpty() }
                                ?: cmsCommon.getGeneralErrorPopupDescription()
                        showAutoPaymentErrorPopUp(description)
                    }
                }

                is ResponseState.Success -> showAutoPaymentSuccessPopUp()
            }
        }
    }

    /**
     * Resets the navigation flag set in checkAutoPayment, so that a later state collection does
     * not open the OTP screen again.
     */
    fun setShouldNavigateToMpScreen() {
        _uiState.update { currentState -> currentState.copy(shouldNavigateToMpOTPScreen = false) }
    }

    private fun getAutoPaymentDescription(): String {
        val successDescription = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativePaymentPageManager,
            key = "payment.otp.auto.payment.success"
        )
        val msisdn = AccountUtils.getMsisdn()
        return if (msisdn != null) {
            successDescription.replace("@msisdn", PhoneNoUtil.formatPickedPhoneNo(msisdn))
        } else {
            successDescription
        }
    }

    /**
     * Title, message and button text come from three different sources: the common success title,
     * the native payment page and the auto payment page. This also ends loading and clears the
     * navigation flag.
     */
    private fun showAutoPaymentSuccessPopUp() {
        val successDescription = getAutoPaymentDescription()
        val buttonText = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeAutoPaymentPageManager,
            key = "auto.payment.page.success.popup.ok.text"
        )
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = cmsCommon.getGeneralSuccessPopupTitle(),
                    message = successDescription,
                    buttonText = buttonText,
                ),
                shouldNavigateToMpOTPScreen = false
            )
        }
    }

    /**
     * Each property is a comma-separated list, and every entry is trimmed. For example, "a, b" and
     * "c" register [a, b, c].
     */
    private fun setReloadUrls() {
        val stringNative = cmsHelper.getPropertyValueFromDb(
            PageManager.NativePaymentPageManager, "payment.bill.reload.url"
        )
        val ogsBillReloadUrlList = stringNative.split(',').map(String::trim)
        val legacyTkuReloadUrlList = cmsHelper.getPropertyValueFromDb(
            PageManager.NativePaymentPageManager, "payment.tku.reload.url.current"
        ).split(',').map(String::trim)
        NetworkUtil.addReloadUrlList(ogsBillReloadUrlList + legacyTkuReloadUrlList)
    }

    /**
     * Called by the screen to close the dialog shown by the auto-payment success and error paths.
     */
    fun dismissErrorDialog(){
        // Clears only the one-button dialog; the e-mail dialogs' flags are
        // left untouched.
        _uiState.update { currentState -> currentState.copy(oneButtonDialog = null) }
    }

    /**
     * Used by the paycell error branch and by createMasterpassAutoPayment. It ends loading and
     * clears the navigation flag along with showing the dialog.
     */
    private fun showAutoPaymentErrorPopUp(description: String) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = cmsCommon.getGeneralErrorPopupTitle(),
                    message = description,
                    buttonText = cmsCommon.getGeneralErrorPopupButtonText(),
                ),
                shouldNavigateToMpOTPScreen = false
            )
        }
    }

    /**
     * Every screen text in this class except the auto-payment popup texts is read from
     * NativeBillPageManager through this helper.
     */
    private fun readFromBillPm(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativeBillPageManager,
            key
        )
    }
}
