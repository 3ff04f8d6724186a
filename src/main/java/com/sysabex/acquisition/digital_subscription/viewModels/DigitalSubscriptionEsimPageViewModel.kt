/*
 * Drives an eSIM page. Each of its two actions launches a coroutine that collects a repository
 * flow and routes the Loading, Success and Error states into LiveData that a screen observes. Both
 * actions write the same loading and error streams, so an observer cannot tell which call produced
 * a value. Order confirmation also navigates through the base view model when the response reports
 * success.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class DigitalSubscriptionEsimPageViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Set from outside this class. clickedSelectionType starts at -1, while headerInfo holds no
     * value until a caller sets one.
     */
    val headerInfo = MutableLiveData<HeaderInfo>()
    val clickedSelectionType = MutableLiveData<Int>(-1)


    /**
     * Private backing fields that the read-only getters at the end of the class expose.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _digitalSubscriptionError = MutableLiveData<String>()

    private val _continueEsimPage = MutableLiveData<DigitalSubscriptionBaseResponseDto>()

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. Calling twice runs two requests whose results both land in continueEsimPage.
     */
    fun getContinueEsim() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionContinueEsim().collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        // Loading carries its own flag, so this one branch turns the indicator
                        // both on and off.
                        _showLoadingLiveData.value = state.loading
                    }

                    is ResponseState.Success -> {
                        _continueEsimPage.value = state.data
                    }

                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = state.errorMessage
                    }
                }
            }
        }
    }

    fun esimOrderConfirmation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimOrderConfirmation().collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = state.loading
                    }

                    is ResponseState.Success -> {
                        // Runs before the success check, so the dialog is dismissed whether the
                        // confirmation then navigates or reports an error.
                        hideLoadingDialog()
                        // Only an explicit true counts as success. A null information object or a
                        // null flag falls through to the else branch.
                        if (
                                state.data.digitalSubscriptionInformation?.success == true) {
                                // flowType may be null, and navigateTo receives it unchanged.
                                navigateTo(state.data.digitalSubscriptionInformation?.flowType)
                        } else {
                            // When errorMsg is null, the error stream is left untouched and the
                            // screen gets no signal.
                            state.data.digitalSubscriptionInformation?.errorMsg?.let {
                                _digitalSubscriptionError.value = it
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = state.errorMessage
                    }
                }
            }
        }
    }

    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData
    val digitalSubscriptionError: LiveData<String> get() = _digitalSubscriptionError
    val continueEsimPage: LiveData<DigitalSubscriptionBaseResponseDto> get() = _continueEsimPage
}
