/*
 * Declares the remote OTP operations in two styles: callback methods that report through onSuccess
 * and onFail lambdas, and suspend methods that return a ResponseState.
 */
package com.ralvetro.data.network.datasources

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.network.ResponseState

interface OtpDataSourceRemote {
    /**
     * onSuccess receives a flag and an optional title; onResponseSuccess, when not null, also
     * receives the full response DTO.
     */
    fun checkAndSendOtp(
        otpType: OtpType?,
        packageName: String?,
        packagePrice: String?,
        onSuccess: (Boolean, String?) -> Unit,
        onResponseSuccess: ((SendOtpResponseDto?) -> Unit)?,
        onFail: (String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    )

    fun getOtpValidation(
        otpValue: String,
        otpType: OtpType?,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: (String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    )
    /**
     * Takes a ready-built request DTO and returns the outcome instead of calling back.
     */
    suspend fun sendOtpMicro(requestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto>
    suspend fun validateOtpMicro(requestDto: ValidateOtpMicroRequestDto): ResponseState<ValidationOtpResponseDto>

    /**
     * In the implementation, this disposes the subscriptions held for the two callback methods
     * only.
     */
    fun cancelAllRequests()

}
