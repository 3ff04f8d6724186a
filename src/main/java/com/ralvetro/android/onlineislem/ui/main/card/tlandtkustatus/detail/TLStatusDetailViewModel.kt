/*
 * Hilt-injected view model that asks OtpRepository to check and send an OTP of a given type and
 * exposes the outcome as read-only LiveData: a response on success or an error message on failure.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.network.repositories.OtpRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TLStatusDetailViewModel @Inject constructor(
    private val otpRepository: OtpRepository
) : BaseViewModel() {

    /**
     * Each pair keeps the mutable LiveData private and exposes it through a LiveData-typed getter,
     * so only this class can set values.
     */
    private val _pageTitle = MutableLiveData<String>()
    val pageTitle: LiveData<String> get() = _pageTitle

    private val _sendOtpResponseDto = MutableLiveData<SendOtpResponseDto>()
    val sendOtpResponseDto: LiveData<SendOtpResponseDto> get() = _sendOtpResponseDto

    private val _otpErrorInfoLiveData = MutableLiveData<String>()
    val otpErrorInfoLiveData: LiveData<String> get() = _otpErrorInfoLiveData


    /**
     * The onSuccess callback is ignored; results come through onResponseSuccess or onFail, and
     * assigning value directly requires those callbacks to run on the main thread.
     */
    fun checkAndSendOtp(otpType: OtpType) {
        otpRepository.checkAndSendOtp(
            otpType,
            onSuccess = { _, _ -> },
            onResponseSuccess = { responseDto ->
                _sendOtpResponseDto.value = responseDto
            },
            onFail = { errorMessage ->
                _otpErrorInfoLiveData.value = errorMessage
            }
        )
    }


}
