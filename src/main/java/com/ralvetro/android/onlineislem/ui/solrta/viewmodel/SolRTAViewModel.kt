/*
 * Fetches a campaign offer and approves it, publishing each request's progress, result and errors
 * as LiveData. getSolRTACampaign feeds CampaignCollector, which stores the campaign and works out
 * whether it lists more than one price. approveSolRtaCampaign feeds ApproveCampaignCollector,
 * which stores the activation response. Both collectors share the loading and error LiveData, so a
 * running fetch and a running approval can overwrite each other's values. Terms acceptance and
 * contract text are set from outside and never read here.
 */
package com.ralvetro.android.onlineislem.ui.solrta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.NetworkResult
import extensions.withDefault
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.SolRtaContractRepository
import javax.inject.Inject

class SolRTAViewModel @Inject constructor(
    private val repository: SolRtaContractRepository
) : BaseViewModel() {

    private val campaign: MutableLiveData<SolRtaResponseDTO> = MutableLiveData()
    private val recontractActivation: MutableLiveData<SolRecontractActivationResponseDto> = MutableLiveData()
    private val termsAccepted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)
    private val hasMultiplePrices: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val contractText: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call launches its own collection, and nothing here checks termsAccepted before the
     * approval is sent.
     */
    fun approveSolRtaCampaign(contractDetailId: String, campaignId: String, offerId: String) {
        viewModelScope.launch {
            repository.approveCampaign(
                contractDetailId,
                campaignId,
                offerId
            ).collect(ApproveCampaignCollector())
        }
    }

    fun getSolRTACampaign(contractDetailId: String, campaignId: String, offerId: String) {
        viewModelScope.launch {
            repository.getSolRtaCampaign(
                contractDetailId,
                campaignId,
                offerId
            ).collect(CampaignCollector())
        }
    }

    fun setContractText(text: String) {
        contractText.value = text
    }

    fun setTermsAccepted(accepted: Boolean) {
        termsAccepted.value = accepted
    }

    fun getLoading(): LiveData<Boolean> = loading

    fun getRecontractActivation(): LiveData<SolRecontractActivationResponseDto> = recontractActivation

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getCampaign(): LiveData<SolRtaResponseDTO> = campaign

    /**
     * Exposed as writable, so callers may bypass setContractText and write the value directly.
     */
    fun getContractText(): MutableLiveData<String> = contractText

    fun getTermsAccepted(): MutableLiveData<Boolean> = termsAccepted

    /**
     * Writable by callers, so a value set here can be replaced by the next successful campaign
     * fetch.
     */
    fun getHasMultiplePrices(): MutableLiveData<Boolean> = hasMultiplePrices

    /**
     * Routes approval results: BooleanResult toggles loading, Success stores the activation
     * response and Error stores the message; other kinds are dropped.
     */
    private inner class ApproveCampaignCollector : FlowCollector<NetworkResult<SolRecontractActivationResponseDto>> {
        override suspend fun emit(value: NetworkResult<SolRecontractActivationResponseDto>) {
            if (value is NetworkResult.BooleanResult) {
                loading.value = value.value
            } else if (value is NetworkResult.Success) {
                recontractActivation.value = value.value
            } else if (value is NetworkResult.Error) {
                errorMessage.value = value.message
            }
        }
    }

    /**
     * Runs in viewModelScope on the main thread by default, so LiveData values are assigned
     * directly.
     */
    private inner class CampaignCollector : FlowCollector<NetworkResult<SolRtaResponseDTO>> {
        override suspend fun emit(value: NetworkResult<SolRtaResponseDTO>) {
            if (value is NetworkResult.BooleanResult) {
                loading.value = value.value
            } else if (value is NetworkResult.Success) {
                // The price flag comes from the list size: 3 prices yields true, while 1 price or
                // an empty list yields false.
                campaign.value = value.value
                // null when the response carries no price list
                hasMultiplePrices.value = value.value.campaignPriceList?.size?.let { it > 1 }
            } else if (value is NetworkResult.Error) {
                // An error leaves the previously stored campaign and price flag unchanged.
                errorMessage.value = value.message
            }
        }
    }
}
