/*
 * Response holding optional lottery information text, null when not provided.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class LotteryCardInfoResponseDto (
    var lotteryInfo: String? = null
): BaseResponseDto()
