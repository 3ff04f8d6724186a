/*
 * Response body with one required, non-nullable Int customerId field.
 */
package com.ralvetro.data.model.postpaid.success

import com.ralvetro.data.model.base.BaseResponseDto

data class UpdateEmailDto(
    val customerId: Int
) : BaseResponseDto()
