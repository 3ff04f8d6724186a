/*
 * Response type that adds only an optional email, null when absent, to BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.success

import com.ralvetro.data.model.base.BaseResponseDto

data class GetEmailResponseDto(
    val email: String? = null
) : BaseResponseDto()
