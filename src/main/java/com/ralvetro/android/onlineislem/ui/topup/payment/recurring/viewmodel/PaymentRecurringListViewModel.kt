/*
 * Backs a list of recurring (automatic) payments. It loads the user's auto payment records and
 * invoice details, sorts each record into a bank, Paycell or Masterpass order item, and cancels
 * orders through the repository or the Masterpass SDK. Every repository call is a flow collected
 * in viewModelScope, and its Loading, Success and Error states are written to LiveData. One
 * loading flag is shared by all calls. getOrderList has nothing to return until
 * queryRecurringPayment has succeeded. A Masterpass cancellation takes three steps:
 * getMPDeleteRecurringOrderToken fetches a token, callMasterpassSdkRecurringOrderDelete hands it
 * to the SDK, and on SDK success deleteMPRecurringOrder cancels the order on the backend.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.compareVersionCodes
import com.ralvetro.data.model.payment.BankOrderDetail
import com.ralvetro.data.model.payment.RecurringPaymentMasterPassOrderDetail
import com.ralvetro.data.model.payment.RecurringPaymentOrderDetail
import com.ralvetro.data.model.payment.RecurringPaymentOrderItem
import com.ralvetro.data.model.payment.RecurringPaymentOrderType
import com.ralvetro.data.model.payment.request.CancelMPRecurringPaymentOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelRecurringPaymentOrderPgwRequestDto
import com.ralvetro.data.model.payment.request.DeleteMpTokenRequestDto
import com.ralvetro.data.model.payment.response.CancelMPRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.CancelPaycellRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.QueryRecurringPaymentResponseDTO
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.util.MasterpassSDKProvider
import com.sysabex.payment.util.RecurringOrderDeleteState

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentRecurringListViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    val cmsHelper: CmsHelper,
    private val masterpassSDKProvider: MasterpassSDKProvider
) : BaseViewModel() {

    /**
     * Written by the Loading state of every request in this class, so overlapping requests can
     * switch the flag off while another one is still running.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    /**
     * Receives failures of queryRecurringPayment and of the backend Masterpass cancel in
     * deleteMPRecurringOrder.
     */
    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String> = _errorInfoLiveData

    /**
     * Receives failures of the Masterpass token request, both Paycell cancel paths and the
     * Masterpass SDK delete. The token and SDK paths post CMS text; the Paycell paths post the
     * repository's own error message.
     */
    private val _errorDeleteInfoLiveData = MutableLiveData<String>()
    val errorDeleteInfoLiveData: LiveData<String> = _errorDeleteInfoLiveData

    private val _queryRecurringPaymentResponse = MutableLiveData<QueryRecurringPaymentResponseDTO>()
    val queryRecurringPaymentResponse: LiveData<QueryRecurringPaymentResponseDTO> =
            _queryRecurringPaymentResponse

    /**
     * Holds the records from the last run of queryRecurringPayment in which both requests
     * succeeded. It starts as an empty list, so getOrderList returns no items before then.
     */
    private var autoPaymentInfoResponseDto: AutoPaymentInfoResponseDto =
            AutoPaymentInfoResponseDto(autoPaymentInfoList = emptyList())

    /**
     * Emits the token response that callMasterpassSdkRecurringOrderDelete takes as input for the
     * SDK step of a Masterpass cancellation.
     */
    private val _deleteTokenResponse = MutableLiveData<InitiateRecurringPaymentResponseDTO>()
    val deleteTokenResponse: LiveData<InitiateRecurringPaymentResponseDTO> = _deleteTokenResponse

    private val _deleteMPOrderResponse = MutableLiveData<CancelMPRecurringOrderResponseDTO>()
    val deleteMPOrderResponse: LiveData<CancelMPRecurringOrderResponseDTO> = _deleteMPOrderResponse

    private val _deletePaycellOrderResponse =
            MutableLiveData<CancelPaycellRecurringOrderResponseDTO>()
    val deletePaycellOrderResponse: LiveData<CancelPaycellRecurringOrderResponseDTO> =
            _deletePaycellOrderResponse

    private var CMS_KEY_TOKEN_ERROR : String = "payment.otp.auto.payment.error.general"
    private var CMS_KEY_PGW_ERROR: String = "auto.payment.page.pgw.error.popup.text"
    /**
     * A walletId equal to this value routes a Paycell cancel to the PGW endpoint. getOrderList
     * uses the same literal 2 to mark a record as PAYCELL_USER.
     */
    private val PGW_PAYCELL_WALLET_ID = 2

    /**
     * Names the CMS entry whose value isNewSdkEnabled compares against its built-in code.
     */
    private var CMS_KEY_MP_NEW_SDK_RECURRING_PAYMENT_PAGE_MIN: String =  "mp.new.sdk.recurring.payment.page.min.android.version"

    /**
     * Its result is sent as isNewSDKEnabled in the Masterpass token request. The CMS value is read
     * again on every call.
     */
    fun isNewSdkEnabled(): Boolean {
        return try {
            val minVersionFromCms = cmsHelper.getCmsValueAsString(PageManager.NativeAutoPaymentPageManager, CMS_KEY_MP_NEW_SDK_RECURRING_PAYMENT_PAGE_MIN)
            val minVersion = "192705"
            // Enabled when the built-in code is at least the CMS minimum; any failure, such as a
            // missing CMS value, disables the new SDK instead of throwing.
            compareVersionCodes(minVersion, minVersionFromCms) >=0
        } catch (exception: Throwable) {
            false
        }
    }

    /**
     * Returns without any request when the detail is null. Otherwise it builds the token request
     * from the card data and the detail's msisdn and publishes the outcome to deleteTokenResponse.
     */
    fun getMPDeleteRecurringOrderToken(masterpassOrderDetailList: RecurringPaymentMasterPassOrderDetail?) {
        viewModelScope.launch {
            masterpassOrderDetailList?.let {item ->
                val isNewSdkEnabled = isNewSdkEnabled()
                val cardInfoDTO = with(masterpassOrderDetailList) {
                    // binNumber is the first six characters of the masked number, so
                    // "540061******1234" gives "540061". A shorter string is passed whole, and a
                    // null number gives a null bin.
                    DeleteMpTokenRequestDto.CardInfoDTO(
                        binNumber = maskedAccountNo?.take(6) ?: null,
                        maskedAccountNo = maskedAccountNo,
                        cardName = cardName ?: null
                    )
                }

                val requestDTO = DeleteMpTokenRequestDto(
                        isNewSDKEnabled = isNewSdkEnabled,
                        cardInfoDTO = cardInfoDTO,
                        targetMsisdn = masterpassOrderDetailList?.msisdn

                    )
                // On error the repository message is dropped and the generic CMS token error text
                // is shown instead.
                paymentRepository.getMPDeleteRecurringPaymentOrderToken(requestDTO).collect { response ->
                    when(response) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                        is ResponseState.Success -> _deleteTokenResponse.value = response.data
                        is ResponseState.Error -> {_errorDeleteInfoLiveData.value = cmsHelper.getCmsValueAsString(
                            PageManager.NativeAutoPaymentPageManager, CMS_KEY_TOKEN_ERROR)}
                    }
                }
            }
        }
    }

    /**
     * Final backend step of a Masterpass cancellation, sending only the target msisdn and
     * productId. Its success is published on deleteMPOrderResponse.
     */
    fun deleteMPRecurringOrder(masterpassOrderDetailList: RecurringPaymentMasterPassOrderDetail){
        viewModelScope.launch {
            val requestDTO = with(masterpassOrderDetailList){
                CancelMPRecurringPaymentOrderRequestDTO(
                    targetMsisdn = msisdn,
                    productId = productId
                )
            }

            // Unlike the token and Paycell paths, a failure here goes to errorInfoLiveData rather
            // than errorDeleteInfoLiveData, with the CMS PGW error text.
            paymentRepository.cancelMPRecurringPaymentOrder(requestDTO)
                    .collect { response ->
                        when(response) {
                            is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                            is ResponseState.Success -> _deleteMPOrderResponse.value = response.data
                            is ResponseState.Error -> {
                                _errorInfoLiveData.value = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeAutoPaymentPageManager,
                                        CMS_KEY_PGW_ERROR
                                )}
                        }
                    }
        }
    }

    fun cancelPaycellRecurringOrder(paycellOrderDetailList: RecurringPaymentOrderDetail){
        // Wallet 2 records are cancelled through the PGW endpoint by msisdn and productId. Every
        // other record, including one with a null walletId, goes through the older endpoint keyed
        // only by a numeric order id. Both paths publish to the same LiveData.
        if(paycellOrderDetailList.walletId == PGW_PAYCELL_WALLET_ID){
            val cancelPaycellRecurringOrderPgwRequestDto = CancelRecurringPaymentOrderPgwRequestDto().apply {
                targetMsisdn = paycellOrderDetailList.msisdn
                productId = paycellOrderDetailList.productId
            }
            viewModelScope.launch {
                paymentRepository.cancelPaycellRecurringPaymentOrderPgw(cancelPaycellRecurringOrderPgwRequestDto)
                        .collect { response ->
                            when(response) {
                                is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                                is ResponseState.Success -> _deletePaycellOrderResponse.value = response.data
                                is ResponseState.Error -> {_errorDeleteInfoLiveData.value = response.errorMessage}
                            }
                        }}
        } else {
            viewModelScope.launch {
                val cancelPaycellRecurringPaymentRequestDTO = with(paycellOrderDetailList){

                    CancelPaycellRecurringOrderRequestDTO().apply {
                        // productId is a string here. It is converted with toIntOrDefault, with 0
                        // as the fallback value.
                        orderId = productId.toIntOrDefault(0)
                    }
                }

                paymentRepository.cancelPaycellRecurringPaymentOrder(cancelPaycellRecurringPaymentRequestDTO)
                        .collect { response ->
                            when(response) {
                                is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                                is ResponseState.Success -> _deletePaycellOrderResponse.value = response.data
                                is ResponseState.Error -> {_errorDeleteInfoLiveData.value = response.errorMessage}
                            }
                        }
            }
        }
    }

    /**
     * Checks the auto payment info first; on success queries the recurring payment details.
     * */
    fun queryRecurringPayment() {
        // The recurring payment query is collected inside the Success branch of the auto payment
        // check. It therefore starts only after the check succeeds, and its loading states share
        // the same flag.
        viewModelScope.launch {
            paymentRepository.checkAutoPayment().collect { state ->
                when (state) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = state.loading

                    is ResponseState.Success -> {
                        paymentRepository.queryRecurringPayment().collect { queryState ->
                            when(queryState){
                                is ResponseState.Loading  -> _showLoadingLiveData.value = queryState.loading
                                is ResponseState.Success -> {
                                    // The records are stored before the LiveData value is set. An
                                    // observer that calls getOrderList when
                                    // queryRecurringPaymentResponse changes therefore already sees
                                    // the matching records. If the second query fails, the earlier
                                    // records are kept.
                                    autoPaymentInfoResponseDto = state.data
                                    _queryRecurringPaymentResponse.value = queryState.data
                                }
                                is ResponseState.Error -> _errorInfoLiveData.value =
                                    queryState.errorMessage
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        // On a failed check the second query is never made, and nothing stored is
                        // replaced.
                        _errorInfoLiveData.value = state.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Turns the stored records into display items, all carrying the invoice from the latest query
     * response. A record with no walletId and no productId is BANK. One with walletId 2, or no
     * walletId but a productId, is PAYCELL_USER. One with walletId 1 is MASTERPASS. Any other
     * walletId gives PAYCELL_OTHER when its msisdn differs from the signed-in number.
     */
    fun getOrderList() : List<RecurringPaymentOrderItem> {
        val listOfOrders = mutableListOf<RecurringPaymentOrderItem>()
        autoPaymentInfoResponseDto.autoPaymentInfoList?.forEach {
            // A null record also passes this test and becomes a BANK item with a null bank name.
            // So the non-null assertion further down is reached only for a record that is present.
            if (it?.walletId == null && it?.productId == null) {
                listOfOrders.add(
                        RecurringPaymentOrderItem(
                                orderType = RecurringPaymentOrderType.BANK,
                                automatedPaymentInvoiceDTO = _queryRecurringPaymentResponse.value?.automatedPaymentInvoiceDTO,
                                bankOrderDetail = BankOrderDetail(it?.bankName)
                        )
                )
            } else {
                // Worked case: a record with walletId 3 and the user's own msisdn matches none of
                // the branches below. The item stays null and the record is left out of the list.
                var item : RecurringPaymentOrderItem? = null
                // PAYCELL USER
                if ((it?.walletId != null && it?.walletId == 2) || (
                                it?.walletId == null && it?.productId != null)) {
                    // walletId is copied only for Paycell-user items. cancelPaycellRecurringOrder
                    // later reads it to choose between the PGW and the older endpoint.
                    item = RecurringPaymentOrderItem(
                            orderType = RecurringPaymentOrderType.PAYCELL_USER,
                            automatedPaymentInvoiceDTO = _queryRecurringPaymentResponse.value?.automatedPaymentInvoiceDTO,
                            paycellOrderDetailList = RecurringPaymentOrderDetail(
                                    creditCardNumber = it?.maskedAccountNo,
                                    brand = it?.cardAlias,
                                    msisdn = it?.msisdn,
                                    productId = it?.productId,
                                    createDate = it?.createDate,
                                    walletId = it?.walletId ?: null)
                    )
                    // MASTERPASS USER
                } else if (it?.walletId != null && it?.walletId == 1){
                    // Masterpass items copy the card alias as cardName and keep recurringType,
                    // which the Paycell and bank items do not carry.
                    item = RecurringPaymentOrderItem(
                            orderType =RecurringPaymentOrderType.MASTERPASS,
                            automatedPaymentInvoiceDTO = _queryRecurringPaymentResponse.value?.automatedPaymentInvoiceDTO,
                            masterpassOrderDetailList = RecurringPaymentMasterPassOrderDetail(
                                    recurringType = it?.recurringType,
                                    msisdn = it?.msisdn,
                                    cardName = it?.cardAlias,
                                    maskedAccountNo = it?.maskedAccountNo,
                                    productId = it?.productId,
                                    createDate = it?.createDate)
                    )
                } else if(it!!.msisdn != AccountUtils.getMsisdn()) {
                    // PAYCELL OTHER
                    item = RecurringPaymentOrderItem(
                            orderType = RecurringPaymentOrderType.PAYCELL_OTHER,
                            automatedPaymentInvoiceDTO = _queryRecurringPaymentResponse.value?.automatedPaymentInvoiceDTO,
                            paycellOrderDetailList = RecurringPaymentOrderDetail(
                                    creditCardNumber = it.maskedAccountNo,
                                    brand = it.bankName, msisdn = it.msisdn,
                                    productId = it.productId,
                                    createDate = it.createDate)
                    )
                }
                // Adds an item only when one of the branches above built it; unmatched records are
                // dropped silently.
                item?.let { orderItem -> listOfOrders.add(orderItem) }
            }
        }
        return listOfOrders
    }

    /**
     * Second Masterpass step. It passes the token, client and merchant data from the token
     * response to the SDK together with the card alias. On SDK success it starts the backend
     * cancel for the signed-in msisdn and the token's productId.
     */
    fun callMasterpassSdkRecurringOrderDelete(tokenResponse: InitiateRecurringPaymentResponseDTO, cardName: String) {

        viewModelScope.launch {

                // accountKey falls back to an empty string when no number with country code is
                // available. The reference number is twelve independent random digits, such as
                // "048213970562", and may start with zero.
                val deleteState = masterpassSDKProvider.recurringOrderDelete(
                    jToken = tokenResponse.token,
                    accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
                    cardAlias = cardName,
                    productId = tokenResponse.productId,
                    requestReferenceNumber = (1..12).joinToString("") { (0..9).random().toString() },
                    clientId = tokenResponse.clientId,
                    macroMerchantId = tokenResponse.macroMerchantId,
                )

                when (deleteState) {
                    is RecurringOrderDeleteState.Success -> {
                        // Starts deleteMPRecurringOrder, which launches its own coroutine, so its
                        // result arrives later through deleteMPOrderResponse rather than here.
                        this@PaymentRecurringListViewModel.deleteMPRecurringOrder(RecurringPaymentMasterPassOrderDetail(
                                msisdn = AccountUtils.getMsisdn(),
                                productId = tokenResponse.productId
                        ))

                    }
                    is RecurringOrderDeleteState.Error -> {
                        // An SDK failure posts the CMS PGW error text, and no backend cancel is
                        // made. SDK states other than Success and Error are ignored.
                        _errorDeleteInfoLiveData.value = cmsHelper.getCmsValueAsString(
                            PageManager.NativeAutoPaymentPageManager,
                            CMS_KEY_PGW_ERROR
                        )
                    }

                    else -> {}
                }
        }
    }
}
