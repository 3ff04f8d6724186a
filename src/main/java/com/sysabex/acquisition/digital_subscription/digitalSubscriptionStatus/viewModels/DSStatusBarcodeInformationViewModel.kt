/*
 * Sends a SIM barcode and PUK number with an activation type to DigitalSubscriptionRepository for
 * validation and collects the resulting flow in viewModelScope. Loading states show or hide the
 * base-class loading dialog, and a Success publishes the response DTO through a read-only
 * LiveData. An Error shows the base-class error dialog. The header info and barcode/PUK screen
 * LiveData are public and mutable, so the screen sets and observes them directly.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class DSStatusBarcodeInformationViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    val headerInfo = MutableLiveData<HeaderInfo>()
    val simBarcodeAndPukScreen = MutableLiveData<DigitalSubscriptionSimBarcodeAndPukScreen>()
    private val _digitalSubscriptionResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()
    val digitalSubscriptionResponseDto: LiveData<DigitalSubscriptionResponseDto>
        get() = _digitalSubscriptionResponseDto

    fun sendBarcodeInfo(
        barcodeNo: String,
        pukNumber: String,
        activationType: Int
    ) {
        // Each call starts a new coroutine that is cancelled with the ViewModel; the barcode and
        // PUK strings are not checked here, so empty input reaches the repository unchanged.
        viewModelScope.launch {
            digitalSubscriptionRepository.dSValidateBarcodeAndPukNumber(
                barcodeNo,
                pukNumber,
                activationType
            ).collect { state ->
                if (state is ResponseState.Loading) {
                    if (state.loading) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                } else if (state is ResponseState.Success) {
                    _digitalSubscriptionResponseDto.value = state.data
                } else if (state is ResponseState.Error) {
                    showErrorDialog(state.errorMessage)
                }
            }
        }
    }
}
