/*
 * Response whose only own field reports success, defaulting to false.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class RbmSdkFeedbackResponseDto(
    var isSuccess: Boolean = false
) : BaseResponseDto()
