/*
 * Requests subscription information for a phone number and OTP type and decides what the screen
 * does next. requestInformation shows the shared loading indicator, hands success and error
 * callbacks to the repository, and registers the returned subscription with addDisposable so it is
 * released with the view model. stepValue is fixed to the STEP_TWO value.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.Step
import com.ralvetro.data.model.otp.OtpType
import javax.inject.Inject
import repository.DigitalSubscriptionRepository

class DigitalSubscriptionNewProductGsmViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    val stepValue: Int = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()


    fun requestInformation(msisdn: String, otpType: OtpType) {
        showLoading()
        val getInformationWithOtpSub = digitalSubscriptionRepository.getInformationWithOtp(
            onSuccess = { resultDto ->
                hideLoading()
                val infoDto = resultDto.digitalSubscriptionInformation
                val shouldShowDialog = infoDto?.success != true
                val errorMessage: String? = if (shouldShowDialog) {
                    infoDto?.errorMsg
                } else {
                    null
                }
                errorMessage?.let {
                    showErrorDialog(it)
                }
                navigateToFlow(resultDto.digitalSubscriptionInformation?.flowType)
            },
            onError = { message ->
                hideLoading()
                showErrorDialog(message)
            },
            msisdn,
            otpType = otpType
        )
        // The repository may return null, in which case nothing is registered.
        getInformationWithOtpSub?.let { addDisposable(it) }
    }
}
