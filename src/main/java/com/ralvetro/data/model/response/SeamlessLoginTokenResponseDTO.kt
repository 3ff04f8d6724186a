/*
 * Carries an optional token and redirect URL, both null until set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SeamlessLoginTokenResponseDTO(
    var token: String? = null,
    var redirectURL: String? = null
) : BaseResponseDto()
