/*
 * Response type that adds no fields of its own to BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class NetworkComplaintReopenResponseDto : BaseResponseDto()
