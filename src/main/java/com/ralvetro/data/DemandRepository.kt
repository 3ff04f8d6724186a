package com.ralvetro.data

import com.sysabex.hesabim.client.dto.response.BalanceResponseDto

/**
 * Keeps the last balance the widget loaded, so a widget broadcast that reaches a new process can
 * draw the lists again before the next refresh.
 */
object DemandRepository {

    private var cachedBalance: BalanceResponseDto? = null

    /** Starts with an empty balance (all lists empty) when none was loaded yet. */
    fun initialize() {
        if (cachedBalance == null) cachedBalance = BalanceResponseDto()
    }

    fun cacheBalance(balance: BalanceResponseDto) {
        cachedBalance = balance
    }

    fun getCachedBalance(): BalanceResponseDto = cachedBalance ?: BalanceResponseDto().also { cachedBalance = it }
}
