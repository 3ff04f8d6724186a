/*
 * Enumerates four radio usage debt kinds, from overdue or total debt to a determined amount.
 */
package com.sysabex.payment.data.model

enum class RadioUsageDebtType {
    OVER_DUE_DEBT,
    TOTAL_DEBT,
    DISCOUNTED_TOTAL_DEBT,
    DETERMINED_AMOUNT
}
