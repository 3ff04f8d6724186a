/*
 * Reports whether the msisdn was validated, false by default, with an optional email.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class TopUpValideMsisdnResponseDto (
    var isMsisdnValidated: Boolean = false,
    var email: String? = null,
) : BaseResponseDto()
