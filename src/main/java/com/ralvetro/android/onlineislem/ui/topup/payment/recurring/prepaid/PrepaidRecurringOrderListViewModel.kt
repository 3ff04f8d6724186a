/*
 * Drives the recurring-payment list screen for prepaid packages and TKU instructions, exposing one
 * PrepaidRecurringOrderListUiState through a StateFlow. At construction it reads CMS texts and a
 * version gate, then loads both instruction lists in parallel, skipping TKU when the gate is off.
 * Cancelling happens in two stages: a public click handler shows a confirmation dialog, and only
 * its positive button starts the network cancel. The result becomes either a success dialog, whose
 * button sets navigateToHome, or an error dialog. Masterpass TKU cancellation chains a
 * revoke-token request, an SDK delete and a gateway cancel, in that order.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.compareVersionCodes
import com.ralvetro.data.model.payment.request.CancelPrepaidPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.response.QueryRecurringPrepaidPaymentResponseDTO
import com.ralvetro.data.model.payment.response.RecurringPrepaidPaymentListDTO
import com.ralvetro.data.model.response.TkuInstructionDto
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.data.remote.dto.request.CancelTkuRecurringPaymentRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.TkuMPRecurringTokenRequest
import com.sysabex.payment.data.remote.dto.response.TkuMPRecurringTokenResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.util.MasterpassSDKProvider
import com.sysabex.payment.util.RecurringOrderDeleteState
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks the wallet logo for a TKU card. Any walletId other than 1 or 2 gives null, so callers must
 * handle a missing logo. The same ids choose the cancel path in cancelTkuInstruction.
 */
val TkuInstructionDto.cardTypeLogoResId: Int?
    @DrawableRes get() = when (walletId) {
        1 -> R.drawable.ic_payment_masterpass_24
        2 -> R.drawable.ic_logo_payment_paycell_card
        else -> null
    }

/**
 * pgwRepository serves the TKU token and cancel calls, paymentRepository serves the list queries
 * and the prepaid cancel, and masterpassSDKProvider performs the card-side delete.
 */
