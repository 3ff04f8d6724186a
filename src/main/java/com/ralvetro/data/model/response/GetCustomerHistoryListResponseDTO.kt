/*
 * Response model pairing a History list, empty by default, with totalPage defaulting to one.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.history.History

data class GetCustomerHistoryListResponseDTO(var historyList: List<History> = arrayListOf(),var totalPage:Int = 1) : BaseResponseDto()
