/*
 * Extends BaseResponseDto with one mutable, nullable RadioUsageDebt that defaults to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class TkuOperationsResponseDto(
    var radioUsageDebt: RadioUsageDebt? = null
) : BaseResponseDto()
