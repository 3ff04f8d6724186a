/*
 * Adds a mutable offerId, null by default, to BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ShakeWinSelectedRelatedRequestDto(
    var offerId: String? = null
) : BaseRequestDto()
