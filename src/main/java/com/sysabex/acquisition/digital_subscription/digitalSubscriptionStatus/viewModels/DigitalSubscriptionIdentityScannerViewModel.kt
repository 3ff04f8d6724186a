/*
 * Sends the user's biometric consent choice to the repository, wraps the call in the base class's
 * loading and error dialogs, and then navigates to the flow type that the response names.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.extension.default_
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import javax.inject.Inject

class DigitalSubscriptionIdentityScannerViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    val headerInfo = MutableLiveData<HeaderInfo>()
    val biometricPermInfo = MutableLiveData<BiometricPermInfo>()
    val isAgreementCheckedLiveData = MutableLiveData<Boolean>().default_(false)
    val isWarningTitleVisibleLiveData = MutableLiveData<Boolean>().default_(false)


    private val step: Int = Step.STEP_NONE.value

    fun sendBiometricPermission(isPermitted: Boolean) {
        showLoadingDialog()

        // Passes a success callback, a failure callback and the consent flag; the returned handle,
        // if any, goes to untilCleared.
        digitalSubscriptionRepository.getDigitalSubscriptionSaveBiometricPermission({
            hideLoadingDialog()

            val success = it.digitalSubscriptionInformation?.success
            val errorMessage = it.digitalSubscriptionInformation?.errorMsg
            // The dialog shows only when success is not true and errorMsg is present: success null
            // with errorMsg "x" shows "x", and success true shows nothing.
            errorMessage.takeIf { success != true }?.run {
                showErrorDialog(this)
            }
            // Navigation runs even after an error dialog, and with a null flowType if the
            // information block is missing.
            navigateTo(it.digitalSubscriptionInformation?.flowType)

        }, {
            showErrorDialog(it)
        },  isPermitted)?.untilCleared()

    }

}
