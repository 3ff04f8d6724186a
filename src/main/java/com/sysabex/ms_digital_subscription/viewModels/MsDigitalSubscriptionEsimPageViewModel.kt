/*
 * Drives the eSIM step of the digital subscription flow by turning repository flows into LiveData
 * for the screen. Each public action launches a coroutine in viewModelScope, collects a
 * ResponseState flow, and routes Loading, Success and Error into the loading, page and error
 * streams. The view reads these streams through the read-only getters at the bottom. Both actions
 * write to the same loading and error LiveData, so an observer cannot tell which call a value came
 * from.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionEsimPageViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _continueEsimPage = MutableLiveData<DigitalSubscriptionBaseResponseDto>()
    private val _digitalSubscriptionError = MutableLiveData<String>()
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    var clickedSelectionType: MutableLiveData<Int> = MutableLiveData(-1)
        private set



    /**
     * Success publishes the whole response DTO unfiltered. Collection stops when the ViewModel is
     * cleared, because it runs in viewModelScope.
     */
    fun getContinueEsim() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionContinueEsim().collect {
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _continueEsimPage.value = it.data
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }

    fun esimOrderConfirmation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimOrderConfirmation().collect {
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        hideLoadingDialog()
                        // Only an explicit true counts as success, so a null information block or
                        // a null flag falls to the else branch. If errorMsg is also null there, no
                        // error is posted and the screen only sees hideLoadingDialog called.
                        if (it.data.digitalSubscriptionInformation?.success == true) {
                            navigateTo(it.data.digitalSubscriptionInformation?.flowType)
                        } else {
                            it.data.digitalSubscriptionInformation?.errorMsg?.let { errorMsg ->
                                _digitalSubscriptionError.value = errorMsg
                            }
                        }
                    }
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }


    fun getShowLoadingLiveData(): LiveData<Boolean> = _showLoadingLiveData
    fun getContinueEsimPage(): LiveData<DigitalSubscriptionBaseResponseDto> = _continueEsimPage
    fun getDigitalSubscriptionError(): LiveData<String> = _digitalSubscriptionError
}
