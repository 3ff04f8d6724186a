/*
 * Sends an OTP for a chosen number through the repository and shows a loading dialog before the
 * call. After the call it shows either an error dialog or navigates by the returned flow type. The
 * LiveData fields hold header, title, label and button text for the screen.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionNewProductGsmViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val msStep = MsStep.STEP_TWO.value

    val title = MutableLiveData<String>()
    val inputLabel = MutableLiveData<String>()
    val buttonTitle = MutableLiveData<String>()

    /**
     * send otp for new gsm selection
     */
    fun sendOtp(msisdn: String, otpType: OtpType) {
        showLoadingDialog()
        // The success lambda matches IdentityInformationResponseHandler. It hides loading, shows a
        // non-blank error when success is not true (null counts as not true), then navigates
        // regardless. untilCleared is skipped when the repository returns null.
        digitalSubscriptionRepository.digitalSubscriptionSendOtp(
            {
                hideLoadingDialog()
                it.digitalSubscriptionInformation
                    ?.takeIf { info -> info.success != true }?.errorMsg?.takeIf { msg ->
                        msg.isNotBlank()
                    }
                    ?.let { msg -> showErrorDialog(msg) }
                navigateTo(it.digitalSubscriptionInformation?.flowType)
            },
            ::showErrorDialog,
            msisdn,
            otpType
        )?.untilCleared()
    }
}
