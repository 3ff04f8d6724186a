/*
 * Drives a recontract flow by turning repository flows into LiveData that a screen can observe.
 * Each request method starts a coroutine in viewModelScope and collects a flow of ResponseState
 * from SolRecontractRepository. Loading values go into one shared loading LiveData. Success data
 * goes into a LiveData for that request, and an error message goes into a separate error LiveData.
 * The getters expose these holders, and the request methods can be called in any order.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.repositories.solRecontract.SolRecontractRepository
import com.ralvetro.data.model.response.SolProductServiceResponseDto
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRecontractAgreementResponseDto
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ralvetro.core.ui.base.BaseViewModel

class SolRecontractViewModel @Inject constructor(
    private val solRecontractRepository: SolRecontractRepository
) : BaseViewModel() {
    /**
     * All five request methods write this one holder, so whichever flow emitted Loading most
     * recently sets its value. For example, if the campaigns flow emits false while an offers
     * request is still pending, observers see false.
     */
    private val loading = MutableLiveData<Boolean>()
    private val campaigns = MutableLiveData<SolRecontractCampaignsResponseDto>()
    /**
     * Each request keeps data and errors in separate holders, and neither one clears the other.
     * After an error and then a success, both keep their last values, so an observer of the error
     * stream still holds the old message.
     */
    private val campaignsError = MutableLiveData<String>()
    private val offers = MutableLiveData<SolRecontractOffersResponseDto>()
    private val offersError = MutableLiveData<String>()
    private val agreement = MutableLiveData<SolRecontractAgreementResponseDto>()
    private val agreementError = MutableLiveData<String>()
    private val activation = MutableLiveData<SolRecontractActivationResponseDto>()
    private val activationError = MutableLiveData<String>()
    private val productService = MutableLiveData<SolProductServiceResponseDto>()
    private val productServiceError = MutableLiveData<String>()


    /**
     * This starts as true and is kept apart from loading, which is the holder the request methods
     * update.
     */
    private var loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getSolRecontractAgreement(
        campaignId: String,
        msisdn: String
    ) {
        // The coroutine is cancelled when the view model is cleared, which stops the collection.
        // Each call starts a new collection, so two quick calls run two requests that both write
        // the same holders, and the one that emits last wins.
        viewModelScope.launch {
            solRecontractRepository.getSolRecontractAgreement(
                campaignId,
                msisdn
            ).collect {
                // Setting value must happen on the main thread. viewModelScope uses the main
                // dispatcher by default, and collect stays there even if the repository changes
                // the dispatcher upstream.
                when (it) {
                    is ResponseState.Loading -> loading.value = it.loading
                    is ResponseState.Success -> {
                        agreement.value = it.data
                    }
                    is ResponseState.Error -> {
                        agreementError.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * This follows the same Loading, Success and Error routing, with results written to campaigns
     * and campaignsError.
     */
    fun getSolRecontractCampaigns(
        contractDetailId: String
    ) {
        viewModelScope.launch {
            solRecontractRepository.getSolRecontractCampaigns(
                contractDetailId
            ).collect {
                when (it) {
                    is ResponseState.Loading -> loading.value = it.loading
                    is ResponseState.Success -> {
                        campaigns.value = it.data
                    }
                    is ResponseState.Error -> {
                        campaignsError.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun getSolRecontractOffers(
        contractDetailId: String,
        campaignId: String,
        productGroupCode: String,
        selectedOfferId: String,
    ) {
        // All four identifiers go to the repository unchanged; nothing here checks whether they
        // are empty.
        viewModelScope.launch {
            solRecontractRepository.getSolRecontractOffers(
                contractDetailId,
                campaignId,
                productGroupCode,
                selectedOfferId,
            ).collect {
                when (it) {
                    is ResponseState.Loading -> loading.value = it.loading
                    is ResponseState.Success -> {
                        offers.value = it.data
                    }
                    is ResponseState.Error -> {
                        offersError.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun solActivateRecontract(
        contractDetailId: String,
        campaignId: String,
        msisdn: String,
        selectedOfferIdList: List<String>
    ) {
        // selectedOfferIdList is forwarded as given, so an empty list reaches the repository
        // untouched.
        viewModelScope.launch {
            solRecontractRepository.solActivateRecontract(
                contractDetailId,
                campaignId,
                msisdn,
                selectedOfferIdList
            ).collect {
                when (it) {
                    is ResponseState.Loading -> loading.value = it.loading
                    is ResponseState.Success -> {
                        activation.value = it.data
                    }
                    is ResponseState.Error -> {
                        activationError.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun getProductServiceError(): MutableLiveData<String> {
        return productServiceError
    }

    fun getAgreementError(): MutableLiveData<String> {
        return agreementError
    }

    fun getCampaignsError(): MutableLiveData<String> {
        return campaignsError
    }

    fun getOffersError(): MutableLiveData<String> {
        return offersError
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    /**
     * Of all the getters, only this one returns the read-only LiveData type; the others return the
     * mutable holders themselves.
     */
    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * This takes no parameters and fills productService or productServiceError using the same
     * routing as the other requests.
     */
    fun getSolProductAndServiceList() {
        viewModelScope.launch {
            solRecontractRepository.getSolProductAndServiceList().collect {
                when (it) {
                    is ResponseState.Loading -> loading.value = it.loading
                    is ResponseState.Success -> productService.value = it.data
                    is ResponseState.Error -> productServiceError.value = it.errorMessage
                }
            }
        }
    }

    /**
     * Observers receive a value here only after getSolProductAndServiceList has been called and
     * its flow has emitted Success.
     */
    fun getProductService(): MutableLiveData<SolProductServiceResponseDto> {
        return productService
    }

    fun getActivationError(): MutableLiveData<String> {
        return activationError
    }

    fun getActivation(): MutableLiveData<SolRecontractActivationResponseDto> {
        return activation
    }

    fun getAgreement(): MutableLiveData<SolRecontractAgreementResponseDto> {
        return agreement
    }

    fun getCampaigns(): MutableLiveData<SolRecontractCampaignsResponseDto> {
        return campaigns
    }

    fun getOffers(): MutableLiveData<SolRecontractOffersResponseDto> {
        return offers
    }
}
