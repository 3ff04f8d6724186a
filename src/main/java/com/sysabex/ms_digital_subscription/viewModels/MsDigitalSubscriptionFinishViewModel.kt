/*
 * Loads the content of the subscription success page and exposes it as LiveData, together with
 * loading and error state. The request starts from init, so it runs as soon as the ViewModel is
 * created. LiveData hands its latest value to observers that attach later.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSuccessPageDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionFinishViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val digitalSubscriptionSuccessPage = MutableLiveData<DigitalSubscriptionSuccessPageDto>()
    private val _digitalSubscriptionError = MutableLiveData<String>()

    init {
        getDigitalSubscriptionSuccessPage()
    }

    fun getDigitalSubscriptionSuccessPage() {
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionSuccessPage().collect {
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        // A success whose page is null leaves the previous value in place, so
                        // observers get neither an update nor an error.
                        it.data.digitalSubscriptionSuccessPage?.let { msDigitalSubscriptionSuccessPageResponseDto ->
                            digitalSubscriptionSuccessPage.value =
                                msDigitalSubscriptionSuccessPageResponseDto
                        }
                    }
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }

    /**
     * These are read-only views over the private streams, while the page LiveData above is public
     * and mutable.
     */
    fun getShowLoadingLiveData(): LiveData<Boolean> = _showLoadingLiveData
    fun getDigitalSubscriptionError(): LiveData<String> = _digitalSubscriptionError
}
