/*
 * Second stateless action that likewise does nothing when invoked.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

internal object SolBillDetailNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
