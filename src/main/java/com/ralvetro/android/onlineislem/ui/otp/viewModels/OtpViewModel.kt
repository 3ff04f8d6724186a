/*
 * Runs OTP sending and verification for a screen through OtpRepository callbacks and publishes the
 * outcomes as LiveData. Each call sets loading to true, and its success or failure callback sets
 * it back to false before posting to the matching LiveData. The type, title, subtitle and token
 * fields hold screen state for the UI, and the lateinit ones must be assigned before they are
 * read. onCleared cancels repository work before the model is released.
 */
package com.ralvetro.android.onlineislem.ui.otp.viewModels

import androidx.lifecycle.MutableLiveData
import bi.OtpRepository
import com.ralvetro.data.model.otp.OtpType
import uf.BaseViewModel
import javax.inject.Inject

class OtpViewModel @Inject constructor(
    private val otpRepository: OtpRepository
) : BaseViewModel() {
    lateinit var otpType: String
    lateinit var otpScreenTitle: String
    var otpSubtitle: String? = null
    var otpSessionToken: String? = null
    var otpRetryToken: String? = null

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val sendOtpSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val sendOtpError: MutableLiveData<String> = MutableLiveData()

    val verifySuccess: MutableLiveData<Boolean> = MutableLiveData()
    val verifyError: MutableLiveData<String> = MutableLiveData()


    fun sendOtp(
        otpType: OtpType,
        otpUserPhoneNumberOrCitizenIdentificationNumber: String?,
        accountCode: String?
    ) {
        // Setting LiveData with .value needs the main thread, so these methods, and the
        // repository's callbacks that also set .value, must run on it.
        loading.value = true
        otpRepository.sendOtp(
            otpType, otpUserPhoneNumberOrCitizenIdentificationNumber,
            accountCode,
            { success, error ->
                loading.value = false
                sendOtpSuccess.value = success
            },
            // the send response itself is not used here
            { },
            { failCause ->
                loading.value = false
                sendOtpError.value = failCause
            }
        )
    }

    fun verifyOtp(otpValue: String, otpType: OtpType) {
        loading.value = true
        otpRepository.verifyOtp(otpValue,
            otpType,
            { success ->
                loading.value = false
                verifySuccess.value = success
            },
            { failCause ->
                loading.value = false
                verifyError.value = failCause
            })
    }

    override fun onCleared() {
        otpRepository.cancel()
        super.onCleared()
    }
}
