/*
 * Response model for balance data, where the balance groups and balance entries default to empty
 * lists and the empty-balance block stays null when absent.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.balance.BalanceGroup
import com.ralvetro.data.model.balance.EmptyBalanceDTO
import com.ralvetro.data.model.balance.SolBalanceDtoV3
import com.ralvetro.data.model.base.BaseResponseDto

data class SolBalanceResponseDTOV3(
    var balanceGroups: List<BalanceGroup> = ArrayList(),
    var balanceDtoList: List<SolBalanceDtoV3> = ArrayList(),
    var emptyBalance: EmptyBalanceDTO? = null,
    @field:JsonProperty("ttfiber")
    var isUserHaveTtfiberTariff: Boolean = false
) : BaseResponseDto()
