/*
 * Obtains a secure card token for the card held in PaymentProvider.newCreditCard, in three server
 * steps: get hash data, request the token, then validate the returned hash. generateHashData
 * starts the chain in viewModelScope and passes the hash result to getPaycellCardTokenSecure,
 * which calls validateHashData when the token call reports response code "0". A token reaches
 * observers through getPaycellTokenResponse only after validation succeeds. Error messages from
 * any step go to getErrorInfoLiveData. Failed or empty token calls are also sent to PgwRepository
 * as report logs.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.CConstants
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.HashValidateRequestDto
import com.ralvetro.data.model.payment.request.Header
import com.ralvetro.data.model.payment.response.HashResponseDto
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaycellTokenViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val pgwRepository: PgwRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Holds the token response only after hash validation has succeeded; null means no token yet
     * or one cleared by clearToken.
     */
    private val _paycellTokenResponse = MutableLiveData<GetCardTokenSecureResponse?>()
    private val _showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorInfoLiveData: MutableLiveData<String> = MutableLiveData()

    companion object {

        // Scoping the instance to the activity lets every fragment of that activity share the same
        // token and error LiveData.
        fun create(activity: FragmentActivity): PaycellTokenViewModel =
            ViewModelProvider(activity).get(PaycellTokenViewModel::class.java)
    }

    internal fun generateHashData() {
        viewModelScope.launch {
            // This is the only entry point that publishes errors, so a chain started elsewhere
            // would fail without notice.
            when (val hashResponse = paymentRepository.generateHashData()) {
                is ResponseState.Loading -> {
                    _showLoadingLiveData.value = hashResponse.loading
                }
                is ResponseState.Success -> {
                    // PROD and SPROD choose the production URL; every other environment gets the
                    // test URL.
                    val tokenUrl = if (Environment.PROD == prefs.getEnvironment() || Environment.SPROD == prefs.getEnvironment())
                        NetworkConstants.parseBase64Str(CConstants.paycellTokenUrlProd)
                    else
                        NetworkConstants.parseBase64Str(CConstants.paycellTokenUrlStb)
                    // An error from the token request is published as error info; a token reaches
                    // the UI only through _paycellTokenResponse, which is set after hash
                    // validation succeeds.
                    val tokenState = getPaycellCardTokenSecure(tokenUrl, hashResponse.data)
                    // Only an Error is published here; a Success has already set
                    // _paycellTokenResponse inside validateHashData.
                    if (tokenState is ResponseState.Error) {
                        _errorInfoLiveData.value = tokenState.errorMessage
                    }
                }
                is ResponseState.Error -> {
                    _errorInfoLiveData.value = hashResponse.errorMessage
                }
            }
        }
    }

    /**
     * The card fields come from PaymentProvider.newCreditCard. If it is null, all four card fields
     * are sent as null, and the server decides the outcome.
     */
    internal suspend fun getPaycellCardTokenSecure(url: String, hashResponse: HashResponseDto): ResponseState<BaseResponseDto> {
        val newCreditCard = PaymentProvider.newCreditCard

        // The application name uses the same PROD/SPROD check as the token URL, so the URL and the
        // name always match the same environment.
        val getCardTokenSecureRequest = GetCardTokenSecureRequest(
            creditCardNo = newCreditCard?.cardNo,
            expireDateMonth = newCreditCard?.expireMonth,
            expireDateYear = newCreditCard?.expireYear,
            cvcNo = newCreditCard?.cvcNo,
            hashData = hashResponse.hashValue,
            header = Header(
                transactionId = hashResponse.transactionId,
                transactionDateTime = hashResponse.transactionDateTime,
                applicationName = if (Environment.PROD == prefs.getEnvironment() || Environment.SPROD == prefs.getEnvironment())
                    "TURKCELLDIGITALTOKEN" else "PAYCELLTEST"
            )
        )

        return when (val responseState = paymentRepository.getPaycellCardTokenSecure(url, getCardTokenSecureRequest)) {
            is ResponseState.Loading -> {
                responseState
            }
            is ResponseState.Success -> {
                val cardToken = responseState.data.cardToken
                // A missing token is reported as a business failure, but processing goes on; only
                // the response code decides whether validation runs.
                if (cardToken.isNullOrEmpty()) {
                    // request succeeded but card token is null or empty
                    pgwRepository.sendReportLog(
                        reportStatus = ReportStatus.BUSINESS_FAIL,
                        failReason = "request succeeded but token is null or empty",
                        actionKey = "report.client.payment.paycell.getcardtokensecure",
                        scope = viewModelScope
                    )
                }
                // Only the exact string "0" counts as success; a code of "1", or a missing header,
                // yields the general error popup text.
                if (responseState.data.header?.responseCode == "0") {
                    validateHashData(responseState.data)
                }
                else {
                    ResponseState.Error(CommonString.generalErrorPopupDescription)
                }
            }
            is ResponseState.Error -> {
                // request failed
                pgwRepository.sendReportLog(
                    reportStatus = ReportStatus.FAIL,
                    failReason = String.format(
                        "request failed. errorCode : %s - errorMessage : %s",
                        responseState.errorCode,
                        responseState.errorMessage
                    ),
                    actionKey = "report.client.payment.paycell.getcardtokensecure",
                    scope = viewModelScope
                )
                // The repository's error is passed back unchanged, so generateHashData shows its
                // own message.
                responseState
            }
        }
    }

    /**
     * The validation request echoes the header fields, token and hash from the token response;
     * null header fields stay null.
     */
    internal suspend fun validateHashData(response: GetCardTokenSecureResponse): ResponseState<BaseResponseDto> {
        val request = HashValidateRequestDto(
            transactionId = response.header?.transactionId,
            responseDateTime = response.header?.responseDateTime,
            responseCode = response.header?.responseCode,
            cardToken = response.cardToken,
            hashData = response.hashData
        )

        return when (val responseState = paymentRepository.validateHashData(request)) {
            is ResponseState.Loading -> {
                responseState
            }
            is ResponseState.Success -> {
                // Publishes the original token response, not the validation body, so observers
                // receive the card token.
                _paycellTokenResponse.value = response
                responseState
            }
            is ResponseState.Error -> {
                responseState
            }
        }
    }

    /**
     * Resetting to null keeps a later observer from acting on a token that was already used.
     */
    fun clearToken() {
        _paycellTokenResponse.value = null
    }

    fun getErrorInfoLiveData(): LiveData<String> {
        return _errorInfoLiveData
    }

    fun getPaycellTokenResponse(): LiveData<GetCardTokenSecureResponse?> {
        return _paycellTokenResponse
    }

}
