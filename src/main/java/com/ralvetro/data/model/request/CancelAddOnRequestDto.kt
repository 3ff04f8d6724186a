/*
 * Carries one mutable offer id on top of BaseRequestDto, null until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class CancelAddOnRequestDto(
    var offerId: String? = null
) : BaseRequestDto()
