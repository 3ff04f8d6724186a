/*
 * Declares the Retrofit endpoints that send an OTP and then verify the value the user entered.
 */
package com.sysabex.otp.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.otp.data.remote.dto.request.MSSendOtpRequest
import com.sysabex.otp.data.remote.dto.request.MSVerifyOtpRequest
import com.sysabex.otp.data.remote.dto.response.MSSendOtpResponse
import com.sysabex.otp.data.remote.dto.response.MSVerifyOtpResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls suspend and return the raw Retrofit Response, so callers must check the HTTP status
 * and unwrap the body themselves.
 */
interface MSOtpService {

    @POST("/api/notification/otp/send")
    suspend fun sendMSOtp(
         @Body requestDto: MSSendOtpRequest
    ): Response<BaseResponseMicroService<MSSendOtpResponse>>

    @POST("/api/notification/otp/verify")
    suspend fun verifyMSOtp(
         @Body requestDto: MSVerifyOtpRequest
    ): Response<BaseResponseMicroService<MSVerifyOtpResponse>>
}
