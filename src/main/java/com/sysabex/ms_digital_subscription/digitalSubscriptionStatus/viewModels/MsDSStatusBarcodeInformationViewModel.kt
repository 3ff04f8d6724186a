/*
 * Validates a SIM barcode and PUK number through the repository and publishes the response.
 * sendBarcodeInfo launches in viewModelScope and collects the flow. It maps Loading to the
 * base-class loading dialog, Success to the response LiveData and Error to an error dialog.
 * msHeaderInfo and simBarcodeAndPukScreen are public mutable holders that this class never writes.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class MsDSStatusBarcodeInformationViewModel @Inject constructor(private val digitalSubscriptionRepository: DigitalSubscriptionRepository) :
    MsDigitalSubscriptionBaseViewModel() {

    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val simBarcodeAndPukScreen = MutableLiveData<DigitalSubscriptionSimBarcodeAndPukScreen>()
    private val _digitalSubscriptionResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()

    fun getDigitalSubscriptionResponseDto(): LiveData<DigitalSubscriptionResponseDto> = _digitalSubscriptionResponseDto

    /**
     * The arguments go to the repository as-is, and empty strings are not checked here.
     */
    fun sendBarcodeInfo(barcodeNo: String, pukNumber: String, activationType: Int) {
        viewModelScope.launch {
            digitalSubscriptionRepository.dSValidateBarcodeAndPukNumber(barcodeNo, pukNumber, activationType).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        if (it.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is ResponseState.Success -> {
                        // Success only publishes the data, so the loading dialog is hidden only by
                        // a Loading emission carrying false.
                        _digitalSubscriptionResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        // Errors show a dialog without touching the LiveData, so observers keep
                        // the previous response.
                        showErrorDialog(it.errorMessage)
                    }
                }

            }
        }
    }
}
