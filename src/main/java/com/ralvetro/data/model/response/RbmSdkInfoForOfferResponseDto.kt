/*
 * Response carrying only a success flag, which stays false unless set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class RbmSdkInfoForOfferResponseDto(
    var isSuccess: Boolean = false
) : BaseResponseDto()
