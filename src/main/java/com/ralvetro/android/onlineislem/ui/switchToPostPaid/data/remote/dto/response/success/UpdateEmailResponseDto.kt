/*
 * Response type whose only own field is a nullable customerId, which defaults to null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.success

import com.ralvetro.data.model.base.BaseResponseDto

data class UpdateEmailResponseDto(
    val customerId: Int? = null
) : BaseResponseDto()
