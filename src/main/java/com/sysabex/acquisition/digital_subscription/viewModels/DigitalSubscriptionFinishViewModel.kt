/*
 * Loads the subscription success page as soon as the view model is built. It publishes the loading
 * flag, the page content and any error message as LiveData. Because LiveData keeps its latest
 * value, a screen that starts observing after the request finishes still receives the result.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSuccessPageDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class DigitalSubscriptionFinishViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {


    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Unlike the other two streams, this one is exposed as mutable, so callers can also write to
     * it.
     */
    val digitalSubscriptionSuccessPage = MutableLiveData<DigitalSubscriptionSuccessPageDto>()
    private val _digitalSubscriptionError = MutableLiveData<String>()

    /**
     * Starting the fetch here means it runs once per view model instance, before any observer is
     * attached.
     */
    init {
        getDigitalSubscriptionSuccessPage()
    }


    /**
     * Public, so a screen can call it again. Each call starts another collection in
     * viewModelScope.
     */
    fun getDigitalSubscriptionSuccessPage() {
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionSuccessPage().collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = state.loading
                    }

                    is ResponseState.Success -> {
                        // A success whose page is null emits nothing, so observers keep their
                        // previous value and see no error.
                        state.data.digitalSubscriptionSuccessPage?.let {
                            digitalSubscriptionSuccessPage.value = it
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

}
