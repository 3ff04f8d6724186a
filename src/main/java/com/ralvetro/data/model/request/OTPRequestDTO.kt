/*
 * Request on BaseRequestDto holding two nullable strings, otpMsisdn and pin, both null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class OTPRequestDTO(
    var otpMsisdn: String? = null,
    var pin: String? = null,

    ) : BaseRequestDto()
