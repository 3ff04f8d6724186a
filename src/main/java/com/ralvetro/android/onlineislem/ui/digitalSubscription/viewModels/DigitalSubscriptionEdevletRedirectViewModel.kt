/*
 * Fetches the redirect data from redirectToEdevlet once, when the view model is created, and
 * exposes it to the screen through LiveData. The init block starts a coroutine in viewModelScope
 * that collects the repository flow and routes each NetworkResult by type: Success fills
 * redirectResponse, Error fills errorMessage, and Loading writes its flag into redirectSuccess.
 * Collection is bound to viewModelScope, so it ends when the view model is cleared.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionRedirectToEdevletResponseDto
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.DigitalSubscriptionRepository

class DigitalSubscriptionEdevletRedirectViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    // Carries the loading state of the request
    private val _redirectSuccess = MutableLiveData<Boolean>()
    val redirectSuccess: LiveData<Boolean> get() = _redirectSuccess

    /**
     * Public and mutable, so observers can both read and write it; here it is set only from the
     * nested digitalSubscriptionRedirectToEdevlet field of a successful result.
     */
    val redirectResponse = MutableLiveData<DigitalSubscriptionRedirectToEdevletResponseDto>()

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    init {
        getDigitalSubscriptionRedirectToEdevlet()
    }

    private fun getDigitalSubscriptionRedirectToEdevlet() {
        viewModelScope.launch {
            // Emissions are handled one by one in arrival order on the main dispatcher used by
            // viewModelScope, which is what allows the plain .value assignments below.
            digitalSubscriptionRepository.redirectToEdevlet().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        redirectResponse.value = result.data.digitalSubscriptionRedirectToEdevlet
                    }
                    is NetworkResult.Error -> {
                        _errorMessage.value = result.message
                    }
                    is NetworkResult.Loading -> {
                        _redirectSuccess.value = result.isLoading
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
