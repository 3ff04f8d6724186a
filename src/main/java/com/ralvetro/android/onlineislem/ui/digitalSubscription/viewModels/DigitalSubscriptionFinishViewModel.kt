/*
 * Loads the digital subscription success page once, when the view model is created, and publishes
 * it through LiveData. The init block starts a coroutine in viewModelScope that collects the
 * repository's successPage flow and sorts each NetworkResult by type: Success fills successPage,
 * Error fills errorMessage, and Loading writes its flag into successPageSuccess. The coroutine is
 * cancelled together with viewModelScope.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSuccessPageDto
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.DigitalSubscriptionRepository

class DigitalSubscriptionFinishViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    // Carries the loading state of the request
    private val _successPageSuccess = MutableLiveData<Boolean>()
    val successPageSuccess: LiveData<Boolean> get() = _successPageSuccess

    /**
     * Public and mutable; within this class it is written only with the
     * digitalSubscriptionSuccessPage field of a successful result.
     */
    val successPage = MutableLiveData<DigitalSubscriptionSuccessPageDto>()

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    init {
        getDigitalSubscriptionSuccessPage()
    }

    private fun getDigitalSubscriptionSuccessPage() {
        viewModelScope.launch {
            // Results are applied in the order the flow emits them, on viewModelScope's main
            // dispatcher, so the .value writes below are made on the main thread.
            digitalSubscriptionRepository.successPage().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        successPage.value = result.data.digitalSubscriptionSuccessPage
                    }
                    is NetworkResult.Error -> {
                        _errorMessage.value = result.message
                    }
                    is NetworkResult.Loading -> {
                        _successPageSuccess.value = result.isLoading
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
