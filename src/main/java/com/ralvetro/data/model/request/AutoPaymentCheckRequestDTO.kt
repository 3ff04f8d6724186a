/*
 * Request whose dueDateStr defaults to null, while targetMsisdn defaults to an empty string
 * instead.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class AutoPaymentCheckRequestDTO(
    var dueDateStr: String? = null,
    var targetMsisdn: String? = ""
) : BaseRequestDto()
