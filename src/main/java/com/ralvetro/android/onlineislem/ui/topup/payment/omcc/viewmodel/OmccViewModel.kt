/*
 * Fetches a card token for a credit card and exposes the result and any error message to the UI
 * through LiveData. getTokenForCreditCard collects the repository's responses in viewModelScope,
 * and getTokenSuccess parses each successful HTTP response. An unsuccessful response is logged to
 * crash reporting, reported as a failure through the payment repository, and turned into a
 * CMS-provided card error message. The clear methods reset the stored error and token so observers
 * do not act on a stale value again.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.network.repositories.omcc.OmccRepository
import com.ralvetro.data.network.response.OmccTokenResponse
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.analytics.FCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class OmccViewModel @Inject constructor(
        private val omccRepository: OmccRepository,
    val pgwRepository: PgwRepository,
    private var cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    internal val _errorInfoLiveData = MutableLiveData<String>()
    private val _tokenResponse = MutableLiveData<OmccTokenResponse>()

    fun getTokenForCreditCard(card: CreditCard) {
        try {
            viewModelScope.launch {
                omccRepository.getOmccTokenForCard(card).collect {
                    // isSuccessful covers HTTP 2xx codes; anything else, such as a 500, takes the
                    // failure branch.
                    if (it.isSuccessful) {
                        getTokenSuccess(it)
                    } else {
                        FCrashlytics.customLogIt(
                            "omccTokenForCreditCard response",
                            "response code: ${it.code()} + response message ${it.message()}",
                            Exception("paycell token is failed")
                        )
                        pgwRepository.sendReportLog(
                            ReportStatus.FAIL,
                            "request failed, message : ${it.message()}",
                            "report.client.payment.sol.paycell.getcardtokensecure",
                            viewModelScope
                        )
                        _errorInfoLiveData.value = getCardErrorMessage()
                    }
                }
            }
        } catch (e: Exception) {
            _errorInfoLiveData.value = getCardErrorMessage()
        }
    }

    internal fun getTokenSuccess(it: Response<ResponseBody>) {
        val gson: Gson = GsonBuilder().create()
        // A null or empty body makes Gson return null, which is handled as a missing token.
        val response = gson.fromJson(it.body()?.string(), OmccTokenResponse::class.java)

        // A null parsed response or a null token is reported as a business failure, yet the result
        // is still posted below, so observers may receive null or a response without a token.
        response?.token ?: run {
            pgwRepository.sendReportLog(
                ReportStatus.BUSINESS_FAIL,
                "request succeeded but token is null or empty",
                "report.client.payment.sol.paycell.getcardtokensecure",
                viewModelScope
            )
        }
        _tokenResponse.value = response
    }

    fun clearErrorMessage() {
        // Resets with an empty string, not null, so observers must treat an empty value as no
        // error.
        _errorInfoLiveData.value = ""
    }

    fun clearToken() {
        // Posting null lets observers tell that no token is present.
        _tokenResponse.value = null
    }

    private fun getCardErrorMessage(): String {
        return cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "creditcardnumber.error")
    }

    fun getErrorInfoLiveData(): LiveData<String> {
        return _errorInfoLiveData
    }

    fun getTokenResponse(): LiveData<OmccTokenResponse> {
        return _tokenResponse
    }
}