class PrepaidRecurringOrderListViewModel @Inject constructor(
    private val pgwRepository: PgwRepository,
    private val paymentRepository: PaymentRepository,
    private val masterpassSDKProvider: MasterpassSDKProvider,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {
    /**
     * Set once in readCmsValues and read by fetchInstructions; it is never refreshed, so a CMS
     * change only takes effect in a new view model.
     */
    private var tkuAutoPaymentSwitchOn = false

    private val _uiState = MutableStateFlow(PrepaidRecurringOrderListUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Cached page title, reused as the analytics event category and as the screen name in
     * sendScreenNameEvent.
     */
    private var autoPaymentPageTitle = ""

    /**
     * readCmsValues must run first because fetchInstructions reads tkuAutoPaymentSwitchOn, which
     * would otherwise still be false and would skip the TKU request.
     */
    init {
        readCmsValues()
        fetchInstructions()
    }

    private fun readCmsValues() {
        // TKU instructions are only shown when this build meets the CMS minimum version
        runCatching {
            // runCatching wraps both the CMS read and compareVersionCodes, so an exception from
            // either ends in getOrElse instead of escaping init.
            compareVersionCodes(cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "recurring.tku.debt.min.android.version"
            ), 192705.toString()) <= 0
        }.onSuccess {
            tkuAutoPaymentSwitchOn = it
        }.getOrElse {
            // getOrElse runs its block only on failure and turns the gate off; on success,
            // onSuccess has already stored the comparison result.
            tkuAutoPaymentSwitchOn = false
        }

        autoPaymentPageTitle = readFromAutoPaymentPm("auto.payment.page.title")
        // All static texts go into state in one update, so the UI never sees a partly filled set
        // of labels.
        _uiState.update {
            it.copy(
                toolbarTitle = autoPaymentPageTitle,
                pageDescription = readFromAutoPaymentPm("auto.payment.page.desc"),
                recurringOrderItemCardTitleForPrepaid = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.order.title"),
                recurringOrderItemCardRenewDateLabelForPrepaid = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.order.renewal.date"),
                recurringOrderItemCardTitleForTku = readFromAutoPaymentPm("recurring.tku.with.instruction.auto.payment.title"),
                recurringOrderItemCardPackageNameForTku = readFromAutoPaymentPm("recurring.tku.with.instruction.auto.payment.detail"),
                recurringOrderItemCardRenewDateLabelForTku = readFromAutoPaymentPm("recurring.tku.with.instruction.auto.payment.order.renewal.date"),
                noInstructionsTitle = readFromAutoPaymentPm("auto.payment.exist.text"),
                noInstructionsDescription = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.order.notexist.detail.text"),
                fetchInstructionsErrorTitle = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.error.title"),
                fetchInstructionsErrorDescription = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.error.info"),
                creditCardInfoErrorText = readFromAutoPaymentPm("recurring.package.with.instruction.auto.payment.order.card.not.found.error")
            )
        }
    }

    /**
     * Loads both lists and derives the error flag; the getters also write their lists and error
     * flag into state as each response arrives.
     */
    private fun fetchInstructions() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // async starts the prepaid query at once, so it runs concurrently with the TKU query
            // below rather than after it.
            val prepaidInstructionsListState = async { getPrepaidInstructionsList() }
            val tkuInstructionsListState = if (tkuAutoPaymentSwitchOn) async { getTkuInstructionsList() } else null
            // listOfNotNull drops the absent TKU result when the gate is off. For example, prepaid
            // Success with TKU off yields a one-item list and false, while an Error from either
            // call yields true. A Loading result counts as no error.
            val responseErrorOccurred = listOfNotNull(
                prepaidInstructionsListState.await(),
                tkuInstructionsListState?.await()
            ).any { response -> response is ResponseState.Error }

            // This final write replaces the flag the getters set; because it is true whenever
            // either result is Error, the two always agree.
            _uiState.update { it.copy(isLoading = false, hasFetchInstructionsError = responseErrorOccurred) }
        }
    }

    /**
     * Shows only the confirmation dialog; no cancel request is sent until the user presses the
     * dialog's positive button.
     */
    fun onClickCancelPrepaidInstruction(instruction: QueryRecurringPrepaidPaymentResponseDTO) {
        showCancelPrepaidInstructionConfirmDialog(instruction)
    }

    fun onClickCancelTkuInstruction(instruction: TkuInstructionDto) {
        showCancelTkuInstructionConfirmDialog(instruction)
    }

    /**
     * Clears the navigation flag that the success dialogs' buttons set to true.
     */
    fun resetNavigateToHomeFlag() {
        _uiState.update { it.copy(navigateToHome = false) }
    }

    /**
     * Sends a popup-shown analytics event before opening the dialog; the buttons later send their
     * own events, using the button text as the label.
     */
    private fun showCancelPrepaidInstructionConfirmDialog(instruction: QueryRecurringPrepaidPaymentResponseDTO) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = autoPaymentPageTitle,
            eventAction = readFromAutoPaymentPm("gaevent.action.recurring.packages.delete.auto.pay.order.popup"),
            eventLabel = readFromAutoPaymentPm("gaevent.label.recurring.packages.delete.auto.pay.order.popup")
        )

        _uiState.update {
            // Opening this dialog hides any one-button dialog, so only one dialog is visible at a
            // time. The positive button launches the cancel and dismisses immediately, so the
            // dialog closes before the response arrives, and the success or error dialog then
            // appears from the coroutine. A null msisdn or offerId is sent as an empty string.
            it.copy(isLoading = false, showOneButtonDialog = false, oneButtonDialog = null, showTwoButtonDialog = true, twoButtonDialog = TwoButtonDialogData(
                title = readFromAutoPaymentPm("auto.payment.page.delete.warn.popup.title"),
                message = readFromAutoPaymentPm("auto.payment.page.delete.confirm.text"),
                positiveButtonText = readFromAutoPaymentPm("auto.payment.page.delete.popup.cancel.text"),
                negativeButtonText = readFromAutoPaymentPm("auto.payment.page.delete.popup.giveup.text"),
                onClickPositiveButton = {
                    cancelPaycellPrepaidInstruction(msisdn = instruction.msisdn.orEmpty(), offerId = instruction.offerId.orEmpty())
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = autoPaymentPageTitle,
                        eventAction = readFromAutoPaymentPm("gaevent.action.recurring.packages.delete.auto.pay.order.popup.button"),
                        eventLabel = readFromAutoPaymentPm("auto.payment.page.delete.popup.cancel.text")
                    )
                    dismissTwoButtonDialog()
                },
                onClickNegativeButton = {
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = autoPaymentPageTitle,
                        eventAction = readFromAutoPaymentPm("gaevent.action.recurring.packages.delete.auto.pay.order.popup.button"),
                        eventLabel = readFromAutoPaymentPm("auto.payment.page.delete.popup.giveup.text")
                    )
                    dismissTwoButtonDialog()
                }
            ), )
        }
    }

    /**
     * Its button first dismisses the dialog and then sets navigateToHome, so the screen leaves
     * with no dialog still held in state.
     */
    private fun showCancelPrepaidInstructionSuccessDialog() {
        _uiState.update {
            it.copy(
                isLoading = false,
                showOneButtonDialog = true,
                oneButtonDialog = OneButtonDialogData(
                    title = readFromAutoPaymentPm("auto.payment.page.success.popup.title"),
                    message = readFromAutoPaymentPm("auto.payment.page.success.popup.text"),
                    buttonText = readFromAutoPaymentPm("auto.payment.page.success.popup.ok.text"),
                    onClickButton = {
                        dismissOneButtonDialog()
                        _uiState.update { it.copy(navigateToHome = true) }
                    }
                ),
                showTwoButtonDialog = false,
                twoButtonDialog = null
            )
        }
    }

    /**
     * Has the same shape as the prepaid confirmation but sends no analytics; the positive button
     * hands the instruction to cancelTkuInstruction, which picks the wallet path.
     */
    private fun showCancelTkuInstructionConfirmDialog(instruction: TkuInstructionDto) {
        _uiState.update {
            it.copy(isLoading = false, showOneButtonDialog = false, oneButtonDialog = null, showTwoButtonDialog = true, twoButtonDialog = TwoButtonDialogData(
                title = readFromAutoPaymentPm("auto.payment.page.tku.delete.warn.popup.title"),
                message = readFromAutoPaymentPm("auto.payment.page.tku.delete.warn.popup.desc"),
                positiveButtonText = readFromAutoPaymentPm("auto.payment.page.tku.delete.warn.popup.confirm.button.name"),
                negativeButtonText = readFromAutoPaymentPm("auto.payment.page.tku.delete.warn.popup.cancel.button.name"),
                onClickPositiveButton = {
                    cancelTkuInstruction(instruction)
                    dismissTwoButtonDialog()
                },
                onClickNegativeButton = { dismissTwoButtonDialog() }
            ))
        }
    }

    private fun showCancelTkuInstructionSuccessDialog() {
        _uiState.update {
            it.copy(isLoading = false, showOneButtonDialog = true, oneButtonDialog = OneButtonDialogData(
                title = readFromAutoPaymentPm("auto.payment.page.tku.success.popup.title"),
                message = readFromAutoPaymentPm("auto.payment.page.tku.success.popup.desc"),
                buttonText = readFromAutoPaymentPm("auto.payment.page.tku.success.popup.button.name"),
                onClickButton = {
                    dismissOneButtonDialog()
                    _uiState.update { it.copy(navigateToHome = true) }
                }
            ), showTwoButtonDialog = false, twoButtonDialog = null)
        }
    }

    /**
     * Sets isLoading before launching, so the spinner shows during the token request. The steps
     * run strictly in order: revoke token, then the Masterpass SDK delete with that token, then
     * the gateway cancel.
     */
    private fun cancelMPTkuInstructionFlow(tkuInstruction: TkuInstructionDto) {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val masterpassTokenResponse = getMasterpassRevokeTokenForTku(tkuInstruction)
            // A Loading result ends the coroutine here without showing a dialog.
            if (masterpassTokenResponse is ResponseState.Loading) return@launch
            // An Error shows the server message, and any other non-Success state simply stops; the
            // smart cast below depends on this return.
            if (masterpassTokenResponse !is ResponseState.Success) {
                if (masterpassTokenResponse is ResponseState.Error) {
                    showErrorDialog(oneButtonDialogData = OneButtonDialogData(message = masterpassTokenResponse.errorMessage, onClickButton = { _uiState.update { it.copy(navigateToHome = true) } }))
                }
                return@launch
            }

            // masterpassTokenResponse is smart-cast to Success here, so data is the token
            // response; a null cardAlias is sent as an empty string.
            val recurringOrderDeleteState = callMasterpassRecurringOrderDelete(
                masterpassTokenResponse.data,
                tkuInstruction.cardAlias.orEmpty()
            )
            // The gateway cancel runs only after the SDK reports Success; an SDK error shows a
            // general CMS error text instead of a server message.
            if (recurringOrderDeleteState is RecurringOrderDeleteState.Error) {
                showErrorDialog(oneButtonDialogData = OneButtonDialogData(message = readFromAutoPaymentPm("payment.otp.auto.payment.error.general")))
            } else if (recurringOrderDeleteState == RecurringOrderDeleteState.Success) {
                cancelMPTkuInstruction(tkuInstruction)
            }
        }
    }

    /**
     * A Success with null instructions leaves the previous list in state. The response is returned
     * so that fetchInstructions can compute the combined error flag.
     */
    private suspend fun getPrepaidInstructionsList(): ResponseState<RecurringPrepaidPaymentListDTO> {
        val responseState = paymentRepository.queryRecurringPaymentForPrepaid()
        when (responseState) {
            is ResponseState.Success -> responseState.data.instructions?.let { instructions ->
                _uiState.update { it.copy(prepaidInstructionsList = instructions) }
            }
            is ResponseState.Error -> {
                _uiState.update { it.copy(hasFetchInstructionsError = true) }
            }

            is ResponseState.Loading -> {}
        }

        return responseState
    }

    /**
     * Called only when tkuAutoPaymentSwitchOn is true. As with the prepaid getter, a null
     * autoPaymentInfos keeps the existing list.
     */
    private suspend fun getTkuInstructionsList(): ResponseState<TkuInstructionsResponseDto> {
        val responseState = paymentRepository.checkTkuInstructions()
        when (responseState) {
            is ResponseState.Success -> responseState.data.autoPaymentInfos?.let { infos -> _uiState.update { it.copy(tkuInstructionsList = infos) } }
            is ResponseState.Error -> {
                _uiState.update { it.copy(hasFetchInstructionsError = true) }
            }

            is ResponseState.Loading -> {}
        }

        return responseState
    }

    fun dismissOneButtonDialog() {
        _uiState.update { it.copy(showOneButtonDialog = false, oneButtonDialog = null) }
    }

    fun dismissTwoButtonDialog() {
        _uiState.update { it.copy(showTwoButtonDialog = false, twoButtonDialog = null) }
    }

    /**
     * Each null field of the given data falls back to the general error popup texts from
     * cmsCommon; for example, data with only a message gets the general title and button text. Any
     * open two-button dialog is cleared and loading stops.
     */
    fun showErrorDialog(oneButtonDialogData: OneButtonDialogData) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showOneButtonDialog = true,
                oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title ?: cmsCommon.getGeneralErrorPopupTitle(),
                    message = oneButtonDialogData.message ?: cmsCommon.getGeneralErrorPopupDescription(),
                    buttonText = oneButtonDialogData.buttonText ?: cmsCommon.getGeneralErrorPopupButtonText(),
                    onClickButton = { dismissOneButtonDialog() }
                ),
                showTwoButtonDialog = false,
                twoButtonDialog = null
            )
        }
    }

    // Wallet 1 is Masterpass, wallet 2 is Paycell
    private fun cancelTkuInstruction(instruction: TkuInstructionDto) {
        // A walletId that matches neither branch sends no request and shows nothing, even though
        // the confirmation dialog has already been dismissed.
        when(instruction.walletId) {
            1 -> cancelMPTkuInstructionFlow(instruction)
            2 -> cancelPaycellTkuInstruction(instruction.msisdn.orEmpty(), instruction.productId.orEmpty())
        }
    }

    private fun cancelPaycellPrepaidInstruction(msisdn: String, offerId: String) {
        viewModelScope.launch {
            // The request carries the msisdn and offerId of the selected instruction; the success
            // dialog is shown before the success analytics event is sent.
            val responseState = paymentRepository.cancelPaycellRecurringOrderForPrepaid(CancelPrepaidPaycellRecurringOrderRequestDTO(msisdn = msisdn, offerId = offerId))
            when (responseState) {
                is ResponseState.Success -> {
                    showCancelPrepaidInstructionSuccessDialog()
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = autoPaymentPageTitle,
                        eventAction = readFromAutoPaymentPm("gaevent.action.recurring.packages.delete.auto.pay.order.delete.process"),
                        eventLabel = readFromAutoPaymentPm("gaevent.label.recurring.packages.delete.auto.pay.order.delete.success.process")
                    )
                }
                is ResponseState.Error -> {
                    showErrorDialog(OneButtonDialogData(message = responseState.errorMessage))
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = autoPaymentPageTitle,
                        eventAction = readFromAutoPaymentPm("gaevent.action.recurring.packages.delete.auto.pay.order.delete.process"),
                        eventLabel = readFromAutoPaymentPm("gaevent.label.recurring.packages.delete.auto.pay.order.delete.fail.process")
                    )
                }

                is ResponseState.Loading -> {}
            }
        }
    }

    private fun cancelPaycellTkuInstruction(msisdn: String, productId: String) {
        viewModelScope.launch {
            // Paycell TKU cancel is a single gateway call with no token step, unlike the
            // Masterpass flow; a null msisdn or productId arrives here as an empty string.
            val responseState = pgwRepository.tkuPaycellCancelRecurring(
                request = CancelTkuRecurringPaymentRequest(
                    targetMsisdn = msisdn,
                    productId = productId
                )
            )

            when (responseState) {
                is ResponseState.Success -> showCancelTkuInstructionSuccessDialog()
                is ResponseState.Error -> showErrorDialog(OneButtonDialogData(message = responseState.errorMessage))
                is ResponseState.Loading -> {}
            }
        }
    }

    /**
     * The BIN is the first six characters of the masked number. For example, a masked value
     * starting 123456 and ending 7890 gives 123456; a shorter string is taken whole, and null
     * stays null.
     */
    private suspend fun getMasterpassRevokeTokenForTku(tkuInstruction: TkuInstructionDto): ResponseState<TkuMPRecurringTokenResponse> {
        return pgwRepository.getMPTkuRecurringRevokeToken(
            request = TkuMPRecurringTokenRequest(
                cardInfoDTO = CardInfoDto(
                    binNumber = tkuInstruction.maskedAccountNo?.take(6),
                    maskedAccountNo = tkuInstruction.maskedAccountNo,
                    cardName = tkuInstruction.cardAlias
                ),
                targetMsisdn = tkuInstruction.msisdn)
        )
    }

    /**
     * businessId is regenerated on every call, so a repeated delete carries a new reference
     * number; leading zeros are possible, and the length is always 12.
     */
    private suspend fun callMasterpassRecurringOrderDelete(tkuMPRecurringTokenResponse: TkuMPRecurringTokenResponse, cardName: String): RecurringOrderDeleteState {
        // 12 random digits
        val businessId = (1..12).joinToString("") { (0..9).random().toString() }
        // The token, client id and merchant id come from the revoke-token response, with nulls
        // sent as empty strings; productId is passed through as received.
        return masterpassSDKProvider.recurringOrderDelete(
            jToken = tkuMPRecurringTokenResponse.token.orEmpty(),
            accountKey = AccountUtils.getMsisdnWithTrCountryCode().orEmpty(),
            cardAlias = cardName,
            productId = tkuMPRecurringTokenResponse.productId,
            requestReferenceNumber = businessId,
            clientId = tkuMPRecurringTokenResponse.clientId.orEmpty(),
            macroMerchantId = tkuMPRecurringTokenResponse.macroMerchantId.orEmpty()
        )
    }

    /**
     * Final step of the Masterpass flow, reached only after the SDK delete succeeded. A gateway
     * Error shows a fixed CMS text rather than the server message.
     */
    private fun cancelMPTkuInstruction(tkuInstruction: TkuInstructionDto) {
        viewModelScope.launch {
            val responseState = pgwRepository.tkuMasterpassCancelRecurring(
                request = CancelTkuRecurringPaymentRequest(
                    targetMsisdn = tkuInstruction.msisdn,
                    productId = tkuInstruction.productId,
                )
            )

            when (responseState) {
                is ResponseState.Success -> showCancelTkuInstructionSuccessDialog()
                is ResponseState.Error -> showErrorDialog(OneButtonDialogData(message = readFromAutoPaymentPm("auto.payment.page.pgw.error.popup.text"), onClickButton = { _uiState.update { it.copy(navigateToHome = true) } }))
                is ResponseState.Loading -> {}
            }
        }
    }

    /**
     * Sends the title read in readCmsValues as the screen name, with an empty category and action.
     */
    fun sendScreenNameEvent() {
        AnalyticsUtil.sendGAEvent(eventCategory = "", eventAction = "", screenName = autoPaymentPageTitle)
    }

    /**
     * All page texts come from the auto-payment page manager, while the version gate reads from
     * the payment page manager.
     */
    private fun readFromAutoPaymentPm(key: String) = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativeAutoPaymentPageManager,
        key = key
    )

    companion object
}
