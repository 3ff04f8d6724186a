/*
 * Checks a payment invitation for a package, then checks whether the user has active instructions,
 * and exposes every outcome as one immutable UI state flow. startCheckPaymentInvitation turns
 * loading on and then, in viewModelScope, asks the repository for the invitation. On success it
 * stores the built TopupPayment in the shared paymentHelper before the instruction check runs.
 * Error codes map to fail-screen texts, a two-button debt dialog or a generic one-button error,
 * and each of these clears loading. The view clears consumed dialogs and deeplinks through the
 * reset and dismiss methods.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentActivityViewModel @Inject constructor(
    private val pgwRepository: PgwRepository,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    private val paymentHelper: PaymentHelper
) :
    BaseViewModel() {

    /**
     * Backing state for uiState; every change goes through update with copy, so each write starts
     * from the latest value and keeps the fields it does not name.
     */
    private val _uiState = MutableStateFlow(PaymentActivityUiState())
    val uiState: StateFlow<PaymentActivityUiState> = _uiState.asStateFlow()

    /**
     * Compared against ResponseState.Error.errorCode in checkPaymentInvitation: 930 opens the
     * two-button dialog, 7000 and 1100 fill the fail-screen texts, and any other code shows the
     * generic error dialog.
     */
    private val ERR_CODE_TKU_DEBT_EXIST = 930
    private val ERR_CODE_PACKAGE_NOT_ELIGIBLE = 7000
    private val ERR_CODE_REQUEST_NOT_VALID = 1100

    fun startCheckPaymentInvitation(
        packageId: String,
        productType: String,
        msisdn: String?
    ) {
        // Set synchronously before the coroutine starts, so the view shows progress before the
        // repository call begins.
        setLoadingState(true)
        viewModelScope.launch {
            val topupPayment = checkPaymentInvitation(
                packageId,
                productType,
                msisdn
            )
            // A null result means the state was already updated for an error, or the response was
            // Loading; only a success reaches the instruction check. paymentType is assigned
            // first, so it is in place before showNavGraph can become true.
            topupPayment?.let {
                paymentHelper.paymentType = it
                checkHasActiveInstructions()
            }
        }
    }

    private suspend fun checkPaymentInvitation(
        packageId: String,
        productType: String,
        msisdn: String?
    ): TopupPayment? {
        // Turns the repository response into a TopupPayment on success and into null otherwise,
        // writing UI state as a side effect for errors.
        return when (val responseState = pgwRepository.paymentInvitation(
            packageId,
            productType,
            msisdn
        )) {
            is ResponseState.Loading -> {
                null
            }

            is ResponseState.Success -> {
                // Missing fields become empty strings, and amounts is always a one-element list:
                // with a null product, amounts is [""] and packageId is "". categoryName and
                // priceTimeUnit stay nullable.
                TopupPayment(
                    amounts = listOf(responseState.data.product?.price ?: ""),
                    msisdn = responseState.data.msisdn ?: "",
                    packageName = responseState.data.product?.packageDescription ?: "",
                    packageId = responseState.data.product?.packageId?.toString() ?: "",
                    nativeProductType = responseState.data.product?.nativeProductType ?: "",
                    transactionId = responseState.data.transactionId ?: "",
                    categoryName = responseState.data.product?.categoryName,
                    priceTimeUnit = responseState.data.product?.priceTimeUnit
                )
            }

            is ResponseState.Error -> {
                // Each branch only writes state or shows a dialog; control then falls through to
                // the shared null return below.
                when (responseState.errorCode) {
                    ERR_CODE_PACKAGE_NOT_ELIGIBLE -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                failScreenTitle = readFromPaymentPm("payment.request.not.eligible.popup.title"),
                                failScreenDescription = readFromPaymentPm("payment.request.not.eligible.deeplink.fail.popup.package.description"),
                                failScreenButtonText = readFromPaymentPm("payment.request.not.eligible.fail.popup.button"),
                            )
                        }
                    }

                    ERR_CODE_REQUEST_NOT_VALID -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                failScreenTitle = readFromPaymentPm("payment.request.fail.popup.title"),
                                failScreenDescription = readFromPaymentPm("payment.request.fail.popup.package.description"),
                                failScreenButtonText = readFromPaymentPm("payment.request.fail.popup.button"),
                            )
                        }
                    }

                    ERR_CODE_TKU_DEBT_EXIST -> {
                        // The impression event fires when the dialog data is built, not when the
                        // view actually draws it.
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_tku_paketkisiti_popup_impression)
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                twoButtonDialog = TwoButtonDialogData(
                                    title = readFromTopupPm("topup.tku.warn.popup.title"),
                                    message = responseState.errorMessage,
                                    positiveButtonText = readFromTopupPm("topup.tku.warn.popup.tl.yukle.text"),
                                    negativeButtonText = readFromTopupPm("topup.tku.warn.popup.chatbot.text"),
                                    onClickPositiveButton = {
                                        _uiState.update {
                                            // The positive click stores the top-up deeplink in
                                            // state for the view to follow, and logs the click
                                            // with the button text read again from CMS.
                                            it.copy(
                                                deeplinkToRedirect = readFromTopupPm("topup.tku.warn.popup.tl.yukle.deeplink.url")
                                            )
                                        }
                                        AnalyticsUtil.sendGA4Event(
                                            R.string.ga_event_name_tku_paketkisiti_popup_button_click,
                                            mapOf(
                                                AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to
                                                        readFromTopupPm("topup.tku.warn.popup.tl.yukle.text")
                                            )
                                        )
                                    },
                                    onClickNegativeButton = {
                                        _uiState.update {
                                            // The negative click stores the chatbot deeplink
                                            // instead, and logs the click with that button's text.
                                            it.copy(
                                                deeplinkToRedirect = readFromTopupPm("topup.tku.warn.popup.chatbot.deeplink.url")
                                            )
                                        }
                                        AnalyticsUtil.sendGA4Event(
                                            R.string.ga_event_name_tku_paketkisiti_popup_button_click,
                                            mapOf(
                                                AnalyticsUtil.getString(R.string.ga_event_parameter_name_button_name) to
                                                        readFromTopupPm("topup.tku.warn.popup.chatbot.text")
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    }

                    else -> {
                        // Unknown codes show the server message in a generic dialog. The title and
                        // button text come from the CMS defaults in showErrorDialog, and a null
                        // message also falls back to the general description.
                        showErrorDialog(
                            OneButtonDialogData(
                                message = responseState.errorMessage
                            )
                        )
                    }
                }
                // Every error code ends here, so startCheckPaymentInvitation skips paymentType and
                // the instruction check.
                null
            }
        }
    }

    private suspend fun checkHasActiveInstructions() {
        // Decides whether to show the nav graph straight away or to ask the user first.
        when (val responseState = pgwRepository.getTlPopupInstructionsActive()) {
            is ResponseState.Loading -> {}
            is ResponseState.Success -> {
                // Compared with true, so a null hasActiveSubscription is treated like false and
                // opens the nav graph.
                if (responseState.data.hasActiveSubscription == true) {
                    // The dialog is built without click handlers and leaves showNavGraph
                    // unchanged; what happens after the user answers is left to the view.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            twoButtonDialog = TwoButtonDialogData(
                                title = readFromTopupPm("popup.generalinfo.title"),
                                message = readFromTopupPm("recurring.package.with.instruction.check.intructions.popup.text"),
                                positiveButtonText = readFromTopupPm("recurring.package.with.instruction.check.instructions.popup.continue.button"),
                                negativeButtonText = readFromTopupPm("recurring.package.with.instruction.check.intructions.popup.cancel.button")
                            )
                        )
                    }
                } else {
                    _uiState.update { it.copy(isLoading = false, showNavGraph = true) }
                }
            }

            is ResponseState.Error -> {
                // A failed check does not block payment: it behaves exactly like having no active
                // subscription.
                _uiState.update { it.copy(isLoading = false, showNavGraph = true) }
            }
        }
    }

    /**
     * The view should call this after following a deeplink, because a StateFlow replays its latest
     * value to new collectors and a stale deeplink would fire again.
     */
    fun resetDeeplink() {
        _uiState.update { it.copy(deeplinkToRedirect = null) }
    }

    fun setLoadingState(loadingState: Boolean) {
        _uiState.update { it.copy(isLoading = loadingState) }
    }

    fun setShowNavGraph(showNavGraphValue: Boolean) {
        _uiState.update { it.copy(showNavGraph = showNavGraphValue) }
    }

    fun dismissOneButtonDialog() {
        _uiState.update { it.copy(oneButtonDialog = null) }
    }

    fun dismissTwoButtonDialog() {
        _uiState.update { it.copy(twoButtonDialog = null) }
    }

    /**
     * Fills each null field from the CMS general error texts and passes both callbacks through
     * unchanged. For example, OneButtonDialogData(message = "X") yields the general title, "X" and
     * the general button text. Loading is cleared in the same update.
     */
    fun showErrorDialog(oneButtonDialogData: OneButtonDialogData) {
        val title = oneButtonDialogData.title ?: cmsCommon.getGeneralErrorPopupTitle()
        val buttonText =
            oneButtonDialogData.buttonText ?: cmsCommon.getGeneralErrorPopupButtonText()
        val message = oneButtonDialogData.message ?: cmsCommon.getGeneralErrorPopupDescription()
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title,
                    message,
                    buttonText = buttonText,
                    onClickButton = oneButtonDialogData.onClickButton,
                    onClickButtonWithScope = oneButtonDialogData.onClickButtonWithScope
                )
            )
        }
    }

    /**
     * Reads a string for key from the top-up page manager; the TKU dialog and the instruction
     * dialog use these keys.
     */
    private fun readFromTopupPm(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.TopUpPageManager,
            key
        )
    }

    /**
     * The same lookup against the native payment page manager; it supplies the fail-screen texts
     * for codes 7000 and 1100.
     */
    private fun readFromPaymentPm(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            key
        )
    }
}
