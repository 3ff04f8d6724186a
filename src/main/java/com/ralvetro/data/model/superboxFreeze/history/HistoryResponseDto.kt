/*
 * History response wrapping freeze entries; the list defaults to empty, never null.
 */
package com.ralvetro.data.model.superboxFreeze.history

import com.ralvetro.data.model.base.BaseResponseDto

data class HistoryResponseDto(
    val historyList: List<FreezeHistoryDto> = emptyList()
) : BaseResponseDto()
