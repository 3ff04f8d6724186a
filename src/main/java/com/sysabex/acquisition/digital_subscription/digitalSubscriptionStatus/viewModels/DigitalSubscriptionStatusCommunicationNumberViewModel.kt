/*
 * Sends a one-time password of the given type to an msisdn and picks the next step from the
 * subscription information in the response. Only an explicit success of true navigates to its
 * flowType. Otherwise the response's error message, if any, is shown, and call failures go to
 * showErrorDialog.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import javax.inject.Inject

class DigitalSubscriptionStatusCommunicationNumberViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
) : DigitalSubscriptionBaseViewModel () {

    val headerInfo = MutableLiveData<HeaderInfo>()

    fun sendOtp (msisdn : String, otpType : OtpType){
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionSendOtp(
            {
                hideLoadingDialog()
                // For example, success false with errorMsg set shows that message. Success null
                // with errorMsg null shows nothing and does not navigate, so the screen stays as
                // it was.
                val error = if (it.digitalSubscriptionInformation?.success != true) {
                    it.digitalSubscriptionInformation?.errorMsg
                } else {
                    null
                }
                error?.let {
                    showErrorDialog(error)
                }

                it.digitalSubscriptionInformation?.let { info ->
                    if (info.success == true) {
                        navigateTo(info.flowType)
                    }
                }
            },
            this::showErrorDialog,
            msisdn,
            otpType
        )?.let {
            untilCleared(it)
        }
    }
}
