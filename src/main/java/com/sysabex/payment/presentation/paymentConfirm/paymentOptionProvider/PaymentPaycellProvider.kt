/*
 * Manages the Paycell card choice on the payment confirm screen. Either one saved card or one new
 * card is active at a time, and the confirm and auto-payment flags are switched to match. The
 * saved card list is fetched once per transaction id and cached until it is cleared. A new card is
 * tokenized through a chain started by generateHashData: the backend makes a hash, the Paycell
 * token service returns a card token, and the backend validates that token before it is stored on
 * the new card. Every step returns an Error or Loading state unchanged and stops the chain there.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.CConstants
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.Header
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.Environment
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.LastActivePaycellCardInfo
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.data.remote.dto.request.HashValidateRequestDto
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.data.remote.dto.response.HashResponseDto
import com.sysabex.payment.data.remote.dto.response.PaycellCardListResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens

/**
 * Subclasses must supply getPaymentOperationType; all card selection, list and token state is held
 * on this instance.
 */
abstract class PaymentPaycellProvider(
    val repository: PgwRepository, val paymentHelper: PaymentHelper
) : PaymentOptionProvider() {

    private val cmsHelper = paymentHelper.cmsHelper

    val selectedCard = mutableStateOf<CardInfo?>(null)
    var selectLastAddedCardAfterGetCardList = false

    private var paycellCardListResponse: PaycellCardListResponse? = null
    /**
     * Set only by setSelectedCard and setNewCard; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardSource: CardSource
    val newCard = mutableStateOf<PaycellNewCardObject?>(null)
    abstract fun getPaymentOperationType(): String


    /**
     * Choosing a saved card clears any new card, so the two are never active together; both
     * confirm and auto-payment become enabled.
     */
    fun setSelectedCard(card: CardInfo) {
        newCard.value = null
        selectedCard.value = card
        cardSource = CardSource.SAVED
        allowEnableConfirmButton.value = true
        allowEnableAutoPaymentCheckBox.value = true
    }

    /**
     * A new card replaces the saved selection; the auto-payment box is enabled only when
     * saveCardChecked is true, so null counts as false.
     */
    fun setNewCard(card: PaycellNewCardObject) {
        selectedCard.value = null
        newCard.value = card
        paymentHelper.isSwitchedFromMasterpassToPaycell.value = false
        cardSource = CardSource.NEW
        allowEnableConfirmButton.value = true
        allowEnableAutoPaymentCheckBox.value = card.saveCardChecked == true
    }

    /**
     * Disables both flags; when selectFirstRegisteredCard is true the first cached saved card is
     * selected, which enables them again, but with no cached list or an empty one nothing is
     * selected and they stay off.
     */
    fun clearNewCardData(selectFirstRegisteredCard: Boolean) {
        newCard.value = null
        allowEnableConfirmButton.value = false
        allowEnableAutoPaymentCheckBox.value = false
        if (selectFirstRegisteredCard) {
            paycellCardListResponse?.cardInfoList?.firstOrNull()?.let { setSelectedCard(it) }
        }
    }

    /** True while a saved or a new Paycell card is chosen. */
    val activeCardExistsOnPaycell: Boolean
        get() = selectedCard.value != null || newCard.value != null

    /** The recurring-payment box, as the helper keeps it for the Paycell flow. */
    val isRecurringPaymentCheckboxChecked: Boolean
        get() = saveCardBeforePayment.value

    /** The saved cards of the last card list. */
    val cards: List<CardInfo>
        get() = paycellCardListResponse?.cardInfoList.orEmpty()

    val lastActiveCardInfoBeforePaycellSwitch = mutableStateOf<LastActivePaycellCardInfo?>(null)

    fun setLastActiveCardInfoBeforePaycellSwitch(lastActivePaycellCardInfo: LastActivePaycellCardInfo?) {
        lastActiveCardInfoBeforePaycellSwitch.value = lastActivePaycellCardInfo
    }

    /**
     * Evaluated once, on first access, from whatever list is cached at that moment; later changes
     * to the cache do not update it.
     */
    val eulaId by lazy { paycellCardListResponse?.eulaId }

    /**
     * A cached list is returned with no network call; otherwise the list is fetched by the
     * 19-digit transaction id and only a Success is cached, so after an Error or Loading result
     * the next call fetches again.
     */
    suspend fun getPaycellCardList(): ResponseState<PaycellCardListResponse> {
        paycellCardListResponse?.let {
            return ResponseState.Success(it)
        }

        return when (val state = repository.getPaycellCardList(paymentHelper.transactionId_19Digit)) {
            is ResponseState.Error,
            is ResponseState.Loading, -> {
                return state
            }

            is ResponseState.Success -> {
                setPaycellCardlistResponse(state.data)
                return state
            }
        }
    }

    override val confirmButtonTitle =
        cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, "payment.method.button")

    /**
     * Holds the helper's object itself rather than a copy, so isRecurringPaymentCheckboxChecked
     * reflects later changes made through the helper.
     */
    val saveCardBeforePayment = paymentHelper.isRecurringPaymentCheckBoxChecked
    var threedSessionId = ""

    /**
     * Makes no request; it only sends the 3-D screen route through _targetScreen.
     */
    suspend fun startThreeDFlow() {
        _targetScreen.send(PaymentScreens.ThreeDScreen.route)
    }

    /**
     * Final step of the new-card chain: the token service's header fields, token and hash go to
     * the backend, and only on Success is the token stored on the current new card; with no new
     * card set, the ?. skips the store.
     */
    private suspend fun validateHashData(data: GetCardTokenSecureResponse): ResponseState<BaseResponseDto> {
        val validateHashDataReq = HashValidateRequestDto(
            data.header?.transactionId,
            data.header?.responseDateTime,
            data.header?.responseCode,
            data.cardToken,
            data.hashData
        )
        return when (val state = repository.validateHashData(validateHashDataReq)) {
            is ResponseState.Error -> {
                state
            }

            is ResponseState.Loading -> {
                state
            }

            is ResponseState.Success -> {
                newCard.value?.cardToken = data.cardToken
                state
            }
        }
    }


    /**
     * Builds the token request from the current new card fields and the backend hash; PROD and
     * SPROD select the production application name, and every other environment selects the test
     * one.
     */
    private suspend fun getPaycellCardTokenSecure(data: HashResponseDto): ResponseState<BaseResponseDto> {

        val getCardTokenSecureReq = GetCardTokenSecureRequest(
            newCard.value?.cardNo,
            newCard.value?.expireMonth,
            newCard.value?.expireYear,
            newCard.value?.cvcNo,
            data.hashValue,
            Header(
                transactionId = data.transactionId,
                transactionDateTime = data.transactionDateTime,
                applicationName = if (listOf(
                        Environment.PROD, Environment.SPROD
                    ).contains(AppUtils.prefs.getEnvironment())
                ) "TURKCELLDIGITALTOKEN"
                else "PAYCELLTEST"
            )
        )

        // The same environment check picks which stored URL constant is decoded and used as the
        // endpoint.
        val response = repository.getPaycellCardTokenSecure(
            if (listOf(Environment.PROD, Environment.SPROD).contains(AppUtils.prefs.getEnvironment()))
                NetworkConstants.parseBase64Str(CConstants.paycellTokenUrlProd)
            else
                NetworkConstants.parseBase64Str(CConstants.paycellTokenUrlStb),
            getCardTokenSecureReq
        )

        return when (response) {
            is ResponseState.Error -> {
                repository.sendReportLog(
                    ReportStatus.FAIL,
                    "request failed. errorCode : ${response.errorCode} - errorMessage : ${response.errorMessage}",
                    "report.client.payment.paycell.getcardtokensecure"
                )
                response
            }

            is ResponseState.Loading -> {
                response
            }

            is ResponseState.Success -> {
                // A blank token is reported but is not treated as a failure at this point; the
                // response code alone decides whether the chain continues.
                if (response.data.cardToken.isNullOrBlank()) {
                    repository.sendReportLog(
                        ReportStatus.BUSINESS_FAIL,
                        "request succeeded but token is null or empty",
                        "report.client.payment.paycell.getcardtokensecure"
                    )
                }

                // Only response code "0" continues to hash validation
                if (response.data.header?.responseCode != "0") {
                    // Any other code, including a missing header, becomes a generic error, and no
                    // report is sent for it.
                    return ResponseState.Error(CommonString.generalErrorPopupDescription)
                }

                validateHashData(response.data)
            }
        }
    }

    /**
     * Entry point for tokenizing a new card; on Success the hash feeds getPaycellCardTokenSecure,
     * and that call's result, which is validateHashData's result when the whole chain succeeds, is
     * returned as is.
     */
    suspend fun generateHashData(): ResponseState<BaseResponseDto> {
        return when (val response = repository.generateHashData()) {
            is ResponseState.Error -> {
                response
            }

            is ResponseState.Loading -> {
                response
            }

            is ResponseState.Success -> {
                getPaycellCardTokenSecure(response.data)
            }
        }
    }

    protected fun getPaycellCardListResponse(): PaycellCardListResponse? {
        return paycellCardListResponse
    }

    /**
     * After clearing, the next getPaycellCardList call fetches again, but eulaId keeps any value
     * it has already read.
     */
    fun clearPaycellCardlistResponse() {
        paycellCardListResponse = null
    }

    /**
     * Replaces the cache without selecting a card or changing the button flags.
     */
    fun setPaycellCardlistResponse(paycellCardListResponse: PaycellCardListResponse) {
        this.paycellCardListResponse = paycellCardListResponse
    }
}
