/*
 * Carries the number the OTP was sent to.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * As a plain class, this gets no generated equals, hashCode, toString or copy.
 */
class IdentityValidationResponseDto(
    var otpSentMsisdn: String? = null
) : BaseResponseDto()
