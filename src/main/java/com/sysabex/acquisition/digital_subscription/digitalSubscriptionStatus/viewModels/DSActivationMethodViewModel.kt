/*
 * Backs the activation-method step of the digital subscription flow by fetching the available
 * activation method and by submitting the chosen delivery type with an optional new address. Both
 * go through DigitalSubscriptionRepository flows collected in viewModelScope. Each Loading,
 * Success or Error state becomes a LiveData value or a base-class dialog call for the screen to
 * observe. A failed fetch also clears the activation method held in the shared params view model.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationMethodDto
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.request.DigitalSubscriptionConfirmActivationMethodRequestDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

import kotlinx.coroutines.launch

class DSActivationMethodViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel
    ) : DigitalSubscriptionBaseViewModel() {

    /**
     * Read once from Step.STEP_NONE at construction; it is a plain val, not LiveData, so it never
     * changes.
     */
    val step = Step.STEP_NONE.value
    val headerInfo: MutableLiveData<HeaderInfo> = MutableLiveData<HeaderInfo>()
    /**
     * Starts at DeliveryType.EMPTY so observers get a non-null value before any card is tapped;
     * callers set it through getClickedCardType.
     */
    private val clickedCardType = MutableLiveData<DeliveryType>(DeliveryType.EMPTY)
    /**
     * Set only by confirmActivationMethod; getActivationMethod shows loading through the
     * base-class dialog instead.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _digitalSubscriptionResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()
    val digitalSubscriptionResponseDto: LiveData<DigitalSubscriptionResponseDto>
        get() = _digitalSubscriptionResponseDto

    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData
    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String>
        get() = _digitalSubscriptionError

    private val _digitalSubscriptionActivationMethodResponseDto =
        MutableLiveData<DigitalSubscriptionActivationMethodDto>()
    val digitalSubscriptionActivationMethodResponseDto: LiveData<DigitalSubscriptionActivationMethodDto>
        get() = _digitalSubscriptionActivationMethodResponseDto

    fun confirmActivationMethod(
        deliveryType: DeliveryType,
        newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?
    ) {
        // A fresh DTO is filled in and then wrapped by RequestFactory.getRequestDto before it
        // reaches the repository; a null newDeliveryAddress is passed through as it is.
        val digitalSubscriptionDeliveryRequestDto =
            DigitalSubscriptionConfirmActivationMethodRequestDto()
        digitalSubscriptionDeliveryRequestDto.deliveryType = deliveryType
        digitalSubscriptionDeliveryRequestDto.newDeliveryAddress = newDeliveryAddress
        // Each call starts its own coroutine, which is cancelled when the ViewModel is cleared;
        // overlapping calls write to the same LiveData in whatever order their states arrive.
        viewModelScope.launch {
            digitalSubscriptionRepository.confirmActivationMethod(
                RequestFactory.getRequestDto(digitalSubscriptionDeliveryRequestDto)
            )
                .collect { state ->
                    if (state is ResponseState.Loading) {
                        _showLoadingLiveData.value = state.loading
                    } else if (state is ResponseState.Success) {
                        _digitalSubscriptionResponseDto.value = state.data
                    } else if (state is ResponseState.Error) {
                        _digitalSubscriptionError.value = state.errorMessage
                    }
                }
        }
    }

    fun getActivationMethod(nfcFail: Boolean, nfcPhone: Boolean) {
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionActivationMethod(nfcFail, nfcPhone)
                .collect { state ->
                    if (state is ResponseState.Loading) {
                        if (state.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    } else if (state is ResponseState.Success) {
                        hideLoadingDialog()
                        val digitalSubscriptionActivationMethodDto =
                            state.data.digitalSubscriptionActivationMethodDto
                        // A Success whose payload has no nested activation-method DTO publishes
                        // nothing, so observers keep any earlier value.
                        digitalSubscriptionActivationMethodDto?.let {
                            _digitalSubscriptionActivationMethodResponseDto.value = it
                        }
                    } else if (state is ResponseState.Error) {
                        // After this, later steps that read the shared params see null rather than
                        // a value from an earlier successful fetch.
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = null
                        showErrorDialog(state.errorMessage)
                    }
                }
        }
    }

    /**
     * Returns the mutable instance itself, so callers can both observe and set the selected card
     * type.
     */
    fun getClickedCardType(): MutableLiveData<DeliveryType> {
        return clickedCardType
    }
}
