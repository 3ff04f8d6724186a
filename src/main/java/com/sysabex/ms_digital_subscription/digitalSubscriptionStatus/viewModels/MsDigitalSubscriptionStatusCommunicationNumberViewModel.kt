/*
 * Sends an OTP of the given type to an MSISDN through the repository and acts on the callback
 * result. On success the loading dialog is hidden first. A result whose success flag is true
 * navigates by its flow type. Otherwise a non-blank error message is shown. Request failures go
 * straight to showErrorDialog.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MsDigitalSubscriptionStatusCommunicationNumberViewModel @Inject constructor(private val digitalSubscriptionRepository: DigitalSubscriptionRepository) :
    MsDigitalSubscriptionBaseViewModel() {

    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val communicationNumber = MutableLiveData<DigitalSubscriptionQueryCommunicationNumber>()

    fun sendOtp(msisdn: String, otpType: OtpType) {
        showLoadingDialog()
        val disposable = digitalSubscriptionRepository.digitalSubscriptionSendOtp(
            onSuccess = {
                hideLoadingDialog()
                // Show the error message only when the request was not successful
                it.digitalSubscriptionInformation?.takeIf { digitalSubscriptionInformation -> digitalSubscriptionInformation.success != true }
                    ?.errorMsg?.let { errorMsg ->
                        if (!errorMsg.isBlank())
                            showErrorDialog(errorMsg)
                    }

                it.digitalSubscriptionInformation?.let { digitalSubscriptionInformation ->
                    if (digitalSubscriptionInformation.success == true)
                        // Reached only when digitalSubscriptionInformation is non-null with
                        // success true.
                        navigateTo(it.digitalSubscriptionInformation?.flowType)
                }

            },
            onFail = ::showErrorDialog,
            msisdn = msisdn,
            otpType = otpType
        )
        // The disposable is released when the view model is cleared, and a null one is skipped.
        disposable?.let { untilCleared(it) }
    }
}
