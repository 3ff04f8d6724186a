/*
 * Declares sending and checking of one-time codes in two forms. Callback methods report through
 * onSuccess and onFail and return nothing, while the micro methods take a request dto and return a
 * Flow of ResponseState. With no per-call handle, stopping callback work goes through
 * cancelAllRequests.
 */
package com.ralvetro.data.network.repositories

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface OtpRepository {
    /**
     * onSuccess gets a Boolean and an optional text. onResponseSuccess may be null; when given, it
     * gets the SendOtpResponseDto. isAlreadyVerifiedControl defaults to true, as in
     * getOtpValidation.
     */
    fun checkAndSendOtp(
        otpType: OtpType?,
        packageName: String? = null,
        packagePrice: String? = null,
        onSuccess: (goValidationPage: Boolean, otpExplanationText: String?) -> Unit,
        onResponseSuccess: ((sendOtpResponseDto : SendOtpResponseDto?) -> Unit)?,
        onFail: (errorMsg: String) -> Unit,
        isAlreadyVerifiedControl: Boolean? = true
    )

    /**
     * The payload is nullable, so a success state may carry no dto; the same holds for
     * validateMicro.
     */
    fun sendOtpMicro(requestDto: SendOtpMicroRequestDto): Flow<ResponseState<SendOtpMicroResponseDto?>>

    fun getOtpValidation(
        otpValue: String,
        otpType: OtpType?,
        onSuccess: ((isValidOtp: Boolean) -> Unit)?,
        onFail: (errorMsg: String) -> Unit,
        isAlreadyVerifiedControl: Boolean? = true
    )

    fun validateMicro(requestDto: ValidateOtpMicroRequestDto): Flow<ResponseState<ValidationOtpResponseDto?>>

    fun cancelAllRequests()
}
