/*
 * Request body holding an OTP password; it is not a data class, so instances compare by reference.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class OtpValidationRequestDto(var otpPassword: String? = null) : BaseRequestDto()
