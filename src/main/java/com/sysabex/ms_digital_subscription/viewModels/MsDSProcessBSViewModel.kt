/*
 * Activates a promo code through the repository and exposes the outcome as LiveData. The response
 * stream is collected in viewModelScope: Loading drives the inherited loading dialog, Success sets
 * the success flag, and Error publishes the message text.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.penna.PennaRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class MsDSProcessBSViewModel @Inject constructor(
    private val pennaRepository: PennaRepository
) : MsDigitalSubscriptionBaseViewModel() {

    private val _activatedPromoCodeSuccess = MutableLiveData<Boolean>()
    private val _activateErrorMsg = MutableLiveData<String>()


    /**
     * Each call launches its own collection, which is cancelled together with viewModelScope when
     * the view model is cleared.
     */
    fun activatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository.promoCodeActivate(
                msisdn,
                promoCode,
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // Only true is ever written; observers are notified each time a success
                        // state arrives.
                        _activatedPromoCodeSuccess.value = true
                    }


                    is ResponseState.Loading -> {
                        // Loading carries a flag, so this one state type both shows and hides the
                        // shared loading dialog.
                        if (it.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }
                    is ResponseState.Error -> {
                        _activateErrorMsg.value=it.errorMessage
                    }
                }
            }
        }
    }
    val activateErrorMsg:LiveData<String> get() = _activateErrorMsg
    val activatedPromoCodeSuccess:LiveData<Boolean> get() = _activatedPromoCodeSuccess
}
