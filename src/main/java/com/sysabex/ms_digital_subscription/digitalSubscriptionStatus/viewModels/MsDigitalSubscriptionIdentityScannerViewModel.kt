/*
 * Holds the biometric permission screen's state as LiveData and sends the user's permission choice
 * to the repository. sendBiometricPermission shows a loading dialog first. On success it hides the
 * dialog, shows any error text returned with a non-true success flag, and then navigates by the
 * returned flow type. On failure it shows an error dialog. Any returned request handle is tied to
 * the view model with untilCleared.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.extension.default_
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import javax.inject.Inject

class MsDigitalSubscriptionIdentityScannerViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {
    private val msStep = MsStep.STEP_NONE.value
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val msBiometricPermInfo = MutableLiveData<MsBiometricPermInfo>()
    val isAgreementCheckedLiveData = MutableLiveData<Boolean>().default_(false)
    val isWarningTitleVisibleLiveData = MutableLiveData<Boolean>().default_(false)

    fun sendBiometricPermission(isPermitted: Boolean) {
        showLoadingDialog()

        digitalSubscriptionRepository.getDigitalSubscriptionSaveBiometricPermission(
            onSuccess =
            { response ->
                hideLoadingDialog()
                response.digitalSubscriptionInformation?.takeIf { it.success != true }?.let { info ->
                    info.errorMsg?.takeIf { it.isNotBlank() }?.let { errorMsg ->
                        showErrorDialog(errorMsg)
                    }
                }

                navigateTo(response.digitalSubscriptionInformation?.flowType)
            },

            onFail = { errorMsg ->
                showErrorDialog(errorMsg)
            },
            isPermitted = isPermitted
        )?.untilCleared()
    }
}
