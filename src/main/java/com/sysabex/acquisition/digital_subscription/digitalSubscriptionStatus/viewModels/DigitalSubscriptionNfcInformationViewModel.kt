/*
 * Requests the subscription activation method for the given NFC flags and turns each state from
 * the repository flow into UI effects from the base view model: the loading dialog shown or
 * hidden, an error dialog, or navigation. The chosen method is stored on the shared params view
 * model so later steps can read it. headerInfo is exposed for the screen to fill, and nothing here
 * writes it.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import kotlinx.coroutines.launch

class DigitalSubscriptionNfcInformationViewModel  constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,

    ) : DigitalSubscriptionBaseViewModel (){

    val headerInfo = MutableLiveData<HeaderInfo>()

    fun getActivationMethod(nfcFail: Boolean, nfcPhone: Boolean) {
        // Collection runs in viewModelScope, so it stops when this view model is cleared. Each
        // call starts a separate collection.
        viewModelScope.launch {
            digitalSubscriptionRepository.getDigitalSubscriptionActivationMethod(
                nfcFail,
                nfcPhone
            ).collect {
                when(it){
                    is ResponseState.Error -> {
                        // The method is cleared on error so that one from an earlier call is not
                        // left on the shared params.
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = null
                        showErrorDialog(it.errorMessage)
                    }
                    is ResponseState.Loading -> {
                        if (it.loading){
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is ResponseState.Success -> {
                        hideLoadingDialog()
                        sharedParamsViewModel.digitalSubscriptionActivationMethodDto = it.data.digitalSubscriptionActivationMethodDto
                        navigateTo(it.data.digitalSubscriptionInformation?.flowType)
                    }
                }
            }
        }
    }

}
