/*
 * Adds one read-only categoryId, null by default, to BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class ShakeWinCheckRequestDto(
    val categoryId: String? = null
) : BaseRequestDto()
