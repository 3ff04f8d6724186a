/*
 * Pairs a nullable list of balance entries with a nullable name.
 */
package com.ralvetro.data.model.balance

class BalanceListWrapper(
        var balanceDtoList: List<BalanceDto>? = null,

        var name: String? = null
)
