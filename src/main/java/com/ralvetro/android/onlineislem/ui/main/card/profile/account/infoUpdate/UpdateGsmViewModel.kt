/*
 * Turns the repository's OTP request flow into three LiveData streams that UpdateGsmFragment
 * observes: the OTP response, an error message and a boolean loading state. Each call to
 * sendGsmChangeOtp starts its own collection, and each handled emission updates one stream.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.OTPResponseDTO
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.launch
import uf.BaseViewModel
import yi.AccountInfoUpdateRepository
import javax.inject.Inject

class UpdateGsmViewModel @Inject constructor(private val accountInfoUpdateRepository: AccountInfoUpdateRepository) :
    BaseViewModel() {

    private val otpResponse = MutableLiveData<OTPResponseDTO>()

    private val enabledState = MutableLiveData<Boolean>()

    private val errorMessage = MutableLiveData<String>()

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getOtpResponse(): LiveData<OTPResponseDTO> {
        return otpResponse
    }

    fun getEnabledState(): LiveData<Boolean> {
        return enabledState
    }

    fun sendGsmChangeOtp(otpMsisdn: String, otpReference: String? = null) {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared; other
        // result kinds fall to the empty else branch and are dropped.
        viewModelScope.launch {
            accountInfoUpdateRepository.sendGsmOtp(otpMsisdn, otpReference).collect {
                when (it) {
                    is NetworkResult.Success -> {
                        otpResponse.value = it.data
                    }
                    is NetworkResult.Error -> {
                        errorMessage.value = it.message
                    }
                    is NetworkResult.BooleanResult -> {
                        // The fragment shows loading on true and hides it on false.
                        enabledState.value = it.boolean
                    }
                    else -> {
                    }
                }
            }
        }
    }


}
