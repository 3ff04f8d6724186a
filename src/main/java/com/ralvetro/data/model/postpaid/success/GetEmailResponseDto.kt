/*
 * Response body whose only own field is a nullable email string.
 */
package com.ralvetro.data.model.postpaid.success

import com.ralvetro.data.model.base.BaseResponseDto

data class GetEmailResponseDto(val email: String? = null) : BaseResponseDto()
