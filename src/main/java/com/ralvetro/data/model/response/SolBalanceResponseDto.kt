/*
 * Response DTO that extends BaseResponseDto with four SolBalanceListWrapper lists, for data,
 * voice, tv and solJoker, plus a percentage warning text. Each wrapper defaults to a new
 * default-constructed instance.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.balance.SolBalanceListWrapper
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every field is non-nullable and has a default, so the class can be constructed with no
 * arguments.
 */
data class SolBalanceResponseDto(
    var dataList: SolBalanceListWrapper = SolBalanceListWrapper(),
    var voiceList: SolBalanceListWrapper = SolBalanceListWrapper(),
    var tvList: SolBalanceListWrapper = SolBalanceListWrapper(),
    var solJokerList: SolBalanceListWrapper = SolBalanceListWrapper(),
    var percentageWarningText: String = ""
) : BaseResponseDto()
