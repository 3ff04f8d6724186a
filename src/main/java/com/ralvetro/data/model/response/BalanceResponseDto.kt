/*
 * Carries a balance response: seven category list wrappers, an optional warning text and a package
 * switch wrapper, extending BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.balance.BalanceListWrapper
import com.ralvetro.data.model.balance.PackageSwitchBoxWrapper
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * All properties have defaults, so a no-argument constructor exists; each wrapper starts as a
 * fresh instance rather than null, while only the warning text defaults to null.
 */
data class BalanceResponseDto(
    var dataList: BalanceListWrapper = BalanceListWrapper(),
    var voiceList: BalanceListWrapper = BalanceListWrapper(),
    var lifeCellList: BalanceListWrapper = BalanceListWrapper(),
    var dataVasList: BalanceListWrapper = BalanceListWrapper(),
    var appList: BalanceListWrapper = BalanceListWrapper(),
    var smsList: BalanceListWrapper = BalanceListWrapper(),
    var otherList: BalanceListWrapper = BalanceListWrapper(),
    var percentageWarningText: String? = null,
    var packageSwitchAreaWrapper: PackageSwitchBoxWrapper = PackageSwitchBoxWrapper()
) : BaseResponseDto()
