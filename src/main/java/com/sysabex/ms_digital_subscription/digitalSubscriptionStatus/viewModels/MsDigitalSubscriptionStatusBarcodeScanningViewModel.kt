/*
 * Validates a SIM card barcode through a callback-based repository call and exposes the returned
 * subscription information as read-only LiveData. The loading dialog is shown before the request
 * and hidden on success. Failures go to showErrorDialog. The returned disposable is tied to the
 * view model's lifetime.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionInformationDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MsDigitalSubscriptionStatusBarcodeScanningViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {
    private val _response = MutableLiveData<DigitalSubscriptionResponseDto>()
    private val _digitalSubscriptionInformation = MutableLiveData<DigitalSubscriptionInformationDto>()
    /**
     * Read-only view so observers cannot push values, and only validateBarcodeInfo updates it.
     */
    val digitalSubscriptionInformation: LiveData<DigitalSubscriptionInformationDto>
        get() = _digitalSubscriptionInformation

    fun validateBarcodeInfo(simCardNo: String, activationType: Int) {
        showLoadingDialog()
        // A success with null digitalSubscriptionInformation only hides the dialog, and observers
        // receive nothing new.
        val disposable = digitalSubscriptionRepository.digitalSubscriptionValidateBarcodeInfo(
            onSuccess = {
                hideLoadingDialog()
                it.digitalSubscriptionInformation?.let { it1 -> _digitalSubscriptionInformation.postValue(it1) }
            },
            onFail = ::showErrorDialog,
            simCardNo = simCardNo,
            activationType = activationType
        )
        // The repository may return null, and then nothing is registered for disposal.
        disposable?.let { untilCleared(it) }
    }
}
