/*
 * Asks the repository to send a one-time password of the given type to a phone number, and moves
 * to the next flow only when the reply reports success.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import bi.DigitalSubscriptionRepository
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel
import com.ralvetro.data.model.otp.OtpType
import javax.inject.Inject

class DigitalSubscriptionStatusCommunicationNumberViewModel @Inject constructor(
    private val repository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    val headerInfo = MutableLiveData<HeaderInfo>()

    fun sendOtp(msisdn: String, otpType: OtpType) {
        showLoading()
        val disposable = repository.sendOtp({
            hideLoading()
            // A false or null success shows the error message if there is one and does not
            // navigate. Only an explicit true moves on, unlike the identity scan, which navigates
            // in every case.
            it.digitalSubscriptionInformation?.takeIf { it.success != true }?.errorMsg?.let {
                showErrorDialog(it)
            }
            if (it.digitalSubscriptionInformation?.success == true) {
                navigateToFlow(it.digitalSubscriptionInformation?.flowType)
            }
        }, {
            showErrorDialog(it)
        }, msisdn, otpType)
        disposable?.let { addDisposable(it) }
    }
}
