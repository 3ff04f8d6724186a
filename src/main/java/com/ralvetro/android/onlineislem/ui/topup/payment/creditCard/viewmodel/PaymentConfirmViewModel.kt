/*
 * Backs a payment confirmation screen. It loads confirm-page details, checks auto payment and
 * free-of-charge package eligibility, requests MP tokens, commits MP payments and 3-D checkout
 * results, and builds the list of payment methods shown. Each network method launches in
 * viewModelScope, collects a repository flow and hands what it emits to a collector object built
 * with this view model. Every result is exposed as a writable backing LiveData paired with a
 * read-only getter. Requests are assembled from the shared PaymentProvider state, so that state
 * must be filled before the calls. The MP commit reads its order id from mpTokenResponse2, so the
 * token call must complete first.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.AdjustHelper
import com.ralvetro.android.onlineislem.core.TrackEventType
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.TopUpTLPaymentResponseDto
import com.ralvetro.data.model.payment.request.GetMasterpassTokenRequestDto
import com.ralvetro.data.model.payment.request.MasterpassPaymentCommitRequestDto
import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassPaymentCommitResponseDto
import com.ralvetro.data.model.payment.response.PaymentConfirmPageResponseDto
import com.ralvetro.data.model.payment.response.PaymentMethodNativeDto
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.model.request.BillCheckThreeDResultAndPayRequestDto
import com.ralvetro.data.model.request.CheckFreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.FreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.TopUpPaymentRequestDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.FreeOfChargePackageResponseDto
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.model.topup.TopupGroupType
import com.ralvetro.data.model.topup.toProductType
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

@Deprecated(message = "")
class PaymentConfirmViewModel @Inject constructor(
    internal val paymentRepository: PaymentRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Internal rather than private, so code elsewhere in the module can post to it, while the
     * public getter exposes only the read-only view; the other internal backing fields follow the
     * same pattern.
     */
    internal val _confirmResponse = MutableLiveData<PaymentConfirmPageResponseDto>()
    val confirmResponse: LiveData<PaymentConfirmPageResponseDto> get() = _confirmResponse

    internal val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

    internal val _errorInfoLiveData = MutableLiveData<String?>()
    val errorInfoLiveData: LiveData<String?> get() = _errorInfoLiveData

    internal val _errorTKUPopUpContent = MutableLiveData<BasePopupDTO?>()
    val errorTKUPopUpContent: LiveData<BasePopupDTO?> get() = _errorTKUPopUpContent

    private val _paymentSuccessResponse = MutableLiveData<PaymentResponseDto>()
    val paymentSuccessResponse: LiveData<PaymentResponseDto> get() = _paymentSuccessResponse

    private var isFromDifferentCardScreen: Boolean = false

    internal val _freeOfChargePackageResponse = MutableLiveData<FreeOfChargePackageResponseDto>()
    val freeOfChargePackageResponse: LiveData<FreeOfChargePackageResponseDto> get() = _freeOfChargePackageResponse

    private val _focIgnoreError = MutableLiveData<Boolean>()
    val focIgnoreError: LiveData<Boolean> get() = _focIgnoreError

    internal val _topUpTLPaymentResponseDto = MutableLiveData<TopUpTLPaymentResponseDto>()
    val topUpTLPaymentResponse: LiveData<TopUpTLPaymentResponseDto> get() = _topUpTLPaymentResponseDto

    internal val _mpTokenResponse1 = MutableLiveData<GetMasterpassTokenResponseDto>()
    val mpTokenResponse1: LiveData<GetMasterpassTokenResponseDto> get() = _mpTokenResponse1

    /**
     * Of the two token results, only this one is read in this class: its orderId goes into the MP
     * commit request.
     */
    internal val _mpTokenResponse2 = MutableLiveData<GetMasterpassTokenResponseDto>()
    val mpTokenResponse2: LiveData<GetMasterpassTokenResponseDto> get() = _mpTokenResponse2

    /**
     * Holds the status passed to the last masterPassPaymentApiCall, so mpPaymentConfirmSuccess can
     * resend the commit with the same status; clearValuesOnRecreate sets it to null, and after
     * that no retry is sent.
     */
    private var mpLinkedStatus: MpLinkedStatus? = null

    internal val _paymentRequestEncodeResponse = MutableLiveData<PaymentRequestEncodeResponseDTO>()
    val paymentRequestEncodeResponse: LiveData<PaymentRequestEncodeResponseDTO> get() = _paymentRequestEncodeResponse

    /**
     * Retries left for an MP commit whose response asks for a retry. Each resend decrements it, so
     * with the default 5 the commit is sent at most six times in all. setTotalCount overrides it,
     * and clearValuesOnRecreate does not reset it.
     */
    private var totalCount: Int = 5

    /**
     * Starts as null, meaning not yet checked. The public getter is typed MutableLiveData, so
     * callers can write it as well as observe it.
     */
    internal val _checkFOCEligibilityResponse = MutableLiveData<Boolean?>(null)
    val checkFOCEligibilityResponse: MutableLiveData<Boolean?> get() = _checkFOCEligibilityResponse

    fun shouldForceToUseMasterPassFlow(): Boolean {
        // True only when the user is not FOC eligible, the page is not SOL_BILL_PAYMENT and the
        // CMS switch is on. An unset paymentObject gives a null page type, which passes the second
        // check.
        return !isFOCEligible() && PaymentProvider.paymentObject?.pageType != "SOL_BILL_PAYMENT" && ConstantsForPayment.getCMS_KEY_IS_FORCE_TO_USE_MASTERPASS_SWITCH_ON()
    }

    fun setFocIgnore(clear: Boolean) {
        _focIgnoreError.value = clear
    }

    /**
     * Until the collector posts a result, checkFOCEligibilityResponse stays null and isFOCEligible
     * returns false.
     */
    fun checkFOCPackageEligibility() {
        viewModelScope.launch {
            val requestModel = paymentRepository.checkFOCPackageEligibility(CheckFreeOfChargePackageRequestDto())
            requestModel.collect(FocEligibilityCollector(this@PaymentConfirmViewModel))
        }
    }

    /**
     * Only an explicit true counts, so null (unchecked or cleared) and false both read as not
     * eligible.
     */
    fun isFOCEligible() = checkFOCEligibilityResponse.value == true

    /**
     * All three must hold: the login response asked for FOC, the active account's payment type
     * matches PREPAID ignoring case, and the device is on a cellular network. A null login
     * response or a null active account makes the result false.
     */
    fun isNeedFOCPackage(context: Context) =
        AccountUtils.loginResponseDto?.requestFOC == true &&
                AccountUtils.getActiveAccount()?.paymentType.equals(PaymentType.PREPAID.toString(), ignoreCase = true) &&
                NetworkUtil.isCellular(context)


    fun getConfirmDetail() {
        viewModelScope.launch {
            // With no paymentObject the request is null and nothing is collected, so
            // confirmResponse is not updated.
            val requestModel = PaymentProvider.paymentObject?.let {
                paymentRepository.paymentConfirmDetail(it)
            }
            requestModel?.collect(ConfirmDetailCollector(this@PaymentConfirmViewModel))
        }
    }

    /**
     * autoPaymentSuccess and autoPaymentError, below, both go on to getConfirmDetail, so the
     * confirm detail is loaded after this check whichever way it ends.
     */
    fun checkAutoPaymentApiCall() {
        viewModelScope.launch {
            val requestModel = paymentRepository.checkAutoPayment()
            requestModel.collect(AutoPaymentCheckCollector(this@PaymentConfirmViewModel))
        }
    }

    fun topUpCheckOutResultApiCall(context: Context) {
        viewModelScope.launch {
            // The request is built from the card currently selected in PaymentProvider. The
            // context is handed on to the collector.
            val requestModel =
                paymentRepository.topUpCheckThreeDResultAndPay(createTopUpCheckoutRequest())
            requestModel.collect(TopUpCheckoutResultCollector(this@PaymentConfirmViewModel, context))
        }
    }

    fun billCheckOutResultApiCall() {
        viewModelScope.launch {
            val requestModel = paymentRepository.billCheckoutResult(createBillCheckoutRequest())
            requestModel.collect(BillCheckoutResultCollector(this@PaymentConfirmViewModel))
        }
    }

    fun activateFreeOfChargePackage() {
        viewModelScope.launch {
            val requestModel =
                paymentRepository.activateFreeOfChargePackage(FreeOfChargePackageRequestDto())
            requestModel.collect(FreeOfChargeActivationCollector(this@PaymentConfirmViewModel))
        }
    }


    /**
     * Builds a TopUpTlPaymentAction with this view model and the product id and type, and calls it
     * through its invoke operator inside the coroutine.
     */
    fun topUpTlPayment(productId: String, productType: String) {
        viewModelScope.launch {
            TopUpTlPaymentAction(this@PaymentConfirmViewModel, productId, productType)()
        }
    }

    fun getMpTokenApiCall(
        tokenType: MPTokenType,
    ) {
        viewModelScope.launch {
            // tokenType goes both into the request, where it decides whether card BIN and unique
            // id are sent, and into the collector.
            val requestModel = paymentRepository.getMpToken(createGetMpTokenRequest(tokenType))
            requestModel.collect(
                MpTokenCollector(
                    this@PaymentConfirmViewModel,
                    tokenType,
                )
            )
        }
    }

    fun masterPassPaymentApiCall(mpLinkedStatus: MpLinkedStatus?) {
        // Stored before the launch so that a retry from mpPaymentConfirmSuccess resends with the
        // same status.
        this.mpLinkedStatus = mpLinkedStatus
        viewModelScope.launch {
            val requestModel =
                paymentRepository.masterPassPaymentConfirm(creteMasterPassPaymentConfirmRequest(mpLinkedStatus))
            requestModel.collect(MasterPassPaymentCollector(this@PaymentConfirmViewModel))
        }
    }

    /** ADJUST */
    internal fun adjustTrackingForPageType() {
        // Only BILL_PAYMENT and TOP_UP_PAYMENT pages send an event. For top-ups the group type
        // picks it: PREPAID and PARENT share one event, and any other group not listed sends none.
        if (PaymentProvider.paymentObject?.pageType == "BILL_PAYMENT") {
            AdjustHelper.addAdjust(TrackEventType.PAYBILLS)
        } else if (PaymentProvider.paymentObject?.pageType == "TOP_UP_PAYMENT") {
            when (PaymentProvider.groupType) {
                TopupGroupType.PREPAID, TopupGroupType.PARENT -> {
                    AdjustHelper.addAdjust(TrackEventType.PREPAIDMAINPACKAGES)
                }
                TopupGroupType.SPECIAL -> {
                    AdjustHelper.addAdjust(TrackEventType.PREPAIDSPECIAL)
                }
                TopupGroupType.ADDITION -> {
                    AdjustHelper.addAdjust(TrackEventType.PREPAIDADDITION)
                }
                TopupGroupType.ABROAD -> {
                    AdjustHelper.addAdjust(TrackEventType.PREPAIDABROAD)
                }
                else -> {}
            }
        }
    }

    /** AUTO PAYMENT API */
    internal fun autoPaymentSuccess(autoPaymentInfoResponseDto: AutoPaymentInfoResponseDto) {
        // A null or empty list of existing auto payments sets showAutoPayment true, and a
        // non-empty list sets it false. Nothing is set when billPaymentObject is null.
        PaymentProvider.billPaymentObject?.showAutoPayment =
            autoPaymentInfoResponseDto.autoPaymentInfoList?.isEmpty() ?: true
        getConfirmDetail()
    }

    internal fun autoPaymentError() {
        getConfirmDetail()
    }


    /** CHECK OUT */
    internal fun topUpCheckoutSuccess(paymentResponse: PaymentResponseDto) {
        _paymentSuccessResponse.value = paymentResponse
    }

    /** BILL CHECK OUT */
    internal fun billCheckoutSuccess(paymentResponse: PaymentResponseDto) {
        // Bill and top-up checkouts post to the same LiveData, so one observer handles both.
        _paymentSuccessResponse.value = paymentResponse
    }

    /** MASTERPASS PAYMENT COMMIT */
    internal fun mpPaymentConfirmSuccess(paymentResponse: MasterpassPaymentCommitResponseDto) {
        with(paymentResponse) {
            if (this.retryPayment) {
                // While retries remain, the response itself is not processed
                if (totalCount > 0) {
                    // When mpLinkedStatus has been cleared, no resend is made and the counter is
                    // untouched, yet the return below still drops this response.
                    if (mpLinkedStatus != null) {
                        totalCount--
                        masterPassPaymentApiCall(mpLinkedStatus!!)
                    }
                    return
                }
            }
            // Reached when no retry is asked for, or when totalCount is already 0, in which case a
            // retry response is handled like any other.
            if (successfulPaymentResponse != null) {
                if (PaymentProvider.paymentObject?.topupPaymentParams?.topupAggrementParams?.productType == "TL") {
                    AdjustHelper.addAdjust(TrackEventType.UPLOADTL)
                }
                // Copies the outer resultMessage onto the nested response, so observers of
                // paymentSuccessResponse see it.
                paymentResponse.successfulPaymentResponse?.resultMessage =
                    paymentResponse.resultMessage
                _paymentSuccessResponse.value = successfulPaymentResponse
            } else {
                // No successful payment response came back, so an error value is posted instead of
                // a success.
                _errorInfoLiveData.value = ""
            }
        }
    }


    /** CREATE CHECKOUT REQUESTS */
    private fun createTopUpCheckoutRequest(): TopUpPaymentRequestDto {
        return TopUpPaymentRequestDto().apply {
            binNumber = PaymentProvider.selectedPaymentType?.binNumber
            // A missing selection gives a null binNumber, no alias and no card saving.
            ccAlias = PaymentProvider.selectedPaymentType?.cardName ?: ""
            saveCC = PaymentProvider.selectedPaymentType?.isSaveCreditCard ?: false
        }
    }

    private fun createBillCheckoutRequest(): BillCheckThreeDResultAndPayRequestDto {
        return BillCheckThreeDResultAndPayRequestDto().apply {
            PaymentProvider.apply {
                saveCC = selectedPaymentType?.isSaveCreditCard ?: false
                saveAutoPayment = isAutoPayment
                invoiceId = shared.getInvoiceID()
                ccAlias = selectedPaymentType?.cardName ?: ""
                // Only guest SOL bill payments send the gsm number as target customer. equals on a
                // null pageType returns false, so the field is then left unset.
                if (paymentObject?.pageType.equals("GUEST_SOL_BILL_PAYMENT"))
                    targetCustomerNo = paymentObject?.gsmNo
            }
        }
    }

    /** CREATE MASTERPASS REQUESTS */
    private fun createGetMpTokenRequest(tokenType: MPTokenType): GetMasterpassTokenRequestDto {
        return GetMasterpassTokenRequestDto().apply {
            pageType = PaymentProvider.paymentObject?.pageType
            this.tokenType = tokenType.name
            // Null if the confirm detail has not been loaded yet.
            amount = confirmResponse.value?.priceInfo?.totalPrice
            installmentCount = 0
            PaymentProvider.apply {
                if (tokenType == MPTokenType.PAYMENT_PROCESS) {
                    // Spaces are removed before the first six digits are taken; a cardNo with
                    // fewer than six digits yields what it has.
                    cardBinNumber = selectedPaymentType?.cardNo?.replace(" ", "")?.take(6)
                    cardUniqueId = selectedPaymentType?.mpUniqueId ?: ""
                } else {
                    // Token types other than PAYMENT_PROCESS send empty card fields.
                    cardBinNumber = ""
                    cardUniqueId = ""
                }
            }

            // Only guest top-up pages on the forced MP flow send the number being recharged.
            if (PaymentUtil.isPaymentPageType("GUEST_TOP_UP_PAYMENT") && shouldForceToUseMasterPassFlow())
                rechargeToMsisdn = AccountUtils.topUpMsisdn
        }
    }

    /** TOP UP URL */
    fun createTopUpPaymentUrl(token: String = "", paymentID: String = "") =
        PaymentUtil.prepareTopupPaymentUrl(
            token,
            PaymentProvider.shared.getMsisdn(),
            paymentID
        )

    /** BILL URL */
    fun createBillPaymentUrl(token: String = "") = PaymentUtil.prepareBillPaymentUrl(
        AccountUtils.getActiveAccount()?.accountType,
        token,
        PaymentProvider.shared.getInvoiceID(),
        "",
        PaymentProvider.selectedPaymentType?.paymentMethodId ?: ""
    )

    /** CREATE MASTERPASS CONFIRM REQUEST */
    private fun creteMasterPassPaymentConfirmRequest(methodType: MpLinkedStatus?): MasterpassPaymentCommitRequestDto {
        // Top-up pages send the msisdn and keep invoiceId at 0. Any other page sends the invoice
        // id with an empty msisdn.
        var invoiceId: Long? = 0L
        var msisdn = ""
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) { //TopUpPayment
            msisdn = PaymentProvider.shared.getMsisdn()
        } else {
            invoiceId = PaymentProvider.shared.getInvoiceID()
        }
        return MasterpassPaymentCommitRequestDto(
            pageType = PaymentProvider.paymentObject?.pageType,
            orderId = mpTokenResponse2.value?.orderId,
            paymentMethodType = PaymentUtil.getMasterPassPaymentType(methodType),
            rechargeToMsisdn = msisdn,
            invoiceId = invoiceId
        )
    }

    /** EVENTS */
    fun billSuccessSendEvent(eventName: String) {
        AnalyticsUtil.sendGTMScreenView(eventName)
        // Category, action and label are CMS strings looked up by key from the insider page
        // manager.
        InsiderEvents.sendEventGAEvent(
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.category.anasayfa"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.action.click"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.label.kk.odeme.basarili"
            )
        )
        ObsalioHelper.sendPayBillSuccessEvent()
    }

    fun topUpSuccessSendEvent(productTitle: String, productType: String, context: Context) {
        AnalyticsUtil.sendGTMScreenView(productTitle)
        InsiderEvents.sendEventGAEvent(
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.category.paketler"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.action.click"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.InsiderPageManager, "gaevent.label.baska.hatta.islem.yap"
            ) + productTitle
        )

        // Only TL products send this extra event, and its texts come from string resources.
        if (productType == "TL") {
            AnalyticsUtil.sendGAEvent(
                context.getString(R.string.gtm_event_category_topup_tl),
                context.getString(R.string.gtm_event_action_yukleme),
                context.getString(R.string.gtm_screen_name_switch_to_postpaid_success)
            )
        }

        // Skipped when no top-up is selected.
        PaymentProvider.selectedTopUp?.let { topUp ->
            ObsalioHelper.sendTopupPaymentSuccessEvent(topUp.toProductType())
        }
    }

    /**
     * Builds the confirm-screen card list, one entry per payment method, and separately gathers
     * every registered card. A method that has registered cards adds only its selected card, or
     * nothing if none is selected. One entry is then marked selected by priority, and both lists
     * and the selection are stored in PaymentProvider.
     */
    fun createPaymentMethodList(
        paymentList: List<PaymentMethodNativeDto>,
        masterPassPageType: MpLinkedStatus?
    ): ArrayList<PaymentCardObject> {
        val allCardList: ArrayList<PaymentCardObject> = ArrayList()
        val allRegisteredCardList: ArrayList<PaymentCardObject> = ArrayList()
        // Both are declared outside the loop, so a value set for one method carries into later
        // iterations. For example, an entry built in the last branch takes its cardName from an
        // earlier method's selected card.
        var selected = false
        var selectedCard: CreditCardDto? = null
        for (item in paymentList) {
            // Any PAY_WITH_MASTERPASS method turns the MP flow on for users who are not FOC
            // eligible; nothing here turns it off again.
            if (item.type == PaymentMethodNativeType.PAY_WITH_MASTERPASS && !isFOCEligible()) {
                PaymentProvider.shared.setMasterPassFlow(true)
            }
            //Add Register Cards
            if (item.creditCardList.isNotEmpty()) {
                item.creditCardList.forEach { card ->
                    allRegisteredCardList.add(
                        PaymentUtil.createPaymentObjectForRegisteredCardList(card, item.type)
                    )
                }
                //Add Current Card
                selectedCard = item.creditCardList.firstOrNull { it.selected }
                if (selectedCard != null) {
                    // The entry is flagged selected and shows the new card's number only when a
                    // new card has been entered.
                    if (selectedCard.selected && PaymentProvider.newCreditCard != null) {
                        selectedCard.maskedCardNo = PaymentProvider.newCreditCard?.cardNo
                        selected = true
                    }
                    allCardList.add(
                        PaymentUtil.createPaymentObjectForPaymentConfirmList(
                            card = selectedCard,
                            newCardVisibility = true,
                            selected = selected,
                            paymentType = item.type,
                            descriptionLabel = item.descriptionLabel,
                            binNumber = PaymentProvider.newCreditCard?.cardNo?.replace("\\s".toRegex(), "")
                                ?.take(6),
                            cardExpired = selectedCard.expired
                        )
                    )
                }
            } else if (PaymentProvider.allMPCreditCard != null &&
                PaymentProvider.allMPCreditCard?.isNotEmpty() == true &&
                item.type == PaymentMethodNativeType.PAY_WITH_MASTERPASS &&
                masterPassPageType == MpLinkedStatus.LINKED_TO_SYSABEX
            ) {
                //user had registered card on MP
                PaymentProvider.allMPCreditCard?.firstOrNull()?.let { card ->
                    allCardList.add(
                        PaymentCardObject(
                            cardNo = card.cardNo,
                            binNumber = card.cardNo?.replace("\\s".toRegex(), "")?.take(6),
                            cardName = card.cardName,
                            paymentType = card.paymentType,
                            descriptionLabel = item.descriptionLabel,
                            mpUniqueId = card.mpUniqueId,
                            isMasterPass = card.isMasterPass,
                            expired = card.expired
                        )
                    )
                }
            } else {
                //Add Current Card
                val currentCardNo =
                    if (PaymentProvider.newCreditCard != null && PaymentProvider.newPaymentMethodNativeType == item.type) {
                        // Set only when a new card was entered for this same payment type. A null
                        // cardNo there becomes empty, which is non-null and so still counts as a
                        // card number in the selection below.
                        PaymentProvider.newCreditCard?.cardNo ?: ""
                    } else {
                        null
                    }

                allCardList.add(
                    PaymentCardObject(
                        cardNo = currentCardNo,
                        paymentType = item.type,
                        binNumber = currentCardNo?.replace("\\s".toRegex(), "")?.take(6),
                        descriptionLabel = item.descriptionLabel,
                        detailText = item.detailText,
                        cardName = selectedCard?.alias,
                        selected = selected
                    )
                )
            }
        }

        val masterPassCurrentCard =
            allCardList.firstOrNull { it.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS }
        val payCellCurrentCard =
            allCardList.firstOrNull { it.paymentType == PaymentMethodNativeType.PAY_WITH_PAYCELL }
        val tlCurrentCard =
            allCardList.firstOrNull { it.paymentType == PaymentMethodNativeType.PAY_WITH_TL }

        when {
            masterPassCurrentCard != null && masterPassCurrentCard.cardNo != null -> {
                selectCard(
                    allCardList, masterPassCurrentCard, PaymentMethodNativeType.PAY_WITH_MASTERPASS
                )
            }
            payCellCurrentCard != null && payCellCurrentCard.cardNo != null -> {
                selectCard(
                    allCardList, payCellCurrentCard, PaymentMethodNativeType.PAY_WITH_PAYCELL
                )
            }
            tlCurrentCard != null && tlCurrentCard.detailText != null -> {
                selectCard(
                    allCardList, tlCurrentCard, PaymentMethodNativeType.PAY_WITH_TL
                )
            }
        }
        PaymentProvider.apply {
            shared.setPaymentMethodList(allCardList)
            shared.setAllCreditCardList(allRegisteredCardList)
            val selectedCard = allCardList.firstOrNull { it.selected == true }
            // Only an entry whose expired is exactly false becomes the selected payment type. A
            // null or true value leaves the earlier selection in PaymentProvider as it was.
            if (selectedCard != null && selectedCard.expired == false) {
                paymentMethodType = selectedCard.cardName
                shared.setSelectedPaymentType(selectedCard)
            }
        }
        return allCardList
    }

    /**
     * Marks the chosen card selected and clears the selected flag of every card of another type.
     */
    private fun selectCard(
        allCardList: ArrayList<PaymentCardObject>,
        masterPassCurrentCard: PaymentCardObject?,
        type: PaymentMethodNativeType
    ) {
        masterPassCurrentCard?.selected = true
        // Cards of the same type as the chosen one keep whatever flag they already had.
        allCardList.filter { it.paymentType != type }.forEach { it.selected = false }
    }

    fun paymentRequestEncode() {
        viewModelScope.launch {
            // The request carries the msisdn and the selected top-up's id and product type name.
            // Both of the last two are null when no top-up is selected.
            val requestModel = paymentRepository.paymentRequestEncode(
                PaymentRequestEncodeRequestDTO(
                    PaymentProvider.shared.getMsisdn(),
                    PaymentProvider.selectedTopUp?.id,
                    PaymentProvider.selectedTopUp?.productType?.name
                )
            )
            requestModel.collect(PaymentRequestEncodeCollector(this@PaymentConfirmViewModel))
        }
    }

    fun getPaymentRequestSharingText(): String {
        // decode text
        val productType =
            PaymentProvider.paymentObject?.topupPaymentParams?.topupAggrementParams?.productType
        // Only the NAR product type uses the package text. Any other type, including null, uses
        // the price text.
        return if (productType == "NAR") ConstantsForPayment.getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PACKAGE_TEXT()
        else ConstantsForPayment.getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PRICE_TEXT()
    }

    fun checkMasterPassFlow(): Boolean {
        val selectedPaymentType = PaymentProvider.selectedPaymentType
        // Both conditions must hold: the selected entry has the MP payment type and is flagged
        // isMasterPass.
        return selectedPaymentType?.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS &&
                selectedPaymentType?.isMasterPass == true
    }

    fun clearErrorMessage() {
        _errorInfoLiveData.value = null
    }

    fun checkRegisterCard(paymentType: PaymentMethodNativeType?): Boolean {
        // The MP type checks the MP wallet list, and any other type, including null, checks the
        // regular card list. The result is true only for a non-empty list.
        return if (paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS) {
            PaymentProvider.allMPCreditCard != null && PaymentProvider.allMPCreditCard?.isNotEmpty() == true
        } else {
            PaymentProvider.allCreditCard != null && PaymentProvider.allCreditCard?.isNotEmpty() == true
        }
    }

    /**
     * Posts null so that observers attached after recreation do not get an old error, success,
     * token, confirm or eligibility value again. Loading, TKU popup, FOC package, focIgnore,
     * encode response and totalCount are left untouched.
     */
    fun clearValuesOnRecreate() {
        _errorInfoLiveData.value = null
        _paymentSuccessResponse.value = null
        _mpTokenResponse1.value = null
        _mpTokenResponse2.value = null
        _confirmResponse.value = null
        _topUpTLPaymentResponseDto.value = null
        _checkFOCEligibilityResponse.value = null
        mpLinkedStatus = null
    }

    fun setFromDifferentCardScreen(isFromDifferentCardScreen: Boolean) {
        this.isFromDifferentCardScreen = isFromDifferentCardScreen
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    companion object
}
