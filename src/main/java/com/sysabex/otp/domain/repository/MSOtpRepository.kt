/*
 * Declares suspending send and verify OTP operations, each taking a request DTO and returning the
 * response nested in MSResult inside a Kotlin Result, so callers unwrap both layers.
 */
package com.sysabex.otp.domain.repository

import com.ralvetro.data.network.MSResult
import com.sysabex.otp.data.remote.dto.request.MSSendOtpRequest
import com.sysabex.otp.data.remote.dto.request.MSVerifyOtpRequest
import com.sysabex.otp.data.remote.dto.response.MSSendOtpResponse
import com.sysabex.otp.data.remote.dto.response.MSVerifyOtpResponse

interface MSOtpRepository {
    suspend fun sendMSOtp(requestDto: MSSendOtpRequest): Result<MSResult<MSSendOtpResponse>>

    suspend fun verifyMSOtp(requestDto: MSVerifyOtpRequest): Result<MSResult<MSVerifyOtpResponse>>
}
