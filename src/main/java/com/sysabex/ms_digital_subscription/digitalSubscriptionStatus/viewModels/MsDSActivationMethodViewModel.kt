/*
 * Drives the activation-method step by fetching the available activation methods and confirming
 * the delivery type the user chose, optionally with a new address. Each call runs in
 * viewModelScope and collects the repository flow, turning every ResponseState emission into
 * either a LiveData update or a base-class dialog call. The two flows report in different ways.
 * confirmActivationMethod pushes loading, result and error into its own LiveData for the view to
 * observe. getActivationMethod uses the base-class loading and error dialogs and publishes only a
 * successful DTO.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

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
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

import kotlinx.coroutines.launch

class MsDSActivationMethodViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel
) : MsDigitalSubscriptionBaseViewModel() {
    /**
     * Fixed at STEP_NONE's value and never reassigned here.
     */
    val msStep: Int = MsStep.STEP_NONE.value
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    /**
     * Starts at DeliveryType.EMPTY so observers get a value before any card is clicked, and
     * nothing in this class writes it.
     */
    val clickedCardType = MutableLiveData(DeliveryType.EMPTY)
    /**
     * These mutable backing fields are exposed only as read-only LiveData through the getters at
     * the bottom.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _digitalSubscriptionResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()
    private val _digitalSubscriptionError = MutableLiveData<String>()
    private val _digitalSubscriptionActivationMethodResponseDto = MutableLiveData<DigitalSubscriptionActivationMethodDto>()


    fun confirmActivationMethod(deliveryType: DeliveryType, newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?) {
        // A null newDeliveryAddress is put into the request unchanged.
        val reqObj = DigitalSubscriptionConfirmActivationMethodRequestDto(deliveryType, newDeliveryAddress)

        viewModelScope.launch {
            digitalSubscriptionRepository.confirmActivationMethod(RequestFactory.getRequestDto(reqObj)).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // The loading flag is forwarded as-is, so the view decides how to show
                        // progress for this call instead of the base-class dialog.
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _digitalSubscriptionResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        // The error is only published as a string, and no error dialog is raised
                        // for this call.
                        _digitalSubscriptionError.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Both flags are forwarded unchanged to the repository.
     */
    fun getActivationMethod(nfcFail: Boolean, nfcPhone: Boolean) {
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionActivationMethod(nfcFail, nfcPhone).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        if (it.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is ResponseState.Success -> {
                        // Hiding here means the dialog is dismissed on success even if no
                        // Loading(false) emission arrives.
                        hideLoadingDialog()
                        // A success with a null DTO leaves the LiveData untouched, so observers
                        // keep the previous value and are not notified.
                        it.data.digitalSubscriptionActivationMethodDto?.let { digitalSubscriptionActivationMethodDto ->
                            _digitalSubscriptionActivationMethodResponseDto.value = digitalSubscriptionActivationMethodDto
                        }
                    }
                    is ResponseState.Error -> {
                        // On error the shared activation method is cleared, so it no longer holds
                        // a result from an earlier call, while this ViewModel's LiveData keeps its
                        // last value.
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = null
                        showErrorDialog(it.errorMessage)
                    }
                }
            }
        }
    }

    fun getDigitalSubscriptionActivationMethodResponseDto(): LiveData<DigitalSubscriptionActivationMethodDto> = _digitalSubscriptionActivationMethodResponseDto

    fun getDigitalSubscriptionError(): LiveData<String> = _digitalSubscriptionError

    fun getDigitalSubscriptionResponseDto(): LiveData<DigitalSubscriptionResponseDto> = _digitalSubscriptionResponseDto

    fun getShowLoadingLiveData(): LiveData<Boolean> = _showLoadingLiveData
}
