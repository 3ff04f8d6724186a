/*
 * Asks the repository for a digital subscription activation method, given the NFC failure and
 * phone NFC flags, and handles each response state the flow emits. Loading states show or hide the
 * loading dialog. A success stores the returned activation method DTO in the shared params view
 * model and then navigates by the returned flow type. An error clears that DTO and shows the error
 * message, so the shared params never keep a stale method after a failed call.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import kotlinx.coroutines.launch

class MsDigitalSubscriptionNfcInformationViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel
) :
    MsDigitalSubscriptionBaseViewModel() {

    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()

    fun getActivationMethod(nfcFail: Boolean, nfcPhone: Boolean) {
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionActivationMethod(nfcFail, nfcPhone).collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        hideLoadingDialog()
                        // Stored before navigateTo so the DTO is already in the shared params when
                        // the navigation is handled.
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = result.data.digitalSubscriptionActivationMethodDto
                        // The flow type is null when digitalSubscriptionInformation is null, and
                        // navigateTo then receives null.
                        navigateTo(result.data.digitalSubscriptionInformation?.flowType)
                    }

                    is ResponseState.Loading -> if (result.loading) showLoadingDialog() else hideLoadingDialog()

                    is ResponseState.Error -> {
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = null
                        showErrorDialog(result.errorMessage)
                    }
                }
            }
        }
    }
}
