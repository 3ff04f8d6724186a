/*
 * Pairs an optional name with a list of balance entries, empty by default.
 */
package com.ralvetro.data.model.balance

import java.util.ArrayList

data class SolBalanceListWrapper(
    var solBalanceDtoList: List<SolBalanceDto> = ArrayList(),
    var name: String? = null
)
