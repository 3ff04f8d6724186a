/*
 * Adds a ShakeWinType and optional offer and category ids to BaseRequestDto; every field defaults
 * to null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.enums.ShakeWinType

data class ShakeWinActivateRequestDto(
    var shakeWinType: ShakeWinType? = null,
    var offerId: String? = null,
    var categoryId: String? = null
) : BaseRequestDto()
