/*
 * Adds a mutable msisdn, null by default, to BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ShakeWinShareOfferRequestDto(
    var msisdn: String? = null
) : BaseRequestDto()
