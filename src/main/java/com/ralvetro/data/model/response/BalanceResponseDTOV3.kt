/*
 * Carries one balance response: balance groups and a list of balance entries, an optional
 * empty-balance object, remaining internet, minute and SMS package totals, minimum renewal days
 * and date, and four optional buttons.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.balance.BalanceGroup
import com.ralvetro.data.model.balance.EmptyBalanceDTO
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every parameter has a default, so the class can be built with no arguments. Lists start empty,
 * the totals and days start at zero, and the other fields start null. The generated equals,
 * hashCode and toString use only these properties, not any state inherited from BaseResponseDto.
 */
data class BalanceResponseDTOV3(
    var balanceGroups: List<BalanceGroup> = ArrayList(),
    var balanceDtoList: List<BalanceDtoV3> = ArrayList(),
    var emptyBalance: EmptyBalanceDTO? = null,
    var totalRemainingInternetPackage: Long = 0,
    var totalRemainingMinutePackage: Long = 0,
    var totalRemainingSmsPackage: Long = 0,
    var minPackageRenewalDays: Long = 0,
    var minPackageRenewalDate: String? = null,
    var leftButton : ButtonDto? = null,
    var rightButton : ButtonDto? = null,
    var multiplyButton : MultiplyAndExtendButtonGroup? = null,
    var extendButton : MultiplyAndExtendButtonGroup? = null
) : BaseResponseDto()
