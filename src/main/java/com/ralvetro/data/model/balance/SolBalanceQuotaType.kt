/*
 * Lists four quota kinds; declaration order fixes each constant's ordinal.
 */
package com.ralvetro.data.model.balance

enum class SolBalanceQuotaType {
    LIMITLESS,
    QUOTED,
    QUOTED_HOLD,
    GRADUAL_QUOTED,
}
