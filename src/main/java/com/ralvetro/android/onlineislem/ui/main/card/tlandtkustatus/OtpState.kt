/*
 * Models an OTP send request as idle, loading, success carrying the response, or error carrying a
 * message.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus

import com.ralvetro.data.model.response.SendOtpResponseDto

sealed class OtpState {
    data object Idle : OtpState()
    data object Loading : OtpState()
    data class Success(val responseDto: SendOtpResponseDto) : OtpState()
    data class Error(val failCause: String) : OtpState()
}
