/*
 * Activates a promo code for a number by collecting the repository's response flow in the view
 * model scope. Loading states drive the shared loading dialog, success sets a true flag, and
 * errors publish their message for observers.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.penna.PennaRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class DSProcessBSViewModel @Inject constructor(private val pennaRepository: PennaRepository) :
    DigitalSubscriptionBaseViewModel() {

    val activatedPromoCodeSuccess = MutableLiveData<Boolean>()
    val activateErrorMsg = MutableLiveData<String>()

    fun activatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository.promoCodeActivate(msisdn, promoCode).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        // Loading carries its own flag, so this one state type both shows and
                        // hides the dialog.
                        if (responseState.loading) showLoadingDialog()
                        else hideLoadingDialog()
                    }
                    is ResponseState.Success -> {
                        // Set with value rather than postValue, so this is written on the
                        // coroutine's current thread.
                        activatedPromoCodeSuccess.value = true
                    }
                    is ResponseState.Error -> {
                        activateErrorMsg.value = responseState.errorMessage
                    }
                }
            }
        }
    }
}
