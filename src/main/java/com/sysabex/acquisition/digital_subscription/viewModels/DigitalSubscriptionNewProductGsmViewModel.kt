/*
 * Sends an OTP for a number through the repository and turns the reply into UI effects. A loading
 * dialog opens before the call and closes on success. An error message in the response is shown,
 * and navigation then follows the flow type the response returns. Title, label and button text are
 * plain LiveData holders with no logic in this class.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.MutableLiveData

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step

import javax.inject.Inject

class DigitalSubscriptionNewProductGsmViewModel @Inject constructor(
        private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {
    val step = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val title = MutableLiveData<String>()
    val inputLabel = MutableLiveData<String>()
    val buttonTitle = MutableLiveData<String>()

    fun sendOtp(msisdn: String, otpType: OtpType) {
        showLoadingDialog()
        // The request handle, when not null, is passed to untilCleared. Failures go straight to
        // showErrorDialog.
        digitalSubscriptionRepository.digitalSubscriptionSendOtp(
                onSuccess = { dto: DigitalSubscriptionResponseDto ->
                    hideLoadingDialog()
                    if (dto.digitalSubscriptionInformation?.success != true && dto.digitalSubscriptionInformation?.errorMsg != null){
                        // The error shows only when success is not true and a message exists.
                        // Navigation below runs in either case, with a flow type that may be null.
                        showErrorDialog(dto.digitalSubscriptionInformation?.errorMsg)
                    }
                    navigateTo(dto.digitalSubscriptionInformation?.flowType)
                },
                onFail = this::showErrorDialog,
                msisdn = msisdn,
                otpType = otpType
        )?.let { untilCleared(it) }
    }



}
