/*
 * A response body that holds only an optional offer id.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ShakeWinSelectedRelatedResponseDto(
    var offerId:String? = null
) : BaseResponseDto()
