/*
 * Stateless shared action whose invocation does nothing at all.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

internal object SolBillDetailNoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
