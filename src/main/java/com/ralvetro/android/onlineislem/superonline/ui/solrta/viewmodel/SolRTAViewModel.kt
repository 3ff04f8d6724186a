/*
 * Loads a campaign through the repository and later approves it, turning each flow of
 * ResponseState values into LiveData updates that the UI observes. Both requests share one loading
 * stream and one error stream, so an observer cannot tell which request a loading flag or error
 * message belongs to. The agreement checkbox state and the contract text are kept here as mutable
 * values that the UI sets through the setters. The multi-price flag is recomputed on every
 * successful campaign load.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepository
import com.ralvetro.core.extension.default_
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

import kotlinx.coroutines.launch

class SolRTAViewModel @Inject constructor(private val solRtaContractRepository: SolRtaContractRepository) :
    BaseViewModel() {
    private val _solRtaCampaignLiveData = MutableLiveData<SolRtaResponseDTO>()
    private val _solRtaApproveCampaignLiveData = MutableLiveData<SolRecontractActivationResponseDto>()
    val isAgreementCheckedLiveData = MutableLiveData<Boolean>().default_(false)
    val isMultiPriceLiveData = MutableLiveData<Boolean>().default_(false)
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _solRtaCampaignError = MutableLiveData<String>()
    val solRtaContractText = MutableLiveData<String>()
    fun setAgreementChecked(isChecked: Boolean){
        isAgreementCheckedLiveData.value = isChecked
    }
    fun setContractText(contractText: String){
        solRtaContractText.value = contractText
    }
    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared; calling it twice runs both collections, and whichever emits last decides the
     * shared LiveData values.
     */
    fun getSolRTACampaign(contractDetailId: String, campaignId: String, offerId: String) {
        viewModelScope.launch {
            solRtaContractRepository.getSolRtaCampaign(contractDetailId, campaignId, offerId)
                .collect { response ->
                    when(response) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                        is ResponseState.Error -> _solRtaCampaignError.value = response.errorMessage
                        is ResponseState.Success -> {
                            // For example, a price list with two entries sets the multi-price flag
                            // to true, and a list with one entry sets it to false.
                            _solRtaCampaignLiveData.value = response.data
                            // Multi-price when the campaign lists more than one price; null if no list is given
                            isMultiPriceLiveData.value = response.data.campaignPriceList?.size?.let { it > 1 }
                        }
                    }
                }
        }
    }

    /**
     * A successful approval goes only to the approve LiveData, while its loading and error updates
     * land in the same streams that the campaign fetch uses.
     */
    fun approveSolRtaCampaign(contractDetailId: String, campaignId: String, offerId: String) {
        viewModelScope.launch {
            solRtaContractRepository.approveSolRtaCampaign(contractDetailId, campaignId, offerId)
                .collect { response ->
                    when(response) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = response.loading
                        is ResponseState.Error -> _solRtaCampaignError.value = response.errorMessage
                        is ResponseState.Success -> _solRtaApproveCampaignLiveData.value = response.data
                    }
                }
        }
    }

    /**
     * These read-only views over the private backing fields mean only this ViewModel can set the
     * loading, campaign, error and approval values.
     */
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData
    val solRtaCampaignLiveData: LiveData<SolRtaResponseDTO>
        get() = _solRtaCampaignLiveData
    val solRtaCampaignError: LiveData<String>
        get() = _solRtaCampaignError
    val solRtaApproveCampaignLiveData: LiveData<SolRecontractActivationResponseDto>
        get() = _solRtaApproveCampaignLiveData
}
