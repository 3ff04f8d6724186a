/*
 * Carries the auth token response: solAuthToken, transferAuthToken and customerNo, each nullable
 * and defaulting to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GetAuthTokenResponseDTO(
    var solAuthToken: String? = null,
    var transferAuthToken: String? = null,
    var customerNo: String? = null
) : BaseResponseDto()
