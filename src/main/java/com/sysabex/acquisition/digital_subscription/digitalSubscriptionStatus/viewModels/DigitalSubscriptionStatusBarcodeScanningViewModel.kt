/*
 * Validates a scanned SIM card number and activation type through a callback-based repository
 * call. The returned subscription information is published as read-only LiveData. The loading
 * dialog is shown before the call and hidden in the success callback, while failures go to
 * showErrorDialog. The request handle is passed to untilCleared, which ties it to the lifetime of
 * this view model.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionInformationDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import javax.inject.Inject

class DigitalSubscriptionStatusBarcodeScanningViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
) : DigitalSubscriptionBaseViewModel () {

    private val _response = MutableLiveData<DigitalSubscriptionResponseDto>()

    private val _digitalSubscriptionInformation = MutableLiveData<DigitalSubscriptionInformationDto>()
    val digitalSubscriptionInformation: LiveData<DigitalSubscriptionInformationDto> get() = _digitalSubscriptionInformation

    fun validateBarcodeInfo(simCardNo: String, activationType: Int) {
        showLoadingDialog()

        digitalSubscriptionRepository.digitalSubscriptionValidateBarcodeInfo(
            {
                hideLoadingDialog()
                // A response without subscription information posts nothing, so observers keep the
                // last value. postValue lets this callback run off the main thread.
                it.digitalSubscriptionInformation?.let { digitalSubscriptionInformation ->
                    _digitalSubscriptionInformation.postValue(digitalSubscriptionInformation)
                }

            },
            this::showErrorDialog,
            simCardNo,
            activationType
        )?.let {
            untilCleared(it)
        }

    }
}
